package com.sun.j2ee.blueprints.customer.order.exceptions;

/**
 * An application error of the order bean.
 */
public class OrderAppException extends Exception {

    public OrderAppException(String message) {
        super(message);
    }
}
