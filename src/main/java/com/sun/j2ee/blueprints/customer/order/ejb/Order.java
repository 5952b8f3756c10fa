/*
 * Remote view of one stored order: getDetails returns its fields as an OrderModel value, and
 * getAccount finds the account belonging to the order's user id.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.sun.j2ee.blueprints.customer.account.ejb.Account;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Remote interface of the order entity bean.
 */
public interface Order extends EJBObject {

    public OrderModel getDetails() throws RemoteException;

    public Account getAccount() throws FinderException, RemoteException;
}
