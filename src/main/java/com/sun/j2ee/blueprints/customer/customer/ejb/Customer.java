/*
 * Remote business interface through which a client creates accounts and orders and reads them
 * back, accounts by user id and orders by the integer id that createOrder returns.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Remote interface of the customer bean: the account and order work of one customer.
 */
public interface Customer extends EJBObject {

    /**
     * The contact information comes first and the user id second, the reverse of createAccount's
     * order.
     */
    public void changeContactInformation(ContactInformation contactInformation, String userId)
        throws FinderException, RemoteException;

    /**
     * Besides the container's create failures, the call can end in a CustomerAppException when the
     * user id is refused.
     */
    public boolean createAccount(String userId, String password, String email, ContactInformation contactInformation)
        throws DuplicateKeyException, CreateException, CustomerAppException, RemoteException;

    /**
     * Returns the new order's integer id, the same value getOrderDetails takes to read the order
     * back.
     */
    public int createOrder(String userId, Collection items, Address billingAddress, Address shippingAddress,
                           String firstName, String lastName, String phone, String email, CreditCard creditCard,
                           String promoCode, double chargeAmount, Locale locale)
        throws CreateException, CustomerAppException, RemoteException;

    /**
     * The account's state comes back as a serializable AccountModel value, not as a remote
     * reference to the account.
     */
    public AccountModel getAccountDetails(String userId) throws FinderException, RemoteException;

    public OrderModel getOrderDetails(int orderId) throws FinderException, RemoteException;
}
