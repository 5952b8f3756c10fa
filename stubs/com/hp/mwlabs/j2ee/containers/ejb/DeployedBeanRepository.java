package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the container host's registry of deployed beans: it creates a bean's container
 * home from the class name it is given and keeps it under the application's and the bean's name,
 * where serialized homes and references find it again.
 */
public class DeployedBeanRepository {

    private static Map s_homes = new HashMap();

    public static EjbHome deploy(Application application, String ejbName, String homeClassName) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        EjbHome home = (EjbHome) Class.forName(homeClassName, true, loader).getDeclaredConstructor().newInstance();
        home.deployed(application, ejbName, loader);
        synchronized (s_homes) {
            s_homes.put(application.getName() + "/" + ejbName, home);
        }
        return home;
    }

    public static void undeploy(Application application) {
        synchronized (s_homes) {
            for (Iterator i = s_homes.keySet().iterator(); i.hasNext(); )
                if (((String) i.next()).startsWith(application.getName() + "/"))
                    i.remove();
        }
    }

    public static Object getByEjbName(Application application, String ejbName) {
        if (application == null)
            return null;
        synchronized (s_homes) {
            return s_homes.get(application.getName() + "/" + ejbName);
        }
    }
}
