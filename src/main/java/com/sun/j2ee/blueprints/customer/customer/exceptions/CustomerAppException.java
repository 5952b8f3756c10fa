package com.sun.j2ee.blueprints.customer.customer.exceptions;

/**
 * An application error of the customer bean, such as an account id the account bean refuses.
 */
public class CustomerAppException extends Exception {

    public CustomerAppException(String message) {
        super(message);
    }
}
