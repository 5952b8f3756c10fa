/*
 * Acts as the EJBObject for every remote account reference of one home, and the entity to work on
 * is chosen per thread. hpmw_setPrimaryKey stores a key in a ThreadLocal and each call reads it
 * back, so a caller must set the key on the same thread before invoking. Business methods and
 * remove build a TxEntityBeanProxy for that key, run preInvokeMethod, call the bean's instance
 * container with iflocal false, and run onAfterMethod in finally. getEJBHome, getHandle,
 * getPrimaryKey and isIdentical instead fetch the instance container for the key and invoke the
 * named container method on it.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public class AccountEJBRemote_DelegatorImpl
	implements EJBObject, EntityDelegator {
	protected static Logger m_logger = EjbGenerationLogger.getLogger();
	private EntityEjbHome m_home = null;
	/**
	 * The key is kept per thread, so concurrent clients sharing this delegator each address their
	 * own entity; a thread that never set it reads null.
	 */
	private ThreadLocal m_pk = new ThreadLocal();
    
	public AccountEJBRemote_DelegatorImpl(EntityEjbHome home) throws RemoteException {
		super();
		this.m_home =
			home;
	}
	public Object hpmw_getPrimaryKey() {
		return m_pk.get();
	}
	public void hpmw_setPrimaryKey(Object pk) {
		m_pk.set(pk);
	}
	public void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation info) throws java.rmi.RemoteException {
		Object primaryKey = hpmw_getPrimaryKey();
		// Created before the try so that the finally block can pass the same proxy to
		// onAfterMethod.
		TxEntityBeanProxy beanProxy = new TxEntityBeanProxy(m_home, primaryKey);
		try {
			// There is no catch here; any exception propagates to the caller after onAfterMethod
			// has run.
			m_home.preInvokeMethod("changeContactInformation", new String[] {"com.sun.j2ee.blueprints.customer.util.ContactInformation"}, 1, beanProxy);
			((AccountEJBInstanceContainer_Impl) beanProxy.getBean())._hpmw_changeContactInformation(info, false);
		} finally {
			m_home.onAfterMethod("changeContactInformation", new String[] {"com.sun.j2ee.blueprints.customer.util.ContactInformation"}, 1, beanProxy);
		}
		return;
	}
	public com.sun.j2ee.blueprints.customer.account.model.AccountModel getDetails() throws java.rmi.RemoteException {
		Object primaryKey = hpmw_getPrimaryKey();
		TxEntityBeanProxy beanProxy = new TxEntityBeanProxy(m_home, primaryKey);
		com.sun.j2ee.blueprints.customer.account.model.AccountModel ret = null;
		try {
			m_home.preInvokeMethod("getDetails", new String[] {}, 1, beanProxy);
			// false marks a remote call, so the container marshals the returned model for the
			// remote side.
			ret = ((AccountEJBInstanceContainer_Impl) beanProxy.getBean())._hpmw_getDetails(false);
		} finally {
			m_home.onAfterMethod("getDetails", new String[] {}, 1, beanProxy);
		}
		return ret;
	}
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// The instance container is looked up by the thread's key rather than through a
		// TxEntityBeanProxy, so no pre and post hooks run for these calls.
		AccountEJBInstanceContainer_Impl beanImpl = (AccountEJBInstanceContainer_Impl) m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
		return (javax.ejb.EJBHome) m_home.invokeContainerImplMethod(beanImpl, "getEJBHome", new String[] {}, new Object[] {}, 1);
	}
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		AccountEJBInstanceContainer_Impl beanImpl = (AccountEJBInstanceContainer_Impl) m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
		return (javax.ejb.Handle) m_home.invokeContainerImplMethod(beanImpl, "getHandle", new String[] {}, new Object[] {}, 1);
	}
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		AccountEJBInstanceContainer_Impl beanImpl = (AccountEJBInstanceContainer_Impl) m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
		return m_home.invokeContainerImplMethod(beanImpl, "getPrimaryKey", new String[] {}, new Object[] {}, 1);
	}
	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
		AccountEJBInstanceContainer_Impl beanImpl = (AccountEJBInstanceContainer_Impl) m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
		// The container method's result comes back as a Boolean and is unboxed here.
		return ((Boolean) m_home.invokeContainerImplMethod(beanImpl, "isIdentical", new String[] { "javax.ejb.EJBObject" }, new Object[] {obj}, 1)).booleanValue();
	}
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		Object primaryKey = hpmw_getPrimaryKey();
		TxEntityBeanProxy beanProxy = new TxEntityBeanProxy(m_home, primaryKey);
		try {
			m_home.preInvokeMethod("remove", new String[] {}, 1, beanProxy);
			((AccountEJBInstanceContainer_Impl) beanProxy.getBean()).remove();
		} finally {
			m_home.onAfterMethod("remove", new String[] {}, 1, beanProxy);
		}
		return;
	}
	public String hpmw_getEjbName() {
		return m_home.getEjbName(); 
	}
	/**
	 * Package-private, unlike the other hpmw_ accessors, so it can be reached only from within
	 * this package.
	 */
	Application hpmw_getApplication() {
		return m_home.getApplication(); 
	}
}
