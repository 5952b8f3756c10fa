/*
 * Holds the full state of one order as plain fields that the constructor sets once and getters
 * read; there are no setters. Because it is Serializable, a client receives its own copy. Within
 * one JVM, though, the line item collection and the nested objects are the very references passed
 * to the constructor.
 */
package com.sun.j2ee.blueprints.customer.order.model;

import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.util.Collection;
import java.util.Locale;

/**
 * The state of one order, handed to clients by value.
 */
public class OrderModel implements java.io.Serializable {

    /**
     * The order's key as a primitive int, so unlike the Integer key of the home's finder it can
     * never be null.
     */
    private int orderId;
    private String userId;
    private Collection lineItems;
    private Address billingAddress;
    private Address shippingAddress;
    private String firstName;
    private String lastName;
    private String phone;
    private String email;
    private CreditCard creditCard;
    private String promoCode;
    /**
     * Stored as the double given to the constructor; no rounding or currency handling is applied
     * here.
     */
    private double totalPrice;
    private Locale locale;

    public OrderModel(int orderId, String userId, Collection lineItems, Address billingAddress, Address shippingAddress,
                      String firstName, String lastName, String phone, String email, CreditCard creditCard,
                      String promoCode, double totalPrice, Locale locale) {
        this.orderId = orderId;
        this.userId = userId;
        // Stored by reference, not copied, so changes the caller makes to the collection after
        // construction show up in getLineItems.
        this.lineItems = lineItems;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.creditCard = creditCard;
        this.promoCode = promoCode;
        this.totalPrice = totalPrice;
        this.locale = locale;
    }

    public int getOrderId() { return orderId; }
    public String getUserId() { return userId; }
    public Collection getLineItems() { return lineItems; }
    public Address getBillingAddress() { return billingAddress; }
    public Address getShippingAddress() { return shippingAddress; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getPhone() { return phone; }
    public String getEmail() { return email; }
    public CreditCard getCreditCard() { return creditCard; }
    public String getPromoCode() { return promoCode; }
    public double getTotalPrice() { return totalPrice; }
    public Locale getLocale() { return locale; }
}
