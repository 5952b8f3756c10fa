/*
 * Exercises the Account entity bean end to end. A one-time setup deploys the example server's
 * beans and looks up the Account home through JNDI. Each test then creates accounts under its own
 * user id, so tests that share that deployment never collide. The tests check that created state
 * reads back through getDetails and that changes and removals are seen by findByPrimaryKey. They
 * also check that two references keep separate state, and that a serialized reference fails to
 * read back once its application is undeployed.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import static org.junit.jupiter.api.Assertions.*;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.example.CustomerServer;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Account bean's jobs, through the deployed home's client view and the references it returns.
 */
public class AccountJobsTest {

    /**
     * Set once by deploy before any test runs, and shared by all of them.
     */
    static AccountHome home;

    @BeforeAll
    static void deploy() throws Exception {
        CustomerServer.deploy();
        // narrow is the portable cast for a looked-up remote home; it fails with
        // ClassCastException if the object cannot be treated as an AccountHome.
        home = (AccountHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("java:comp/env/ejb/AccountHome"), AccountHome.class);
    }

    static ContactInformation contact(String email) {
        // Only the email varies between calls, so tests tell accounts apart by it and by the user
        // id given to create.
        return new ContactInformation("Kay", "Lu", "555-0111", email, new Address("1 Way", "Reno", "NV", "89501", "USA"));
    }

    @Test
    void createAndFind() throws Exception {
        Account created = home.create("aj-create", "Lu", "Kay", contact("kay@example.com"));
        AccountModel details = created.getDetails();
        assertEquals("aj-create", details.getUserId());
        assertEquals("Lu", details.getLastName());
        assertEquals("Kay", details.getFirstName());
        assertEquals("kay@example.com", details.getContactInformation().getEmail());
        // findByPrimaryKey returns a separate reference whose key must equal the user id given to
        // create. An id that was never created must raise FinderException rather than return null.
        assertEquals("aj-create", home.findByPrimaryKey("aj-create").getPrimaryKey());
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("aj-nobody"));
    }

    @Test
    void changeContactInformationIsStored() throws Exception {
        // The change goes through the reference that create returned, but the read goes through a
        // reference found anew by key. The assertion therefore holds only if the change is visible
        // beyond the reference that made it.
        home.create("aj-change", "Lu", "Kay", contact("old@example.com")).changeContactInformation(contact("new@example.com"));
        assertEquals("new@example.com", home.findByPrimaryKey("aj-change").getDetails().getContactInformation().getEmail());
    }

    @Test
    void removeDeletesTheRow() throws Exception {
        // Covers both removal paths: remove on the reference itself here, and home.remove by
        // primary key below. After each, the key is no longer found.
        home.create("aj-remove1", "Lu", "Kay", contact("r1@example.com")).remove();
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("aj-remove1"));
        home.create("aj-remove2", "Lu", "Kay", contact("r2@example.com"));
        home.remove("aj-remove2");
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("aj-remove2"));
    }

    @Test
    void twoReferencesOnOneThreadKeepTheirOwnEntity() throws Exception {
        // The two references are used alternately on one thread. Changing the first must not alter
        // what the second reports, so each reference must stay bound to its own entity.
        Account first = home.create("aj-first", "One", "Kay", contact("1@example.com"));
        Account second = home.create("aj-second", "Two", "Kay", contact("2@example.com"));
        assertEquals("One", first.getDetails().getLastName());
        assertEquals("Two", second.getDetails().getLastName());
        first.changeContactInformation(contact("first@example.com"));
        assertEquals("2@example.com", second.getDetails().getContactInformation().getEmail());
        assertEquals("first@example.com", first.getDetails().getContactInformation().getEmail());
    }

    @Test
    void aReferenceReadBackNeedsItsHomeDeployed() throws Exception {
        // A separate application, so undeploying it leaves the deployment used by the other tests
        // in place.
        Application gone = new Application("gone");
        // DeployedBeanRepository keeps this home under the key "gone/AccountEJB", which is where a
        // serialized reference looks for its home again.
        EjbHome goneHome = DeployedBeanRepository.deploy(gone, "AccountEJB", AccountEJBHome_Impl.class.getName());
        // deploy returns the container-side EjbHome, so the client-view AccountHome is taken from
        // its metadata. The reference it creates is serialized while the home is still registered.
        byte[] bytes = serialize(((AccountHome) goneHome.getEJBMetaData().getEJBHome()).create("aj-gone", "Lu", "Kay", contact("g@example.com")));
        assertEquals("Lu", ((Account) deserialize(bytes)).getDetails().getLastName());
        // undeploy drops every key that starts with "gone/", so the reference's home can no longer
        // be found.
        DeployedBeanRepository.undeploy(gone);
        // The same bytes read back fine before undeploy, so this ClassNotFoundException comes from
        // the missing deployment, not from the bytes.
        assertThrows(ClassNotFoundException.class, () -> deserialize(bytes));
    }

    static byte[] serialize(Object o) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        // close flushes the object stream's buffer into the byte array; without it, toByteArray
        // could miss the tail of the object.
        out.close();
        return bytes.toByteArray();
    }

    static Object deserialize(byte[] bytes) throws Exception {
        // Each call builds a new stream over the same array, so one byte array can be read back
        // more than once.
        return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }
}
