/*
 * Bean-managed entity bean that stores each order as one row of the orders table, keyed by an
 * order id the database generates on insert. ejbCreate writes every field, ejbLoad reads them back
 * into the bean's fields, and getDetails copies those fields into an OrderModel. Both directions
 * rely on the same COLUMNS list, so a field's parameter index on insert equals its column index on
 * select. Each database method opens its own connection from the CustomerDB data source and closes
 * it in finally, and SQL and lookup failures become EJBException.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.sun.j2ee.blueprints.customer.account.ejb.Account;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountHome;
import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Locale;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * The order entity bean, bean-managed: one row of the orders table, keyed by the order id that
 * the table generates. An order does not change once created.
 */
public class OrderEJB implements EntityBean {

    /**
     * Twenty-two columns in a fixed order: user id 1, line items 2, billing address 3 to 7,
     * shipping address 8 to 12, first and last name 13 and 14, phone 15, email 16, card 17 to 19,
     * promo code 20, total price 21, locale 22. Insert and select both index by this order.
     */
    private static final String COLUMNS = "user_id, line_items, "
        + "bill_street_name, bill_city, bill_state, bill_zip_code, bill_country, "
        + "ship_street_name, ship_city, ship_state, ship_zip_code, ship_country, "
        + "first_name, last_name, phone, email, card_number, card_type, card_expiry_date, "
        + "promo_code, total_price, locale";

    /**
     * Supplies the primary key to ejbLoad and ejbRemove. It is null between unsetEntityContext and
     * the next setEntityContext.
     */
    private EntityContext context;

    /**
     * Set by ejbLoad from the primary key; the fields below mirror the row's columns.
     */
    private int orderId;
    private String userId;
    private Collection lineItems;
    private Address billingAddress;
    private Address shippingAddress;
    private String firstName;
    private String lastName;
    private String phone;
    private String email;
    private CreditCard creditCard;
    private String promoCode;
    private double totalPrice;
    private Locale locale;

