/*
 * Keeps one row of the account table in memory and moves it to and from the database through JDBC.
 * ejbCreate checks the user id, stores the values and inserts the row. In the entity lifecycle,
 * ejbLoad refills the fields from the row named by the context's primary key, ejbStore writes them
 * back and ejbRemove deletes the row. The business methods only read or replace the cached fields,
 * so a change made by changeContactInformation reaches the table only at the next ejbStore. Each
 * database step opens its own connection and closes it in a finally block.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException;
import com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException;
import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The account entity bean, bean-managed: one row of the account table, keyed by the user id.
 */
public class AccountEJB implements EntityBean {

    /** The length of the account table's user_id column. */
    public static final int MAX_USER_ID_LENGTH = 25;
    /** What a user id may hold besides letters and digits. */
    private static final String USER_ID_PUNCTUATION = "_-.";

    /**
     * Shared by the INSERT, UPDATE and SELECT statements, so its order fixes the indexes in
     * setState and ejbLoad: last_name is 1, email is 6, street_name is 7 and country is 11.
     */
    private static final String COLUMNS = "last_name, first_name, family_name, given_name, telephone, email, "
        + "street_name, city, state, zip_code, country";

    /**
     * ejbLoad and ejbRemove read the primary key from it, so they may only run while a context is
     * set.
     */
    private EntityContext context;

    /**
     * ejbStore writes these cached fields back, keyed by this userId rather than by the context's
     * primary key.
     */
    private String userId;
    private String lastName;
    private String firstName;
    private ContactInformation contactInformation;

    /**
     * A null userId throws NullPointerException at the length check, before any database work.
     */
    public String ejbCreate(String userId, String lastName, String firstName, ContactInformation info)
        throws DuplicateKeyException, CreateException, AccountAppLongIdException, AccountAppInvalidCharException {
        // Length is checked before the characters, so a 30-character id that holds a space is
        // reported as too long.
        if (userId.length() > MAX_USER_ID_LENGTH)
            throw new AccountAppLongIdException("User id longer than " + MAX_USER_ID_LENGTH + " characters: " + userId);
        for (int i = 0; i < userId.length(); i++) {
            char c = userId.charAt(i);
            // Letters include non-ASCII ones, since Character.isLetterOrDigit accepts them; for
            // example ann.lee-01 passes and ann lee fails on the space.
            if (!Character.isLetterOrDigit(c) && USER_ID_PUNCTUATION.indexOf(c) < 0)
                throw new AccountAppInvalidCharException("User id holds the character '" + c + "': " + userId);
        }
        this.userId = userId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.contactInformation = info;
        // The fields are set before the insert because setState reads them.
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement(
                "INSERT INTO account (" + COLUMNS + ", user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            setState(statement);
            statement.executeUpdate();
        } catch (SQLException e) {
            // The code treats this SQL state as a duplicate user id; every other SQL failure
            // becomes an unchecked EJBException.
            if ("23505".equals(e.getSQLState()))
                throw new DuplicateKeyException("An account already exists for " + userId);
            throw new EJBException(e);
        } finally {
            close(connection);
        }
        return userId;
    }

    public void ejbPostCreate(String userId, String lastName, String firstName, ContactInformation info) {
    }

    /**
     * Only checks that the row exists and returns the key unchanged; ejbLoad fills the fields
     * later. A null key matches no row, because user_id = NULL is never true, and so ends in
     * ObjectNotFoundException.
     */
    public String ejbFindByPrimaryKey(String key) throws FinderException {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("SELECT user_id FROM account WHERE user_id = ?");
            statement.setString(1, key);
            if (!statement.executeQuery().next())
                throw new ObjectNotFoundException("No account for " + key);
            return key;
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * Built from the cached fields, so it shows the last ejbLoad, ejbCreate or
     * changeContactInformation, not a fresh read.
     */
    public AccountModel getDetails() {
        return new AccountModel(userId, lastName, firstName, contactInformation);
    }

    /**
     * Only the cached object changes; the row follows at the next ejbStore.
     */
    public void changeContactInformation(ContactInformation info) {
        this.contactInformation = info;
    }

    public void setEntityContext(EntityContext context) {
        this.context = context;
    }

    public void unsetEntityContext() {
        this.context = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
        // The key comes from the context, because the fields may still hold no values or another
        // account's values.
        String key = (String) context.getPrimaryKey();
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("SELECT " + COLUMNS + " FROM account WHERE user_id = ?");
            statement.setString(1, key);
            ResultSet row = statement.executeQuery();
            if (!row.next())
                throw new NoSuchEntityException("No account for " + key);
            userId = key;
            lastName = row.getString(1);
            firstName = row.getString(2);
            // Indexes follow COLUMNS: 7 to 11 are the address parts and 3 to 6 the contact
            // details, with the address nested inside the contact information.
            Address address = new Address(row.getString(7), row.getString(8), row.getString(9), row.getString(10), row.getString(11));
            contactInformation = new ContactInformation(row.getString(3), row.getString(4), row.getString(5), row.getString(6), address);
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * If no row has the cached userId, the update changes nothing and no error is raised.
     */
    public void ejbStore() {
        Connection connection = getConnection();
        try {
            // Eleven placeholders in SET and one in WHERE give the same twelve parameters as the
            // INSERT, so both statements can share setState.
            PreparedStatement statement = connection.prepareStatement(
                "UPDATE account SET (" + COLUMNS + ") = (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) WHERE user_id = ?");
            setState(statement);
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    public void ejbRemove() {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("DELETE FROM account WHERE user_id = ?");
            statement.setString(1, (String) context.getPrimaryKey());
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * Sets the state in the order of COLUMNS, then the user id.
     */
    private void setState(PreparedStatement statement) throws SQLException {
        // The contact information and its address must be non-null, or NullPointerException is
        // thrown before any parameter is set.
        Address address = contactInformation.getAddress();
        statement.setString(1, lastName);
        statement.setString(2, firstName);
        statement.setString(3, contactInformation.getFamilyName());
        statement.setString(4, contactInformation.getGivenName());
        statement.setString(5, contactInformation.getTelephone());
        statement.setString(6, contactInformation.getEmail());
        statement.setString(7, address.getStreetName());
        statement.setString(8, address.getCity());
        statement.setString(9, address.getState());
        statement.setString(10, address.getZipCode());
        statement.setString(11, address.getCountry());
        statement.setString(12, userId);
    }

    /**
     * Looks the DataSource up again on every call and wraps naming and SQL failures in
     * EJBException, so the bean methods need not declare them.
     */
    private Connection getConnection() {
        try {
            return ((DataSource) new InitialContext().lookup("java:comp/env/jdbc/CustomerDB")).getConnection();
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * When this throws from a finally block, its EJBException replaces any exception that is
     * already in flight.
     */
    private void close(Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }
}
