package com.hp.mwlabs.j2ee.containers.ejb;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

/**
 * Stand-in for the container host's home handle: it holds the home's client view.
 */
public class EjbHomeHandle implements HomeHandle {

    private EJBHome m_home;

    public EjbHomeHandle(EJBHome home) {
        m_home = home;
    }

    public EJBHome getEJBHome() {
        return m_home;
    }
}