    /**
     * Inserts the row and returns the generated order id as the primary key. The bean's fields are
     * not assigned here; ejbLoad fills them from the row.
     */
    public Integer ejbCreate(Collection lineItems, Address billingAddress, Address shippingAddress, String firstName,
                             String lastName, String phone, String email, CreditCard creditCard, String promoCode,
                             String userId, double totalPrice, Locale locale) throws CreateException, OrderAppException {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("INSERT INTO orders (" + COLUMNS
                + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
            statement.setString(1, userId);
            // The whole collection is stored as one byte array in line_items.
            statement.setBytes(2, serialize(lineItems));
            // Each address fills five consecutive placeholders: billing 3 to 7, shipping 8 to 12.
            setAddress(statement, 3, billingAddress);
            setAddress(statement, 8, shippingAddress);
            statement.setString(13, firstName);
            statement.setString(14, lastName);
            statement.setString(15, phone);
            statement.setString(16, email);
            // A null credit card, address or locale throws NullPointerException before
            // executeUpdate, so no row is written.
            statement.setString(17, creditCard.getCardNumber());
            statement.setString(18, creditCard.getCardType());
            statement.setString(19, creditCard.getExpiryDate());
            statement.setString(20, promoCode);
            statement.setDouble(21, totalPrice);
            // The locale is stored as a language tag, for example en-US for Locale.US, and ejbLoad
            // parses it back with forLanguageTag.
            statement.setString(22, locale.toLanguageTag());
            statement.executeUpdate();
            ResultSet keys = statement.getGeneratedKeys();
            // The cursor has to be moved onto the first key row before getInt(1) can read it.
            keys.next();
            return Integer.valueOf(keys.getInt(1));
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    public void ejbPostCreate(Collection lineItems, Address billingAddress, Address shippingAddress, String firstName,
                              String lastName, String phone, String email, CreditCard creditCard, String promoCode,
                              String userId, double totalPrice, Locale locale) {
    }

    /**
     * Returns the given key unchanged once a row with that id exists. A missing row raises
     * ObjectNotFoundException, the FinderException subclass for single-object finders.
     */
    public Integer ejbFindByPrimaryKey(Integer key) throws FinderException {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("SELECT order_id FROM orders WHERE order_id = ?");
            statement.setInt(1, key.intValue());
            if (!statement.executeQuery().next())
                throw new ObjectNotFoundException("No order " + key);
            return key;
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * Returns one user's order ids as Integers in ascending id order. A user with no orders gets
     * an empty Vector rather than an exception.
     */
    public Collection ejbFindUserOrders(String userId) throws FinderException {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("SELECT order_id FROM orders WHERE user_id = ? ORDER BY order_id");
            statement.setString(1, userId);
            ResultSet rows = statement.executeQuery();
            Vector keys = new Vector();
            while (rows.next())
                keys.addElement(Integer.valueOf(rows.getInt(1)));
            return keys;
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * Built from the fields that ejbLoad set, passing the same lineItems collection reference.
     */
    public OrderModel getDetails() {
        return new OrderModel(orderId, userId, lineItems, billingAddress, shippingAddress, firstName, lastName, phone,
                              email, creditCard, promoCode, totalPrice, locale);
    }

    /**
     * The account of the order's user, found through the account home.
     */
    public Account getAccount() throws FinderException, RemoteException {
        try {
            Object home = new InitialContext().lookup("java:comp/env/ejb/AccountHome");
            // An order whose user id has no account ends in the FinderException from
            // findByPrimaryKey.
            return ((AccountHome) PortableRemoteObject.narrow(home, AccountHome.class)).findByPrimaryKey(userId);
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    /**
     * The context is kept because ejbLoad and ejbRemove read the primary key from it.
     */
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

    /**
     * Reads columns by the same indexes ejbCreate writes. A row that no longer exists raises
     * NoSuchEntityException, an unchecked EJBException.
     */
    public void ejbLoad() {
        Integer key = (Integer) context.getPrimaryKey();
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("SELECT " + COLUMNS + " FROM orders WHERE order_id = ?");
            statement.setInt(1, key.intValue());
            ResultSet row = statement.executeQuery();
            if (!row.next())
                throw new NoSuchEntityException("No order " + key);
            orderId = key.intValue();
            userId = row.getString(1);
            // The line items come back as whatever collection class was serialized at create time.
            lineItems = (Collection) deserialize(row.getBytes(2));
            billingAddress = getAddress(row, 3);
            shippingAddress = getAddress(row, 8);
            firstName = row.getString(13);
            lastName = row.getString(14);
            phone = row.getString(15);
            email = row.getString(16);
            // Card number, type and expiry date are passed in column order, 17 to 19.
            creditCard = new CreditCard(row.getString(17), row.getString(18), row.getString(19));
            promoCode = row.getString(20);
            totalPrice = row.getDouble(21);
            locale = Locale.forLanguageTag(row.getString(22));
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * No business method changes an order, so there is nothing to write back.
     */
    public void ejbStore() {
    }

    /**
     * Deletes the row whose order_id is the context's key. If no row matches, zero rows are
     * affected and the method returns normally.
     */
    public void ejbRemove() {
        Connection connection = getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement("DELETE FROM orders WHERE order_id = ?");
            statement.setInt(1, ((Integer) context.getPrimaryKey()).intValue());
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * Writes street, city, state, zip code and country to placeholders first through first+4, so
     * with first = 8 they land at 8, 9, 10, 11 and 12.
     */
    private void setAddress(PreparedStatement statement, int first, Address address) throws SQLException {
        statement.setString(first, address.getStreetName());
        statement.setString(first + 1, address.getCity());
        statement.setString(first + 2, address.getState());
        statement.setString(first + 3, address.getZipCode());
        statement.setString(first + 4, address.getCountry());
    }

    /**
     * Reads the same five columns starting at first and passes them to Address in the order
     * setAddress wrote them.
     */
    private Address getAddress(ResultSet row, int first) throws SQLException {
        return new Address(row.getString(first), row.getString(first + 1), row.getString(first + 2),
                           row.getString(first + 3), row.getString(first + 4));
    }

    /**
     * The line items are kept as one serialized collection, whatever their class.
     */
    private byte[] serialize(Collection items) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // A collection holding a non-serializable element fails with NotSerializableException,
            // an IOException, which becomes EJBException.
            out.writeObject(items);
            // Closing flushes the object stream's buffered data into the byte array before it is
            // copied out.
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    private Object deserialize(byte[] bytes) {
        try {
            // The classes of the stored items must be loadable here. A missing class throws
            // ClassNotFoundException, which is wrapped like an I/O failure.
            return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (IOException e) {
            throw new EJBException(e);
        } catch (ClassNotFoundException e) {
            throw new EJBException(e);
        }
    }

    private Connection getConnection() {
        try {
            // The data source is looked up in JNDI on every call. The caller owns the returned
            // connection, and each method here closes it in finally.
            return ((DataSource) new InitialContext().lookup("java:comp/env/jdbc/CustomerDB")).getConnection();
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This runs inside finally blocks, so an SQLException from close replaces any exception
     * already propagating from the try block.
     */
    private void close(Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }
}
