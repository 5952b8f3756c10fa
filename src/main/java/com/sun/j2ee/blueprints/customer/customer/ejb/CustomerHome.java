package com.sun.j2ee.blueprints.customer.customer.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the customer bean.
 */
public interface CustomerHome extends EJBHome {

    public Customer create() throws RemoteException, CreateException;
}
