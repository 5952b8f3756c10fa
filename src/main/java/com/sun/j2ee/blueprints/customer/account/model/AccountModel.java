/*
 * Serializable value holding one account's user id, last name, first name and contact information,
 * so an account's state can go back to a remote client in one reply. The constructor sets every
 * field once, and the getters return the stored references.
 */
package com.sun.j2ee.blueprints.customer.account.model;

import com.sun.j2ee.blueprints.customer.util.ContactInformation;

/**
 * The state of one account, handed to clients by value.
 */
public class AccountModel implements java.io.Serializable {

    private String userId;
    private String lastName;
    private String firstName;
    private ContactInformation contactInformation;

    public AccountModel(String userId, String lastName, String firstName, ContactInformation contactInformation) {
        this.userId = userId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.contactInformation = contactInformation;
    }

    public String getUserId() { return userId; }
    public String getLastName() { return lastName; }
    public String getFirstName() { return firstName; }
    public ContactInformation getContactInformation() { return contactInformation; }
}
