package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;
import java.util.LinkedList;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Stand-in for the container host's home of a stateless session bean. All clients share the one
 * remote delegator; each call borrows an instance container from a pool, created on demand with
 * setSessionContext and ejbCreate.
 */
public abstract class StatelessSessionEjbHome extends EjbHome {

    protected EJBObject m_remoteDelegator;
    protected Object m_localObjectDelegator;

    private LinkedList m_pool = new LinkedList();

    public Object remoteCreate() throws RemoteException {
        return export(m_remoteDelegator);
    }

    public EjbBean getPooledContainerImplementation() throws RemoteException {
        synchronized (m_pool) {
            if (!m_pool.isEmpty())
                return (EjbBean) m_pool.removeFirst();
        }
        StatelessSessionEjbBean instance = (StatelessSessionEjbBean) newInstanceContainer();
        instance.create(getEjbName());
        return instance;
    }

    /**
     * An instance that raised a system exception is dropped, as the EJB rules require.
     */
    public void returnPooledContainerImplementation(EjbBean instance) {
        if (instance.m_discarded)
            return;
        synchronized (m_pool) {
            m_pool.addLast(instance);
        }
    }

    /**
     * A stateless session holds nothing between calls, so removing one through its handle ends it
     * with nothing to release.
     */
    public void remove(Handle handle) {
    }
}
