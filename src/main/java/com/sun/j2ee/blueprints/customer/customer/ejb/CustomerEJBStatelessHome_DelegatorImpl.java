/*
 * Implements the Customer home interface by handing each call to the container home held in
 * m_home. create goes straight to remoteCreate, while metadata, the home handle and removal by
 * handle are invoked on the container by method name, with matching parameter-type names and
 * argument arrays. Removal by primary key is always refused.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.HomeSerializationController;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class CustomerEJBStatelessHome_DelegatorImpl extends HomeSerializationController implements CustomerHome {

   public CustomerEJBStatelessHome_DelegatorImpl(EjbHome delegator) throws RemoteException {
      super(delegator);
   }

   public Customer create() throws RemoteException {
      // The cast throws ClassCastException unless m_home is a CustomerEJBStatelessHome_Impl.
      return (Customer) ((CustomerEJBStatelessHome_Impl)m_home).remoteCreate();
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      return (EJBMetaData) m_home.invokeContainerImplMethod(m_home, "getEJBMetaData", new String[0], new Object[0], 3);
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      return (HomeHandle) m_home.invokeContainerImplMethod(m_home, "getHomeHandle", new String[0], new Object[0], 3);
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      // Throws whatever key is given, null included, without reaching the container.
      throw new RemoveException("Method not supported");
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      // The type-name array picks the remove(Handle) overload and has to stay in step with the
      // argument array.
      m_home.invokeContainerImplMethod(m_home, "remove", new String[] { "javax.ejb.Handle" }, new Object[] { handle }, 3);
   }

}
