/*
 * Runs the account bean's business methods for one entity instance on behalf of the remote
 * delegator. Each _hpmw_ method gets the AccountEJB from onBeforeMethod, calls the matching
 * business method, and runs onAfterMethod in finally. Arguments are marshalled on the way in, and
 * results on the way out, using the home's class loader.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;

public class AccountEJBInstanceContainer_Impl
	extends EntityEjbBean
	      {
	protected static Logger m_logger = EjbGenerationLogger.getLogger();
	public AccountEJBInstanceContainer_Impl()
		throws java.rmi.RemoteException {}
		
	public void _hpmw_changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation info, boolean iflocal) throws java.rmi.RemoteException {
		String methodName = "changeContactInformation";
		String[] paramTypes = { "com.sun.j2ee.blueprints.customer.util.ContactInformation" };
		// Index 2 marks a local call and 1 a remote one. The marshalling flag is the inverse of
		// iflocal, e.g. iflocal false gives index 1 and flag true.
		int remoteMethodIndex = iflocal == true ? 2 : 1;
		try {
			((AccountEJB) onBeforeMethod(methodName, paramTypes,
				remoteMethodIndex)).changeContactInformation((com.sun.j2ee.blueprints.customer.util.ContactInformation) EjbMarshaller.get(info, iflocal == false, getEjbClassLoader()));
		} catch (Throwable e) {
			// Failures are logged and handed to onNonAppException rather than rethrown, so the
			// method returns normally unless that hook throws.
			m_logger.warn("exceptionRaised", e.getMessage());
			onNonAppException(e, methodName, paramTypes,
				remoteMethodIndex);
			return;
		} finally {
			onAfterMethod(methodName, paramTypes,
				remoteMethodIndex);
		}
		return;
	}
	public com.sun.j2ee.blueprints.customer.account.model.AccountModel _hpmw_getDetails(boolean iflocal) throws java.rmi.RemoteException {
		String methodName = "getDetails";
		String[] paramTypes = {};
		int remoteMethodIndex = iflocal == true ? 2 : 1;
		com.sun.j2ee.blueprints.customer.account.model.AccountModel ret = null;
		try {
			// onBeforeMethod returns the bean instance, which is cast to AccountEJB for the call.
			ret = ((AccountEJB) onBeforeMethod(methodName, paramTypes,
				remoteMethodIndex)).getDetails();
		} catch (Throwable e) {
			m_logger.warn("exceptionRaised", e.getMessage());
			onNonAppException(e, methodName, paramTypes,
				remoteMethodIndex);
		} finally {
			onAfterMethod(methodName, paramTypes,
				remoteMethodIndex);
		}
		// If the call failed, ret is still null when it is marshalled and returned.
		return (com.sun.j2ee.blueprints.customer.account.model.AccountModel)
			EjbMarshaller.get(ret, iflocal == false, m_home.getEjbClassLoader());
	}
}
