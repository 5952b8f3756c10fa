package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stand-in for the container host's instance container of a session bean.
 */
public abstract class SessionEjbBean extends EjbBean {

    /**
     * Starts the bean's life: setSessionContext, then its no-argument ejbCreate.
     */
    void create(String name) throws RemoteException {
        try {
            ((SessionBean) m_bean).setSessionContext((SessionContext) newContext(SessionContext.class));
            m_bean.getClass().getMethod("ejbCreate", new Class[0]).invoke(m_bean, new Object[0]);
        } catch (Exception e) {
            throw new RemoteException("Cannot create " + name, e);
        }
    }

    /**
     * A session object has no primary key: the EJB rules answer a remote client with a
     * RemoteException.
     */
    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session bean has no primary key");
    }
}
