/*
 * Serves the home side of the account entity bean: it creates an account through the bean's
 * ejbCreate and ejbPostCreate, finds one by its String key, and turns keys into remote references
 * for clients. Each operation wraps the bean call in a TxEntityBeanProxy and brackets it with
 * before and after hooks inherited from EntityEjbHome. The after hook sits in finally, so it runs
 * on failure too. The constructor wires a home delegator and one shared remote entity delegator to
 * this object and sets both local delegators to null, so only the remote view exists.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

public class AccountEJBHome_Impl
	extends EntityEjbHome
	          {
	/**
	 * Shared by every instance; each failure is logged under the key exceptionRaised with the
	 * exception message.
	 */
	protected static Logger m_logger = EjbGenerationLogger.getLogger();
	public AccountEJBHome_Impl() throws java.rmi.RemoteException {
		super.m_delegator = new AccountEJBHome_DelegatorImpl(this);
		// One remote entity delegator serves all account instances of this home;
		// getRemoteProxyDelegator pairs it with a key for each reference.
		super.m_remoteEntityDelegator = new AccountEJBRemote_DelegatorImpl(this);
		super.m_localDelegator = null;
		super.m_localEntityDelegator = null;
		super.m_remoteImplClassName = "com.sun.j2ee.blueprints.customer.account.ejb.AccountEJBInstanceContainer_Impl";
		m_beanInstanceClassName = "com.sun.j2ee.blueprints.customer.account.ejb.AccountEJB";
	}
	
	public Account create(java.lang.String userId, java.lang.String lastName, java.lang.String firstName, com.sun.j2ee.blueprints.customer.util.ContactInformation info) throws javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException, java.rmi.RemoteException {
		// Fixed at 0, so every EjbMarshaller.get call below gets true as its flag.
		int remoteMethodIndex = 0;
		String methodName = "create";
		String[] paramTypes = { "java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.ContactInformation" };
		String primaryKey = null;
		// No primary key exists yet, so the proxy starts with null and the key is attached to the
		// bean only after ejbCreate returns it.
		TxEntityBeanProxy beanProxy = new TxEntityBeanProxy(this, null);
		try {
			onBeforeCreate(methodName, paramTypes, 3, beanProxy);
			EntityEjbBean bean = beanProxy.getBean();
			AccountEJB bmBean = (AccountEJB) bean.getEJBBean();
			primaryKey = bmBean.ejbCreate((java.lang.String) EjbMarshaller.get(userId, remoteMethodIndex == 0, getEjbClassLoader()), (java.lang.String) EjbMarshaller.get(lastName, remoteMethodIndex == 0, getEjbClassLoader()), (java.lang.String) EjbMarshaller.get(firstName, remoteMethodIndex == 0, getEjbClassLoader()), (com.sun.j2ee.blueprints.customer.util.ContactInformation) EjbMarshaller.get(info, remoteMethodIndex == 0, getEjbClassLoader()));
			// Set between the two callbacks, so the bean carries the key that ejbCreate returned
			// by the time ejbPostCreate runs.
			bean.setPrimaryKey(primaryKey);
			// The arguments are marshalled again rather than reused, so ejbPostCreate gets its own
			// results from EjbMarshaller.get.
			bmBean.ejbPostCreate((java.lang.String) EjbMarshaller.get(userId, remoteMethodIndex == 0, getEjbClassLoader()), (java.lang.String) EjbMarshaller.get(lastName, remoteMethodIndex == 0, getEjbClassLoader()), (java.lang.String) EjbMarshaller.get(firstName, remoteMethodIndex == 0, getEjbClassLoader()), (com.sun.j2ee.blueprints.customer.util.ContactInformation) EjbMarshaller.get(info, remoteMethodIndex == 0, getEjbClassLoader()));
		} catch (javax.ejb.CreateException e) {
			// Application exceptions are logged, reported to onAppException together with the
			// bean, and rethrown unchanged to the caller.
			m_logger.warn("exceptionRaised", e.getMessage());
			onAppException(e, beanProxy.getBean());
			throw e;
		} catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onAppException(e, beanProxy.getBean());
			throw e;
		} catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onAppException(e, beanProxy.getBean());
			throw e;
		} catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onAppException(e, beanProxy.getBean());
			throw e;
		} catch (Throwable e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			// Any other failure, checked or unchecked, goes to onNonAppException with the method
			// name and parameter types instead of being rethrown here.
			onNonAppException(e, beanProxy.getBean(), methodName, paramTypes, 3);
		} finally {
			onAfterCreate(methodName, paramTypes, 3, beanProxy);
		}
		return (Account) getRemoteForClient(primaryKey);
	}
	public Account findByPrimaryKey(java.lang.String primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		int remoteMethodIndex = 0;
		String methodName = "findByPrimaryKey";
		String[] paramTypes = { "java.lang.String" };
		Account ret = null;
		TxEntityBeanProxy beanProxy = new TxEntityBeanProxy(this, null);
		try {
			onBeforeFind(methodName, paramTypes, 3, beanProxy);
			EntityEjbBean bean = beanProxy.getBean();
			AccountEJB bmBean = (AccountEJB) bean.getEJBBean();
			// The key that the bean's finder returns, not the argument itself, is turned into the
			// client's remote reference.
			ret = (Account) getRemoteForClient(bmBean.ejbFindByPrimaryKey((java.lang.String) EjbMarshaller.get(primaryKey, remoteMethodIndex == 0, getEjbClassLoader())));
		} catch (javax.ejb.FinderException e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onAppException(e, beanProxy.getBean());
			throw e;
		} catch (Throwable e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onNonAppException(e, beanProxy.getBean(), methodName, paramTypes, 3);
			// Returns null when the failure came from the finder or from the reference lookup,
			// because ret is assigned only after both succeed; onAfterFind still runs first.
			return ret;
		} finally {
			onAfterFind(methodName, paramTypes, 3, beanProxy);
		}
		return ret;
	}
    public EJBObject getRemoteProxyDelegator(Object pk)
        throws RemoteException {
            // The cast holds because the constructor stores an AccountEJBRemote_DelegatorImpl in
            // m_remoteEntityDelegator.
            return new AccountEJBRemote_DelegatorProxyImpl(
                ((AccountEJBRemote_DelegatorImpl)super.m_remoteEntityDelegator), pk);
    }
    /**
     * No local view is wired, so this always yields null.
     */
    public EJBLocalObject getLocalProxyDelegator(Object pk) throws EJBException {
        return null;
    }
    
}
