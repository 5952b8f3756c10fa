package com.sun.j2ee.blueprints.customer.account.exceptions;

/**
 * The user id holds a character that user ids may not hold.
 */
public class AccountAppInvalidCharException extends AccountAppException {

    public AccountAppInvalidCharException(String message) {
        super(message);
    }
}
