/*
 * Exercises the Order entity bean. Setup deploys the example server's beans and looks up both the
 * Order and Account homes through JNDI. The order helper creates an order with fixed items,
 * address, card, total and locale for a given user and promo code. The tests check that create
 * assigns distinct Integer keys and stores every field, and that findUserOrders returns one
 * reference per order. They also check that getAccount finds the user's account and fails when
 * there is none, and that remove deletes the order.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.j2ee.blueprints.customer.account.ejb.Account;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountHome;
import com.sun.j2ee.blueprints.customer.example.CustomerServer;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Order bean's jobs, through the deployed home's client view and the references it returns.
 */
public class OrderJobsTest {

    static OrderHome home;
    /**
     * Needed only to create the account that getAccount looks up.
     */
    static AccountHome accounts;

    @BeforeAll
    static void deploy() throws Exception {
        CustomerServer.deploy();
        InitialContext context = new InitialContext();
        home = (OrderHome) PortableRemoteObject.narrow(context.lookup("java:comp/env/ejb/OrderHome"), OrderHome.class);
        accounts = (AccountHome) PortableRemoteObject.narrow(context.lookup("java:comp/env/ejb/AccountHome"), AccountHome.class);
    }

    static Order order(String userId, String promoCode) throws Exception {
        Address address = new Address("2 Road", "Boise", "ID", "83702", "USA");
        // The same address serves for billing and shipping. Only userId and promoCode vary, so
        // tests tell orders apart by them and by their keys.
        return home.create(Arrays.asList("item-1", "item-2"), address, address, "Max", "Mu", "555-0122", "max@example.com",
                           new CreditCard("5500000000000004", "MasterCard", "01/30"), promoCode, userId, 19.99, Locale.GERMANY);
    }

    @Test
    void createFindAndDetails() throws Exception {
        Order created = order("oj-create", "PROMO");
        Integer key = (Integer) created.getPrimaryKey();
        // A second order for the same user must get a different key, so a key is not derived from
        // the user.
        assertNotEquals(key, order("oj-create", null).getPrimaryKey());
        OrderModel details = home.findByPrimaryKey(key).getDetails();
        // getOrderId is an int while the key is an Integer, hence intValue.
        assertEquals(key.intValue(), details.getOrderId());
        assertEquals("oj-create", details.getUserId());
        assertEquals("PROMO", details.getPromoCode());
        assertEquals(Arrays.asList("item-1", "item-2"), details.getLineItems());
        assertEquals(Locale.GERMANY, details.getLocale());
        // Exact double comparison, so 19.99 must come back as the very double that was passed.
        assertEquals(19.99, details.getTotalPrice());
        // A key that was not created, here -5, raises FinderException.
        assertThrows(FinderException.class, () -> home.findByPrimaryKey(Integer.valueOf(-5)));
    }

    @Test
    void findUserOrdersGivesOneReferencePerOrder() throws Exception {
        Object first = order("oj-user", "A").getPrimaryKey();
        Object second = order("oj-user", "B").getPrimaryKey();
        Collection found = home.findUserOrders("oj-user");
        // Exactly two, so oj-user must not be used by any other test.
        assertEquals(2, found.size());
        Iterator i = found.iterator();
        // The first element is the first order created and the second carries promo B, so the
        // assertions expect creation order.
        assertEquals(first, ((Order) i.next()).getPrimaryKey());
        assertEquals("B", ((Order) i.next()).getDetails().getPromoCode());
        // A user with no orders yields an empty collection, not FinderException.
        assertTrue(home.findUserOrders("oj-nobody").isEmpty());
    }

    @Test
    void getAccountFindsTheUsersAccount() throws Exception {
        accounts.create("oj-account", "Mu", "Max", new ContactInformation("Mu", "Max", "555", "m@example.com",
                        new Address("3 Lane", "Provo", "UT", "84601", "USA")));
        // getAccount finds the account by the order's user id, which works only because oj-account
        // was created just above.
        Account account = order("oj-account", null).getAccount();
        assertEquals("Mu", account.getDetails().getLastName());
        // For a user with no account, getAccount raises FinderException even though the order
        // itself was created.
        assertThrows(FinderException.class, () -> order("oj-noaccount", null).getAccount());
    }

    @Test
    void removeDeletesTheOrder() throws Exception {
        Order order = order("oj-remove", null);
        Integer key = (Integer) order.getPrimaryKey();
        order.remove();
        // After remove on the reference, the saved key must no longer be found.
        assertThrows(FinderException.class, () -> home.findByPrimaryKey(key));
    }
}
