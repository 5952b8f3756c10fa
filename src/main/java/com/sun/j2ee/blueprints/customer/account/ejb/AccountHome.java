/*
 * Declares how a client creates an account and finds one by user id; both return the remote
 * Account, and these throws clauses are the types the client stub rethrows.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException;
import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException;
import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the account entity bean; the primary key is the user id.
 */
public interface AccountHome extends EJBHome {

    /**
     * Ids longer than 25 characters, or holding anything but letters, digits and _ - . are
     * rejected before any row is written.
     */
    public Account create(String userId, String lastName, String firstName, ContactInformation info)
        throws DuplicateKeyException, CreateException, AccountAppLongIdException,
               AccountAppInvalidCharException, AccountAppException, RemoteException;

    /**
     * A user id with no row ends in ObjectNotFoundException, a FinderException.
     */
    public Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;
}
