/*
 * Serves the Order entity's remote-interface calls for one home, routing each call to the bean
 * instance for the primary key set on the current thread. getDetails, getAccount and remove build
 * a TxEntityBeanProxy for that key, call preInvokeMethod on the home, run the bean method through
 * the proxy, and call onAfterMethod in a finally block. getEJBHome, getHandle, getPrimaryKey and
 * isIdentical skip that pre and post pair; they look up the instance container and have the home
 * invoke a named method on it. Because the key lives in a ThreadLocal, one delegator can serve
 * many callers, but each caller must set the key on its own thread before calling, as
 * OrderEJBRemote_DelegatorProxyImpl does.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

/**
 * This Class is a Delegator bean implementation that wraps the ContainerBeanImpl
 * with the proper container architecture such as transactions or security
 * if configured.
 */

public class OrderEJBRemote_DelegatorImpl  
    implements javax.ejb.EJBObject, com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator
{
    protected static Logger m_logger = EjbGenerationLogger.getLogger();

    /**
     * These methods form the business methods that will be exposed
     * on the Remote Interface.  
     * 
     */
    public com.sun.j2ee.blueprints.customer.order.model.OrderModel getDetails()
        throws java.rmi.RemoteException
    {
        // The proxy takes whatever key this thread last set; on a thread that never called
        // hpmw_setPrimaryKey, it receives null.
        TxEntityBeanProxy txEntityBeanProxy = new TxEntityBeanProxy(m_home,hpmw_getPrimaryKey());    
        try
        {
            // The parameter type list is empty because getDetails takes no arguments. The same
            // name, list and proxy go to onAfterMethod below.
            this.m_home.preInvokeMethod("getDetails", new String[] {}, 1, txEntityBeanProxy);
            // getBean is read only after preInvokeMethod has returned, so the pre-invoke step runs
            // before the bean is reached.
            return ((OrderEJBInstanceContainer_Impl)txEntityBeanProxy.getBean())._hpmw_getDetails(false);
        }
        finally
        {
            // Runs on both the return path and the exception path, so every preInvokeMethod above
            // is matched by this call.
            this.m_home.onAfterMethod("getDetails", new String[] {}, 1, txEntityBeanProxy);
        }
    }
    public com.sun.j2ee.blueprints.customer.account.ejb.Account getAccount()
        throws javax.ejb.FinderException,
        java.rmi.RemoteException
    {
        TxEntityBeanProxy txEntityBeanProxy = new TxEntityBeanProxy(m_home,hpmw_getPrimaryKey());    
        try
        {
            this.m_home.preInvokeMethod("getAccount", new String[] {}, 1, txEntityBeanProxy);
            // Any FinderException from the bean propagates to the caller after the finally block
            // has run onAfterMethod.
            return ((OrderEJBInstanceContainer_Impl)txEntityBeanProxy.getBean())._hpmw_getAccount(false);
        }
        finally
        {
            this.m_home.onAfterMethod("getAccount", new String[] {}, 1, txEntityBeanProxy);
        }
    }

    /**
     * Starts empty for every thread; one thread's set value is not visible to other threads.
     */
    private ThreadLocal m_pk = new ThreadLocal();

    /**
     * Holds the primary key of the current invocation, per thread.
     */
    public Object hpmw_getPrimaryKey()
    {
       // Returns null on a thread that has not set a key.
       return this.m_pk.get();
    }
    public void hpmw_setPrimaryKey(Object pk)
    {
       // Overwrites this thread's previous key. The value stays set after the call returns, until
       // this thread sets another.
       this.m_pk.set(pk);
    }

    /** The remote home interface */
    private EntityEjbHome m_home = null;

    /** Constructor */
    public OrderEJBRemote_DelegatorImpl(EntityEjbHome txHome)
        throws RemoteException
    {
        m_home = txHome;
    }

    //
    // The following methods are added to the generated EJBObject.
    // Expose these methods in the Delegating interface since the bean
    // itself does not implement them.
    // 
    public javax.ejb.EJBHome getEJBHome()
       throws java.rmi.RemoteException
    {
       // The instance container is looked up by the current thread's key. The home then invokes
       // the method by name, with type names and an argument array of matching length.
       OrderEJBInstanceContainer_Impl instanceContainer = (OrderEJBInstanceContainer_Impl)this.m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
       return (javax.ejb.EJBHome)this.m_home.invokeContainerImplMethod(instanceContainer,"getEJBHome",new String[] {},new Object[] { },1);
    }

    public javax.ejb.Handle getHandle()
       throws java.rmi.RemoteException
    {
       OrderEJBInstanceContainer_Impl instanceContainer = (OrderEJBInstanceContainer_Impl)this.m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
       return (javax.ejb.Handle)this.m_home.invokeContainerImplMethod(instanceContainer,"getHandle",new String[] {},new Object[] { },1);
    }

    public java.lang.Object getPrimaryKey()
       throws java.rmi.RemoteException
    {
       OrderEJBInstanceContainer_Impl instanceContainer = (OrderEJBInstanceContainer_Impl)this.m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
       // Asks the container for the key. The proxy class answers getPrimaryKey from its own field
       // instead and does not reach this method.
       return this.m_home.invokeContainerImplMethod(instanceContainer,"getPrimaryKey",new String[] {},new Object[] { },1);
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
       throws java.rmi.RemoteException
    {
       OrderEJBInstanceContainer_Impl instanceContainer = (OrderEJBInstanceContainer_Impl)this.m_home.getInstanceContainerImpl(hpmw_getPrimaryKey());
       // The type name string must match the single argument so the named method can be resolved.
       // The Boolean result is unboxed on return.
       return (Boolean)this.m_home.invokeContainerImplMethod(instanceContainer,"isIdentical",new String[] {"javax.ejb.EJBObject"},new Object[] { ejbObject},1);
    }

    public void remove()
       throws java.rmi.RemoteException,
          javax.ejb.RemoveException
    {
        TxEntityBeanProxy txEntityBeanProxy = new TxEntityBeanProxy(m_home,hpmw_getPrimaryKey());    
        try
        {
            // remove uses the same pre-invoke, bean call, after-method sequence as the business
            // methods.
            this.m_home.preInvokeMethod("remove", new String[] {}, 1, txEntityBeanProxy);
            ((OrderEJBInstanceContainer_Impl)txEntityBeanProxy.getBean()).remove();
        }
        finally
        {
            this.m_home.onAfterMethod("remove", new String[] {}, 1, txEntityBeanProxy);
        }
    }


    /**
     * Helper methods added to publish the ejbName and the 
     * application
     */
    public java.lang.String hpmw_getEjbName()
    {
        // Read by the proxy's writeObject, so a serialized proxy can find this bean's home again
        // by name.
        return m_home.getEjbName();
    }

    com.hp.mwlabs.j2ee.Application hpmw_getApplication()
    {
        // Package-private; the proxy in the same package stores this value next to the bean name
        // before serializing.
        return m_home.getApplication();
    }
}
