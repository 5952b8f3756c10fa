/*
 * Sets up the stateless Customer home: it builds its home and remote delegators around itself,
 * offers no local view, and names its instance-container and bean classes as strings.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.StatelessSessionEjbHome;

import java.rmi.RemoteException;

public class CustomerEJBStatelessHome_Impl extends StatelessSessionEjbHome {

   public CustomerEJBStatelessHome_Impl() throws RemoteException {
      m_delegator = new CustomerEJBStatelessHome_DelegatorImpl(this);
      m_remoteDelegator = new CustomerEJBStatelessRemote_DelegatorImpl(this);
      // Both local delegators stay null, so this home gives clients no local interface.
      m_localDelegator = null;
      m_localObjectDelegator = null;
      m_remoteImplClassName = "com.sun.j2ee.blueprints.customer.customer.ejb.CustomerEJBStatelessInstanceContainer_Impl";
      m_beanInstanceClassName = "com.sun.j2ee.blueprints.customer.customer.ejb.CustomerEJB";
   }

}
