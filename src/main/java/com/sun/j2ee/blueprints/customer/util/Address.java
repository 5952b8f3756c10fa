/*
 * Keeps the five parts of a postal address, set once in the constructor and read through getters.
 * Nothing is checked, so any part may be null or empty.
 */
package com.sun.j2ee.blueprints.customer.util;

/**
 * A postal address. It travels by value between client and beans.
 */
public class Address implements java.io.Serializable {

    private String streetName;
    private String city;
    private String state;
    private String zipCode;
    private String country;

    /**
     * All five parameters are Strings in street, city, state, zip, country order, so swapped
     * arguments still compile.
     */
    public Address(String streetName, String city, String state, String zipCode, String country) {
        this.streetName = streetName;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.country = country;
    }

    public String getStreetName() { return streetName; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZipCode() { return zipCode; }
    public String getCountry() { return country; }
}
