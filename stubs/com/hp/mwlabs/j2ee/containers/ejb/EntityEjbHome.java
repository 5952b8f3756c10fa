package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the container host's home of a bean-managed entity bean. Every call runs on a new
 * instance with setEntityContext: creates and finders on one with no key, business methods on one
 * with the entity's key between ejbLoad and ejbStore.
 */
public abstract class EntityEjbHome extends EjbHome {

    protected EntityDelegator m_remoteEntityDelegator;
    protected Object m_localEntityDelegator;

    public abstract EJBObject getRemoteProxyDelegator(Object pk) throws RemoteException;

    public abstract EJBLocalObject getLocalProxyDelegator(Object pk) throws EJBException;

    public EntityDelegator getRemoteEntityDelegator() {
        return m_remoteEntityDelegator;
    }

    /**
     * The reference handed to a client for the entity with this key.
     */
    public Object getRemoteForClient(Object pk) throws RemoteException {
        return export(getRemoteProxyDelegator(pk));
    }

    public EntityEjbBean getInstanceContainerImpl(Object pk) throws RemoteException {
        EntityEjbBean bean = (EntityEjbBean) newInstanceContainer();
        bean.setPrimaryKey(pk);
        ((EntityBean) bean.getEJBBean()).setEntityContext((EntityContext) bean.newContext(EntityContext.class));
        return bean;
    }

    public void onBeforeCreate(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) throws RemoteException {
        proxy.setBean(getInstanceContainerImpl(null));
    }

    public void onAfterCreate(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) {
    }

    public void onBeforeFind(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) throws RemoteException {
        proxy.setBean(getInstanceContainerImpl(null));
    }

    public void onAfterFind(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) {
    }

    public void onAppException(Exception e, EntityEjbBean bean) {
    }

    public void onNonAppException(Throwable t, EntityEjbBean bean, String methodName, String[] paramTypes, int methodFlags) throws RemoteException {
        throw toRemoteException(t, methodName);
    }

    /**
     * Gives the proxy an instance of its entity, loaded with ejbLoad.
     */
    public void preInvokeMethod(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) throws RemoteException {
        EntityEjbBean bean = getInstanceContainerImpl(proxy.getPrimaryKey());
        try {
            ((EntityBean) bean.getEJBBean()).ejbLoad();
        } catch (Exception e) {
            throw toRemoteException(e, methodName);
        }
        proxy.setBean(bean);
    }

    /**
     * Writes the entity back with ejbStore, unless it was removed or its method raised a system
     * exception.
     */
    public void onAfterMethod(String methodName, String[] paramTypes, int methodFlags, TxEntityBeanProxy proxy) throws RemoteException {
        EntityEjbBean bean = proxy.getBean();
        if (bean == null || bean.m_removed || bean.m_discarded)
            return;
        try {
            ((EntityBean) bean.getEJBBean()).ejbStore();
        } catch (Exception e) {
            throw toRemoteException(e, methodName);
        }
    }

    public void remove(Object pk) throws RemoteException, RemoveException {
        TxEntityBeanProxy proxy = new TxEntityBeanProxy(this, pk);
        try {
            preInvokeMethod("remove", new String[0], 3, proxy);
            proxy.getBean().remove();
        } finally {
            onAfterMethod("remove", new String[0], 3, proxy);
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }
}
