/*
 * Runs the deployed beans over IIOP. Setup deploys the example server's beans and starts its ORB
 * on a free port, writing IOR files into a temporary directory. It then opens a second, client ORB
 * that reaches the server only through those files. Each test reads an IOR file, turns it into a
 * typed reference, and checks that the client holds the generated stub classes and that results,
 * exceptions, handles and finders cross the wire. A last test starts the server in a child build
 * process and calls it the same way. Both ORBs are shut down after all tests.
 */
package com.sun.j2ee.blueprints.customer.example;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.j2ee.blueprints.customer.account.ejb.Account;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountHome;
import com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Stub;
import com.sun.j2ee.blueprints.customer.account.ejb._Account_Stub;
import com.sun.j2ee.blueprints.customer.customer.ejb.Customer;
import com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome;
import com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Stub;
import com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Stub;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.order.ejb.Order;
import com.sun.j2ee.blueprints.customer.order.ejb.OrderHome;
import com.sun.j2ee.blueprints.customer.order.ejb._Order_Stub;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;

/**
 * The beans served over IIOP by the example server's deploy and ORB in this JVM, called through
 * the project's static stubs from a second ORB that holds only the IOR files.
 */
public class IiopTest {

    /**
     * Static so that JUnit fills it before the BeforeAll method passes it to serve. It is shared
     * by the whole class and removed after all tests.
     */
    @TempDir
    static File iorDir;
    static ORB server;
    static ORB client;

    @BeforeAll
    static void serve() throws Exception {
        CustomerServer.deploy();
        server = CustomerServer.serve(freePort(), iorDir);
        // A second ORB with no arguments; it knows the server only through the IOR strings read
        // from files.
        client = ORB.init(new String[0], new Properties());
    }

    @AfterAll
    static void stop() {
        // shutdown(true) waits for requests in progress to complete. The client is shut down
        // before the server it calls.
        client.shutdown(true);
        server.shutdown(true);
    }

    static int freePort() throws Exception {
        // Port 0 makes the system pick a free port. The socket is closed at once so the server can
        // bind that port.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    static Object home(ORB orb, File dir, String name, Class homeInterface) throws Exception {
        // The file holds one stringified IOR; trim removes surrounding whitespace such as a
        // trailing newline, leaving only that string.
        String ior = new String(Files.readAllBytes(new File(dir, name + ".ior").toPath())).trim();
        // narrow turns the generic CORBA object into the typed home, which the tests then check by
        // class.
        return PortableRemoteObject.narrow(orb.string_to_object(ior), homeInterface);
    }

    static ContactInformation contact() {
        return new ContactInformation("Ng", "Jo", "555-0133", "jo@example.com", new Address("6 Pier", "Erie", "PA", "16501", "USA"));
    }

    @Test
    void customerJobsOverIiop() throws Exception {
        CustomerHome home = (CustomerHome) home(client, iorDir, "CustomerHome", CustomerHome.class);
        // The exact class shows that narrow produced the project's static _CustomerHome_Stub.
        assertEquals(_CustomerHome_Stub.class, home.getClass());
        Customer customer = home.create();
        assertEquals(_Customer_Stub.class, customer.getClass());
        assertTrue(customer.createAccount("iiop-user", "pw", "jo@example.com", contact()));
        // Application exceptions must arrive over IIOP as their own types: DuplicateKeyException
        // for the repeated id, CustomerAppException for the space, and FinderException for the
        // unknown id below.
        assertThrows(DuplicateKeyException.class, () -> customer.createAccount("iiop-user", "pw", "jo@example.com", contact()));
        assertThrows(CustomerAppException.class, () -> customer.createAccount("iiop user", "pw", "jo@example.com", contact()));
        assertEquals("Ng", customer.getAccountDetails("iiop-user").getLastName());
        assertThrows(FinderException.class, () -> customer.getAccountDetails("iiop-nobody"));
        // The Customer home refuses removal by key with RemoveException.
        assertThrows(RemoveException.class, () -> home.remove("key"));
        // The handle's getEJBObject must lead back to a Customer that still sees the account just
        // created.
        assertEquals("iiop-user", ((Customer) customer.getHandle().getEJBObject()).getAccountDetails("iiop-user").getUserId());
    }

