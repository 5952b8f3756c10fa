/*
 * Groups a person's family and given names, telephone, email and an Address, all fixed at
 * construction and read through getters. Since Address is also Serializable, sending the whole
 * group copies the address with it.
 */
package com.sun.j2ee.blueprints.customer.util;

/**
 * How to reach a person: names, telephone, email and postal address. It travels by value.
 */
public class ContactInformation implements java.io.Serializable {

    private String familyName;
    private String givenName;
    private String telephone;
    private String email;
    private Address address;

    /**
     * The family name comes before the given name here, the reverse of the first-then-last order
     * used by OrderModel.
     */
    public ContactInformation(String familyName, String givenName, String telephone, String email, Address address) {
        this.familyName = familyName;
        this.givenName = givenName;
        this.telephone = telephone;
        this.email = email;
        this.address = address;
    }

    public String getFamilyName() { return familyName; }
    public String getGivenName() { return givenName; }
    public String getTelephone() { return telephone; }
    public String getEmail() { return email; }
    public Address getAddress() { return address; }
}
