package com.sun.j2ee.blueprints.customer.example;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.naming.MemoryContextFactory;
import com.sun.j2ee.blueprints.customer.account.ejb.AccountEJBHome_Impl;
import com.sun.j2ee.blueprints.customer.customer.ejb.CustomerEJBStatelessHome_Impl;
import com.sun.j2ee.blueprints.customer.order.ejb.OrderEJBHome_Impl;

import java.io.InputStreamReader;
import java.sql.Connection;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

/**
 * The host's part of the customer component: it deploys the three beans into the container
 * stand-in and binds the names they look up.
 *
 * Settings (system properties): customer.jdbc.url, the database (an in-memory H2 database by
 * default).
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

    public static void main(String[] args) throws Exception {
        deploy();
        System.out.println("Customer component deployed");
        Thread.currentThread().join();
    }
}
