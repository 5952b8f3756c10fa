/*
 * Keeps a card's number, type and expiry as Strings set once by the constructor. Nothing checks
 * their format, so the expiry is whatever text was given.
 */
package com.sun.j2ee.blueprints.customer.util;

/**
 * The card an order is paid with. It travels by value.
 */
public class CreditCard implements java.io.Serializable {

    private String cardNumber;
    private String cardType;
    private String expiryDate;

    public CreditCard(String cardNumber, String cardType, String expiryDate) {
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.expiryDate = expiryDate;
    }

    public String getCardNumber() { return cardNumber; }
    public String getCardType() { return cardType; }
    public String getExpiryDate() { return expiryDate; }
}
