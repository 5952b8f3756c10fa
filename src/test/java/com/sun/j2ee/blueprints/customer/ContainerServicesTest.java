/*
 * Exercises the container services each bean view offers, across three beans: a stateless session
 * bean Customer, an account entity keyed by a String user id and an order entity keyed by an
 * Integer. One deployment and three home lookups happen once before all tests, and the homes are
 * shared through static fields. Each test therefore uses its own user ids, which keeps the
 * entities it creates apart from other tests'. Helpers create an account or an order with fixed
 * sample data. The copy helper serializes and deserializes an object, so handles are checked after
 * a round trip like one through storage.
 */
package com.sun.j2ee.blueprints.customer;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.j2ee.blueprints.customer.account.ejb.Account;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountHome;
import com.sun.j2ee.blueprints.customer.customer.ejb.Customer;
import com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome;
import com.sun.j2ee.blueprints.customer.example.CustomerServer;
import com.sun.j2ee.blueprints.customer.order.ejb.Order;
import com.sun.j2ee.blueprints.customer.order.ejb.OrderHome;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Locale;

import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The EJBObject and EJBHome services that the generated views pass to the container by name.
 */
public class ContainerServicesTest {

    static CustomerHome customers;
    static AccountHome accounts;
    static OrderHome orders;

    @BeforeAll
    static void deploy() throws Exception {
        // The server has to be deployed before the JNDI lookups below can find the homes.
        CustomerServer.deploy();
        InitialContext context = new InitialContext();
        customers = (CustomerHome) context.lookup("java:comp/env/ejb/CustomerHome");
        accounts = (AccountHome) context.lookup("java:comp/env/ejb/AccountHome");
        orders = (OrderHome) context.lookup("java:comp/env/ejb/OrderHome");
    }

    /**
     * Creates an account keyed by userId with fixed sample data; later tests read back the last
     * name Lo.
     */
    static Account account(String userId) throws Exception {
        return accounts.create(userId, "Lo", "Al", new ContactInformation("Lo", "Al", "555", "al@example.com",
                               new Address("4 Ave", "Waco", "TX", "76701", "USA")));
    }

    /**
     * Creates an order for userId with one line item, the same address for billing and shipping, a
     * null promo code and a total of 1.0.
     */
    static Order order(String userId) throws Exception {
        Address address = new Address("5 Ave", "Waco", "TX", "76701", "USA");
        return orders.create(Arrays.asList("x"), address, address, "Al", "Lo", "555", "al@example.com",
                             new CreditCard("4000", "Visa", "02/28"), null, userId, 1.0, Locale.US);
    }

    /**
     * Round-trips an object through Java serialization and returns the separate instance that is
     * read back.
     */
    static Object copy(Object o) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    void getEJBHomeGivesAWorkingHome() throws Exception {
        assertNotNull(((CustomerHome) customers.create().getEJBHome()).create());
        account("cs-home");
        // The account's primary key is its user id string, reached again through the home obtained
        // from the account itself.
        assertEquals("cs-home", ((AccountHome) accounts.findByPrimaryKey("cs-home").getEJBHome()).findByPrimaryKey("cs-home").getPrimaryKey());
    }

    @Test
    void getPrimaryKeyIsTheEntityKeyAndRefusedForTheSession() throws Exception {
        assertEquals("cs-key", account("cs-key").getPrimaryKey());
        // Order keys are not chosen by the caller, so only their type is checked.
        assertTrue(order("cs-key").getPrimaryKey() instanceof Integer);
        Customer customer = customers.create();
        // A session object has no primary key; the test expects a RemoteException.
        assertThrows(RemoteException.class, () -> customer.getPrimaryKey());
    }

    @Test
    void isIdenticalComparesEntitiesAndSessionHomes() throws Exception {
        Account one = account("cs-same");
        Account other = account("cs-other");
        assertTrue(one.isIdentical(accounts.findByPrimaryKey("cs-same")));
        assertFalse(one.isIdentical(other));
        Order order = order("cs-same");
        assertFalse(order.isIdentical(one));
        // Two objects created from the stateless Customer home are expected to be identical, while
        // a Customer compared with an account is not.
        assertTrue(customers.create().isIdentical(customers.create()));
        assertFalse(customers.create().isIdentical(one));
    }

    @Test
    void aHandleReadBackReachesTheSameBean() throws Exception {
        account("cs-handle");
        // The handle is copied through serialization before use, so it has to find the bean from
        // its serialized state alone.
        Handle handle = (Handle) copy(accounts.findByPrimaryKey("cs-handle").getHandle());
        assertEquals("Lo", ((Account) handle.getEJBObject()).getDetails().getLastName());
        Order order = order("cs-handle");
        assertEquals(order.getPrimaryKey(), ((Handle) copy(order.getHandle())).getEJBObject().getPrimaryKey());
        // A handle to a session object also works after the copy; the restored Customer reads
        // account details created earlier in this test.
        Customer customer = (Customer) ((Handle) copy(customers.create().getHandle())).getEJBObject();
        assertEquals("cs-handle", customer.getAccountDetails("cs-handle").getUserId());
    }

    @Test
    void metaDataDescribesEachHome() throws Exception {
        EJBMetaData customer = customers.getEJBMetaData();
        assertEquals(CustomerHome.class, customer.getHomeInterfaceClass());
        assertEquals(Customer.class, customer.getRemoteInterfaceClass());
        assertTrue(customer.isSession() && customer.isStatelessSession());
        // Session metadata has no primary key class; asking for it has to throw EJBException.
        assertThrows(EJBException.class, () -> customer.getPrimaryKeyClass());
        EJBMetaData account = accounts.getEJBMetaData();
        assertEquals(Account.class, account.getRemoteInterfaceClass());
        assertEquals(String.class, account.getPrimaryKeyClass());
        assertFalse(account.isSession() || account.isStatelessSession());
        EJBMetaData order = orders.getEJBMetaData();
        assertEquals(OrderHome.class, order.getHomeInterfaceClass());
        assertEquals(Integer.class, order.getPrimaryKeyClass());
        // getEJBHome on the metadata has to return the very home instance that was looked up, not
        // an equal copy.
        assertSame(orders, order.getEJBHome());
    }

    @Test
    void aHomeHandleReadBackGivesAWorkingHome() throws Exception {
        // The home handle is copied before the account is created, so the restored home has to see
        // entities made afterwards.
        HomeHandle handle = (HomeHandle) copy(accounts.getHomeHandle());
        account("cs-homehandle");
        assertEquals("Lo", ((AccountHome) handle.getEJBHome()).findByPrimaryKey("cs-homehandle").getDetails().getLastName());
        assertNotNull(((CustomerHome) ((HomeHandle) copy(customers.getHomeHandle())).getEJBHome()).create());
    }

    @Test
    void removeThroughAHandle() throws Exception {
        // Removing through the home with the account's handle deletes the entity, so finding it by
        // key then fails with FinderException.
        accounts.remove(account("cs-remove").getHandle());
        assertThrows(FinderException.class, () -> accounts.findByPrimaryKey("cs-remove"));
        Integer key = (Integer) order("cs-remove").getPrimaryKey();
        orders.remove(orders.findByPrimaryKey(key).getHandle());
        assertThrows(FinderException.class, () -> orders.findByPrimaryKey(key));
        Customer customer = customers.create();
        // A session object can be removed directly or through its handle on the home.
        customer.remove();
        customers.remove(customers.create().getHandle());
        // Removing by primary key is refused on the session home with RemoveException, whatever
        // the key.
        assertThrows(RemoveException.class, () -> customers.remove("any key"));
    }
}
