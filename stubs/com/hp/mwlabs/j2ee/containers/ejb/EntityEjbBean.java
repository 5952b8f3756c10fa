package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the container host's instance container of an entity bean: the bean instance and
 * the key of the entity it stands for.
 */
public abstract class EntityEjbBean extends EjbBean {

    private Object m_primaryKey;
    /** Set once ejbRemove has run: the entity is gone and is not stored again. */
    boolean m_removed;

    public void setPrimaryKey(Object pk) {
        m_primaryKey = pk;
    }

    public Object getPrimaryKey() {
        return m_primaryKey;
    }

    public Handle getHandle() throws RemoteException {
        return new EjbObjectHandle((EJBObject) ((EntityEjbHome) m_home).getRemoteForClient(m_primaryKey));
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        Object target = EjbHome.localTarget(other);
        return target instanceof EntityDelegatorProxy
            && ((EntityDelegatorProxy) target).hpmw_getDelegator().hpmw_getEjbName().equals(m_home.getEjbName())
            && m_primaryKey.equals(((EJBObject) target).getPrimaryKey());
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            ((EntityBean) m_bean).ejbRemove();
        } catch (RuntimeException e) {
            m_discarded = true;
            throw EjbHome.toRemoteException(e, "remove");
        }
        m_removed = true;
    }
}
