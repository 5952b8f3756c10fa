package com.sun.j2ee.blueprints.customer.account.exceptions;

/**
 * The user id is longer than the account table's user id column.
 */
public class AccountAppLongIdException extends AccountAppException {

    public AccountAppLongIdException(String message) {
        super(message);
    }
}
