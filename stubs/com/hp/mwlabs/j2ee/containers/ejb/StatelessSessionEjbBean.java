package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Stand-in for the container host's instance container of a stateless session bean. All the
 * home's clients share one remote view, so all its session objects are identical.
 */
public abstract class StatelessSessionEjbBean extends SessionEjbBean {

    void create(String name) throws RemoteException {
        super.create(name);
        try {
            onAfterCreate(name);
        } catch (CreateException e) {
            throw new RemoteException("Cannot create " + name, e);
        }
    }

    public boolean onAfterCreate(String name) throws CreateException {
        return true;
    }

    public Handle getHandle() {
        return new EjbObjectHandle(((StatelessSessionEjbHome) m_home).m_remoteDelegator);
    }

    public boolean isIdentical(EJBObject other) {
        Object target = EjbHome.localTarget(other);
        return target instanceof EjbNameProvider && ((EjbNameProvider) target).hpmw_getEjbName().equals(m_home.getEjbName());
    }

    /**
     * Nothing is kept for a stateless session, so ending it releases nothing.
     */
    public void remove() {
    }
}
