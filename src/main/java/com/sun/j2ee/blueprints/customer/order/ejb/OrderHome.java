/*
 * Declares the remote home of the order entity. Through it clients create an order from its line
 * items, addresses, contact fields, card, promo code, owner and total. They can also find one
 * order by its Integer key, or find all orders of one user id.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the order entity bean; the primary key is the Integer order id.
 */
public interface OrderHome extends EJBHome {

    /**
     * The stub writes these twelve arguments to the request in exactly this order.
     */
    public Order create(Collection lineItems, Address billingAddress, Address shippingAddress, String firstName,
                        String lastName, String phone, String email, CreditCard creditCard, String promoCode,
                        String userId, double totalPrice, Locale locale)
        throws CreateException, OrderAppException, RemoteException;

    public Order findByPrimaryKey(Integer primaryKey) throws FinderException, RemoteException;

    public Collection findUserOrders(String userId) throws FinderException, RemoteException;
}
