/*
 * Stateless session bean that carries out a customer's account and order requests by delegating to
 * the account and order entity beans. Each business method looks up the home it needs in JNDI on
 * every call, then creates or finds the entity and returns either its id or its details value.
 * Application exceptions from the entity beans become CustomerAppException carrying only the
 * message, and lookup failures become EJBException. No per-client state is kept between calls.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.sun.j2ee.blueprints.customer.account.ejb.AccountHome;
import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException;
import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.order.ejb.Order;
import com.sun.j2ee.blueprints.customer.order.ejb.OrderHome;
import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * The customer bean, stateless: it does a customer's account and order work through the account
 * and order beans, whose homes it looks up in JNDI.
 */
public class CustomerEJB implements SessionBean {

    private SessionContext context;

    public void ejbCreate() {
    }

    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Narrowing is needed because a remote home from JNDI may be a CORBA object that cannot yet be
     * cast to the Java home interface. A NamingException is rethrown as the unchecked
     * EJBException, which the container treats as a system failure.
     */
    private Object lookupHome(String name, Class homeClass) {
        try {
            return PortableRemoteObject.narrow(new InitialContext().lookup(name), homeClass);
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    private AccountHome getAccountHome() {
        return (AccountHome) lookupHome("java:comp/env/ejb/AccountHome", AccountHome.class);
    }

    private OrderHome getOrderHome() {
        return (OrderHome) lookupHome("java:comp/env/ejb/OrderHome", OrderHome.class);
    }

    /**
     * The account takes its names from the contact information; the password and email have no
     * place in it.
     */
    public boolean createAccount(String userId, String password, String email, ContactInformation contactInformation)
        throws DuplicateKeyException, CreateException, CustomerAppException, RemoteException {
        try {
            // The contact's family name is passed before its given name.
            getAccountHome().create(userId, contactInformation.getFamilyName(), contactInformation.getGivenName(), contactInformation);
        } catch (AccountAppException e) {
            // This also catches the invalid-character and long-id subclasses, and only the message
            // survives, so a caller cannot tell those cases apart by type.
            throw new CustomerAppException(e.getMessage());
        }
        // No path returns false; success is true and every failure is an exception.
        return true;
    }

    public AccountModel getAccountDetails(String userId) throws FinderException, RemoteException {
        // An unknown user id fails in findByPrimaryKey with a FinderException that reaches the
        // caller unchanged.
        return getAccountHome().findByPrimaryKey(userId).getDetails();
    }

    public void changeContactInformation(ContactInformation contactInformation, String userId)
        throws FinderException, RemoteException {
        // The account is found first, so a missing one stops with FinderException before anything
        // is changed.
        getAccountHome().findByPrimaryKey(userId).changeContactInformation(contactInformation);
    }

    public int createOrder(String userId, Collection items, Address billingAddress, Address shippingAddress,
                           String firstName, String lastName, String phone, String email, CreditCard creditCard,
                           String promoCode, double chargeAmount, Locale locale)
        throws CreateException, CustomerAppException, RemoteException {
        try {
            // userId moves from first among this method's parameters to after promoCode in the
            // order home's create, and chargeAmount becomes the order's totalPrice.
            Order order = getOrderHome().create(items, billingAddress, shippingAddress, firstName, lastName, phone, email,
                                                creditCard, promoCode, userId, chargeAmount, locale);
            // The primary key is the Integer that OrderEJB.ejbCreate returns from the table's
            // generated key, so a key of 42 yields 42.
            return ((Integer) order.getPrimaryKey()).intValue();
        } catch (OrderAppException e) {
            throw new CustomerAppException(e.getMessage());
        }
    }

    public OrderModel getOrderDetails(int orderId) throws FinderException, RemoteException {
        // The int is boxed because the order bean's key is an Integer.
        return getOrderHome().findByPrimaryKey(Integer.valueOf(orderId)).getDetails();
    }
}
