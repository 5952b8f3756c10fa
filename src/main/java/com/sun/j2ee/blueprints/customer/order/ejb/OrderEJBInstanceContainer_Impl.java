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
    public com.sun.j2ee.blueprints.customer.order.model.OrderModel _hpmw_getDetails(boolean m_remoteClient) throws RemoteException 
    {
        /*  if remoteClient, then arguments are marshalled; hence, should return marshalled object
        otherwise, allow the call to delegator to handle marshalling/unmarshalling */
        int m_instanceNumber = m_remoteClient ? 2 : 1;
        
        // The bean method's name, without the _hpmw_ prefix, identifies the call to the hooks.
        String m_calledMethod = "getDetails";
        String[] m_params = {};
        com.sun.j2ee.blueprints.customer.order.model.OrderModel output1 = null;
        OrderEJB bean = null;

        try 
        {
            // getDetails cannot be called before this, since the bean comes from this call.
            bean = (OrderEJB)onBeforeMethod(m_calledMethod, m_params, m_instanceNumber);
            output1 = bean.getDetails();
        } 
        catch ( Throwable ex ) 
        { 
            // getDetails declares no application exception, so every failure goes to
            // onNonAppException. If that returns, output1 is still null when passed to
            // EjbMarshaller.get.
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, m_calledMethod, m_params, m_instanceNumber);
        }
        finally 
        {
            onAfterMethod(m_calledMethod, m_params, m_instanceNumber);
        }
        // The flag is the inverse of m_remoteClient, unlike the home methods, which always pass
        // true.
        return (com.sun.j2ee.blueprints.customer.order.model.OrderModel)EjbMarshaller.get(output1, !m_remoteClient, m_home.getEjbClassLoader());
    } // end of getDetails
    // methods for public remote interface methods
    //================================================================================
    /**
     *  Remote method passed unmarshalled primitive or transport object parameters
     */
    public com.sun.j2ee.blueprints.customer.account.ejb.Account _hpmw_getAccount(boolean m_remoteClient) throws FinderException, RemoteException 
    {
        /*  if remoteClient, then arguments are marshalled; hence, should return marshalled object
        otherwise, allow the call to delegator to handle marshalling/unmarshalling */
        int m_instanceNumber = m_remoteClient ? 2 : 1;
        
        String m_calledMethod = "getAccount";
        String[] m_params = {};
        com.sun.j2ee.blueprints.customer.account.ejb.Account output1 = null;
        OrderEJB bean = null;

        try 
        {
            bean = (OrderEJB)onBeforeMethod(m_calledMethod, m_params, m_instanceNumber);
            output1 = bean.getAccount();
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
            onNonAppException(ex, m_calledMethod, m_params, m_instanceNumber);
        }
        finally 
        {
            onAfterMethod(m_calledMethod, m_params, m_instanceNumber);
        }
        return (com.sun.j2ee.blueprints.customer.account.ejb.Account)EjbMarshaller.get(output1, !m_remoteClient, m_home.getEjbClassLoader());
    } // end of getAccount
}