    @Test
    void entityReferencesOverIiop() throws Exception {
        AccountHome accounts = (AccountHome) home(client, iorDir, "AccountHome", AccountHome.class);
        OrderHome orders = (OrderHome) home(client, iorDir, "OrderHome", OrderHome.class);
        assertEquals(_AccountHome_Stub.class, accounts.getClass());
        Account account = accounts.create("iiop-entity", "Ng", "Jo", contact());
        assertEquals(_Account_Stub.class, account.getClass());
        // isIdentical must recognise the created entity and the one found by key as the same,
        // although they are reached through two separate stubs.
        assertTrue(account.isIdentical(accounts.findByPrimaryKey("iiop-entity")));

        Address address = contact().getAddress();
        // An empty Vector of line items and a null promo code must cross IIOP. The user id
        // iiop-entity links the order to the account created above.
        Order order = orders.create(new Vector(), address, address, "Jo", "Ng", "555", "jo@example.com",
                                    new CreditCard("4111", "Visa", "03/29"), null, "iiop-entity", 3.0, Locale.US);
        // The finder's collection must hold exactly this one order, and its elements arrive as
        // _Order_Stub.
        Collection found = orders.findUserOrders("iiop-entity");
        assertEquals(1, found.size());
        Order foundOrder = (Order) found.iterator().next();
        assertEquals(_Order_Stub.class, foundOrder.getClass());
        assertEquals(order.getPrimaryKey(), foundOrder.getPrimaryKey());
        // getAccount on the found order returns an Account reference in turn, so references
        // returned from calls can be called again.
        assertEquals("Jo", foundOrder.getAccount().getDetails().getFirstName());

        // Removal through the order's handle; afterwards its key must no longer be found.
        orders.remove(order.getHandle());
        assertThrows(FinderException.class, () -> orders.findByPrimaryKey((Integer) foundOrder.getPrimaryKey()));
        // The restored home's metadata must report Integer, which EjbHome.getEJBMetaData takes
        // from findByPrimaryKey's parameter type.
        assertEquals(Integer.class, ((OrderHome) orders.getHomeHandle().getEJBHome()).getEJBMetaData().getPrimaryKeyClass());
    }

    /**
     * The README's start command in a child process, called through its IOR file.
     */
    @Test
    void theStartCommandServesThroughIorFiles(@TempDir File dir) throws Exception {
        // Starts the project's build in a child process, passing a fresh port and IOR directory as
        // system properties. All its output goes to server.log in that directory.
        Process process = new ProcessBuilder("mvn", "-q", "compile", "exec:java", "-Dcustomer.orb.port=" + freePort(),
                                             "-Dcustomer.ior.dir=" + dir.getAbsolutePath())
            .redirectErrorStream(true).redirectOutput(new File(dir, "server.log")).start();
        try {
            File ior = new File(dir, "OrderHome.ior");
            // Polls every 200 ms for at most 600 rounds, 120 seconds in all. It stops early once
            // OrderHome.ior appears or the process has ended.
            for (int i = 0; i < 600 && !ior.exists() && process.isAlive(); i++)
                Thread.sleep(200);
            // A further 500 ms pause. If the process died or timed out, reading the missing IOR
            // file below fails the test.
            Thread.sleep(500);
            CustomerHome home = (CustomerHome) home(client, dir, "CustomerHome", CustomerHome.class);
            Customer customer = home.create();
            assertTrue(customer.createAccount("child-user", "pw", "jo@example.com", contact()));
            assertEquals("Jo", customer.getAccountDetails("child-user").getFirstName());
        } finally {
            // The build process's descendants are destroyed first, since destroying the parent
            // alone could leave them running. Then the test waits for the parent to end.
            process.descendants().forEach(ProcessHandle::destroyForcibly);
            process.destroyForcibly().waitFor();
        }
    }
}
