/*
 * Forwards the remote home interface of the account entity bean to the AccountEJBHome_Impl that
 * the superclass holds as m_home. Creation, lookup and removal are direct calls on that object
 * after a cast. The EJB metadata and home handle are fetched instead by naming a container method
 * to invokeContainerImplMethod. AccountEJBHome_Impl builds this delegator in its constructor and
 * passes itself, which keeps the casts valid.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.HomeSerializationController;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

public class AccountEJBHome_DelegatorImpl
	extends HomeSerializationController
	implements AccountHome {
       
	/**
	 * The methods below reach the home only through super.m_home, so this call must receive the
	 * AccountEJBHome_Impl they cast it to.
	 */
	public AccountEJBHome_DelegatorImpl(EjbHome home) throws RemoteException {
		super(home);
	}
	public Account create(java.lang.String userId, java.lang.String lastName, java.lang.String firstName, com.sun.j2ee.blueprints.customer.util.ContactInformation info) throws javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException, java.rmi.RemoteException {
		return ((AccountEJBHome_Impl) super.m_home).create(userId, lastName, firstName, info);
	}
	public Account findByPrimaryKey(java.lang.String primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		return ((AccountEJBHome_Impl) super.m_home).findByPrimaryKey(primaryKey);
	}
	/**
	 * Looked up by name with empty parameter types and arguments rather than cast and called
	 * directly; the untyped result is then cast to EJBMetaData.
	 */
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return (EJBMetaData) super.m_home.invokeContainerImplMethod(super.m_home, "getEJBMetaData", new String[] {}, new Object[] {}, 3);
	}
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return (HomeHandle) super.m_home.invokeContainerImplMethod(super.m_home, "getHomeHandle", new String[] {}, new Object[] {}, 3);
	}
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		((AccountEJBHome_Impl) super.m_home).remove(primaryKey);
	}
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		((AccountEJBHome_Impl) super.m_home).remove(handle);
	}
}
