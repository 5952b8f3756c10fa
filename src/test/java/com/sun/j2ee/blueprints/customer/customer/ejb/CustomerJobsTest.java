/*
 * Exercises the Customer bean through its remote view. Setup deploys the example server's beans,
 * looks up the Customer home through JNDI and creates one Customer that all tests share. Because
 * that deployment is shared, each test uses its own cj- prefixed user ids. The tests cover account
 * creation and its user-id rules, account details and contact changes read back through
 * getAccountDetails, and orders created and read back through getOrderDetails. Each case also
 * checks the exception raised for an unknown key.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.example.CustomerServer;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.util.Arrays;
import java.util.Locale;

import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Customer bean's jobs, through the deployed home's client view.
 */
public class CustomerJobsTest {

    /**
     * One Customer, created in deploy and used by every test, so tests rely on distinct user ids
     * rather than on fresh state.
     */
    static Customer customer;

    @BeforeAll
    static void deploy() throws Exception {
        CustomerServer.deploy();
        CustomerHome home = (CustomerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("java:comp/env/ejb/CustomerHome"), CustomerHome.class);
        customer = home.create();
    }

    static ContactInformation contact(String family, String street) {
        return new ContactInformation(family, "Ann", "555-0100", family + "@example.com",
                                      new Address(street, "Springfield", "IL", "62701", "USA"));
    }

    @Test
    void homeCreatesACustomer() {
        assertNotNull(customer);
    }

    @Test
    void createAccountStoresTheAccountOnce() throws Exception {
        // createAccount returns true on success. A second call with the same user id raises
        // DuplicateKeyException even though every other argument differs, so the user id alone is
        // the key.
        assertTrue(customer.createAccount("cj-create", "secret", "c@example.com", contact("Doe", "1 Main St")));
        assertEquals("cj-create", customer.getAccountDetails("cj-create").getUserId());
        assertThrows(DuplicateKeyException.class,
                     () -> customer.createAccount("cj-create", "other", "d@example.com", contact("Roe", "2 Main St")));
    }

    @Test
    void userIdRulesFollowTheSchemaColumn() throws Exception {
        String longest = "cj.abcdefghijklmnopqrst-_"; // 25 characters, the column's length
        // The dot, hyphen and underscore in this 25-character id must all be accepted.
        assertTrue(customer.createAccount(longest, "pw", "e@example.com", contact("Long", "3 Main St")));
        // Appending x makes 26 characters, one past the column, and "cj bad" contains a space.
        // Both are refused with CustomerAppException.
        assertThrows(CustomerAppException.class,
                     () -> customer.createAccount(longest + "x", "pw", "e@example.com", contact("Long", "3 Main St")));
        assertThrows(CustomerAppException.class,
                     () -> customer.createAccount("cj bad", "pw", "e@example.com", contact("Bad", "4 Main St")));
        // A refused id must leave no account behind, so looking it up fails.
        assertThrows(FinderException.class, () -> customer.getAccountDetails("cj bad"));
    }

    @Test
    void accountDetailsHoldWhatWasGiven() throws Exception {
        customer.createAccount("cj-details", "secret", "x@example.com", contact("Smith", "5 Elm St"));
        // Every field given must read back unchanged, the nested address fields included.
        AccountModel model = customer.getAccountDetails("cj-details");
        assertEquals("Smith", model.getLastName());
        assertEquals("Ann", model.getFirstName());
        assertEquals("Smith@example.com", model.getContactInformation().getEmail());
        assertEquals("555-0100", model.getContactInformation().getTelephone());
        assertEquals("5 Elm St", model.getContactInformation().getAddress().getStreetName());
        assertEquals("62701", model.getContactInformation().getAddress().getZipCode());
        // An id that was never created raises FinderException rather than returning an empty
        // model.
        assertThrows(FinderException.class, () -> customer.getAccountDetails("cj-nobody"));
    }

    @Test
    void changeContactInformationReplacesTheStoredContact() throws Exception {
        customer.createAccount("cj-change", "secret", "y@example.com", contact("Brown", "6 Oak St"));
        // The argument order is contact first, then user id. The new contact replaces the old one
        // as a whole: both family name and street come back from the second contact.
        customer.changeContactInformation(contact("Green", "7 Pine St"), "cj-change");
        ContactInformation stored = customer.getAccountDetails("cj-change").getContactInformation();
        assertEquals("Green", stored.getFamilyName());
        assertEquals("7 Pine St", stored.getAddress().getStreetName());
        // Changing the contact of an unknown id fails with FinderException rather than creating
        // the account.
        assertThrows(FinderException.class, () -> customer.changeContactInformation(contact("X", "8 St"), "cj-nobody"));
    }

    @Test
    void ordersAreCreatedAndReadBack() throws Exception {
        Address billing = new Address("9 Bill St", "Austin", "TX", "73301", "USA");
        Address shipping = new Address("10 Ship Rd", "Dallas", "TX", "75201", "USA");
        CreditCard card = new CreditCard("4111111111111111", "Visa", "12/29");
        // No account for cj-orders is created beforehand, so createOrder must work without one. It
        // returns an int order id.
        int first = customer.createOrder("cj-orders", Arrays.asList("fish", "cat"), billing, shipping, "Ann", "Lee",
                                         "555-0199", "ann@example.com", card, "SPRING", 42.5, Locale.CANADA_FRENCH);
        // This order passes null as the promo code, an int total of 7 that widens to double, and
        // billing as both addresses. It must still get an id of its own.
        int second = customer.createOrder("cj-orders", Arrays.asList("dog"), billing, billing, "Ann", "Lee",
                                          "555-0199", "ann@example.com", card, null, 7, Locale.US);
        assertNotEquals(first, second);

        OrderModel model = customer.getOrderDetails(first);
        assertEquals(first, model.getOrderId());
        assertEquals("cj-orders", model.getUserId());
        // The line items come back as an equal list, in the order they were given.
        assertEquals(Arrays.asList("fish", "cat"), model.getLineItems());
        assertEquals("9 Bill St", model.getBillingAddress().getStreetName());
        assertEquals("Dallas", model.getShippingAddress().getCity());
        assertEquals("Ann", model.getFirstName());
        assertEquals("Lee", model.getLastName());
        assertEquals("555-0199", model.getPhone());
        assertEquals("ann@example.com", model.getEmail());
        assertEquals("4111111111111111", model.getCreditCard().getCardNumber());
        assertEquals("12/29", model.getCreditCard().getExpiryDate());
        assertEquals("SPRING", model.getPromoCode());
        // assertEquals on doubles compares exactly, so 42.5 must come back without rounding.
        assertEquals(42.5, model.getTotalPrice());
        // The locale is stored, so Locale.CANADA_FRENCH comes back rather than a default.
        assertEquals(Locale.CANADA_FRENCH, model.getLocale());
        // Reading an order id that was not created, here -1, raises FinderException.
        assertThrows(FinderException.class, () -> customer.getOrderDetails(-1));
    }
}
