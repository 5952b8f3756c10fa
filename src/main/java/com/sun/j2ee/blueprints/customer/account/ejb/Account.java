/*
 * Remote view of one account: a client reads all of the account's details as one model or replaces
 * its contact information through these calls.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the account entity bean.
 */
public interface Account extends EJBObject {

    public AccountModel getDetails() throws RemoteException;

    public void changeContactInformation(ContactInformation info) throws RemoteException;
}
