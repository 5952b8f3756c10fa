package com.sun.j2ee.blueprints.customer.account.exceptions;

/**
 * An application error of the account bean.
 */
public class AccountAppException extends Exception {

    public AccountAppException(String message) {
        super(message);
    }
}
