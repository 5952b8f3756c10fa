package com.sun.j2ee.blueprints.customer.order.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Runs the remote business methods of one Order bean instance, each between onBeforeMethod and
 * onAfterMethod, which supplies the bean.
 */
public class OrderEJBInstanceContainer_Impl extends EntityEjbBean {

    static protected com.hp.mw.common.util.logging.Logger m_logger = com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger.getLogger();
    
    public OrderEJBInstanceContainer_Impl() throws RemoteException 
    {
    } // end of NoArgContructor


    // methods for public remote interface methods
    //================================================================================
    /**
     *  Remote method passed unmarshalled primitive or transport object parameters
     */
    public com.sun.j2ee.blueprints.customer.order.model.OrderModel _hpmw_getDetails(boolean iflocal) throws RemoteException 
    {
        /*  if not local, the result is returned as a marshalled copy;
        otherwise, it is returned as it is */
        int remoteMethodIndex = iflocal ? 2 : 1;
        
        // The bean method's name, without the _hpmw_ prefix, identifies the call to the hooks.
        String methodName = "getDetails";
        String[] paramTypes = {};
        com.sun.j2ee.blueprints.customer.order.model.OrderModel ret = null;
        OrderEJB bean = null;

        try 
        {
            // getDetails cannot be called before this, since the bean comes from this call.
            bean = (OrderEJB)onBeforeMethod(methodName, paramTypes, remoteMethodIndex);
            ret = bean.getDetails();
        } 
        catch ( Throwable ex ) 
        { 
            // getDetails declares no application exception, so every failure goes to
            // onNonAppException. If that returns, ret is still null when passed to
            // EjbMarshaller.get.
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, methodName, paramTypes, remoteMethodIndex);
        }
        finally 
        {
            onAfterMethod(methodName, paramTypes, remoteMethodIndex);
        }
        // The flag is the inverse of iflocal, unlike the home methods, which always pass
        // true.
        return (com.sun.j2ee.blueprints.customer.order.model.OrderModel)EjbMarshaller.get(ret, !iflocal, m_home.getEjbClassLoader());
    } // end of getDetails
    // methods for public remote interface methods
    //================================================================================
    /**
     *  Remote method passed unmarshalled primitive or transport object parameters
     */
    public com.sun.j2ee.blueprints.customer.account.ejb.Account _hpmw_getAccount(boolean iflocal) throws FinderException, RemoteException 
    {
        /*  if not local, the result is returned as a marshalled copy;
        otherwise, it is returned as it is */
        int remoteMethodIndex = iflocal ? 2 : 1;
        
        String methodName = "getAccount";
        String[] paramTypes = {};
        com.sun.j2ee.blueprints.customer.account.ejb.Account ret = null;
        OrderEJB bean = null;

        try 
        {
            bean = (OrderEJB)onBeforeMethod(methodName, paramTypes, remoteMethodIndex);
            ret = bean.getAccount();
        } 
        catch ( javax.ejb.FinderException ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onAppException( ex );
            throw ex;
        } 
        catch ( Throwable ex ) 
        { 
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, methodName, paramTypes, remoteMethodIndex);
        }
        finally 
        {
            onAfterMethod(methodName, paramTypes, remoteMethodIndex);
        }
        return (com.sun.j2ee.blueprints.customer.account.ejb.Account)EjbMarshaller.get(ret, !iflocal, m_home.getEjbClassLoader());
    } // end of getAccount
}
