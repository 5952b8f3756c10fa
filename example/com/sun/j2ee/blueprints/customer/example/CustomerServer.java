package com.sun.j2ee.blueprints.customer.example;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.naming.MemoryContextFactory;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountEJBHome_Impl;
import com.sun.j2ee.blueprints.customer.customer.ejb.CustomerEJBStatelessHome_Impl;
import com.sun.j2ee.blueprints.customer.order.ejb.OrderEJBHome_Impl;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.rmi.Remote;
import java.sql.Connection;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

/**
 * The host's part of the customer component: it deploys the three beans into the container
 * stand-in, binds the names they look up, and serves their homes over RMI-IIOP on 127.0.0.1,
 * writing each home's IOR to a file, until stopped.
 *
 * Settings (system properties): customer.jdbc.url, the database (an in-memory H2 database by
 * default); customer.orb.port, the IIOP port (3700); customer.ior.dir, the folder of the IOR
 * files CustomerHome.ior, AccountHome.ior and OrderHome.ior (ior).
 */
public class CustomerServer {

    public static final Application APPLICATION = new Application("customer");

    /**
     * Creates the tables, deploys the beans, and binds the DataSource and the three homes'
     * client views in JNDI: java:comp/env/jdbc/CustomerDB and java:comp/env/ejb/CustomerHome,
     * AccountHome and OrderHome.
     */
    public static void deploy() throws Exception {
        if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null)
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MemoryContextFactory.class.getName());
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL(System.getProperty("customer.jdbc.url", "jdbc:h2:mem:customer;DB_CLOSE_DELAY=-1"));
        Connection connection = dataSource.getConnection();
        try {
            RunScript.execute(connection, new InputStreamReader(CustomerServer.class.getResourceAsStream("/customer-schema.sql"), "UTF-8"));
        } finally {
            connection.close();
        }
        Context context = new InitialContext();
        context.rebind("java:comp/env/jdbc/CustomerDB", dataSource);
        deploy(context, "CustomerEJB", CustomerEJBStatelessHome_Impl.class, "java:comp/env/ejb/CustomerHome");
        deploy(context, "AccountEJB", AccountEJBHome_Impl.class, "java:comp/env/ejb/AccountHome");
        deploy(context, "OrderEJB", OrderEJBHome_Impl.class, "java:comp/env/ejb/OrderHome");
    }

    private static void deploy(Context context, String ejbName, Class homeClass, String jndiName) throws Exception {
        EjbHome home = DeployedBeanRepository.deploy(APPLICATION, ejbName, homeClass.getName());
        context.rebind(jndiName, home.getEJBMetaData().getEJBHome());
    }

    /**
     * Starts an ORB on 127.0.0.1 at that port, serves the deployed homes through their ties, and
     * writes each home's IOR to <name>.ior in the folder.
     */
    public static ORB serve(int port, File iorDir) throws Exception {
        Properties properties = new Properties();
        properties.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        properties.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        ORB orb = ORB.init(new String[0], properties);
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        iorDir.mkdirs();
        String[] homes = { "CustomerHome", "AccountHome", "OrderHome" };
        for (int i = 0; i < homes.length; i++) {
            Tie tie = Util.getTie((Remote) new InitialContext().lookup("java:comp/env/ejb/" + homes[i]));
            tie.orb(orb);
            Writer out = new FileWriter(new File(iorDir, homes[i] + ".ior"));
            out.write(orb.object_to_string(tie.thisObject()));
            out.close();
        }
        return orb;
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("com.sun.corba.ee.ORBUseDynamicStub") == null)
            System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        deploy();
        File iorDir = new File(System.getProperty("customer.ior.dir", "ior"));
        ORB orb = serve(Integer.getInteger("customer.orb.port", 3700).intValue(), iorDir);
        System.out.println("Customer component serving; IORs in " + iorDir.getAbsolutePath());
        orb.run();
    }
}
