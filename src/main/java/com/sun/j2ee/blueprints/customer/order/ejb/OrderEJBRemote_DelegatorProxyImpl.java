/*
 * Client-side Order object that holds one primary key and forwards each call to a shared
 * delegator. Before each forwarded call it stores that key in the delegator's per-thread slot. The
 * delegator keeps no key of its own, so this set-then-call order is what ties a call to this
 * order. The delegator is transient. writeObject records the bean name and application taken from
 * it, and readObject uses them to find the home and fetch a remote delegator again.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegatorProxy;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable proxy that binds a primary key to the entity delegator.
 * 
 */
public class OrderEJBRemote_DelegatorProxyImpl
	implements com.sun.j2ee.blueprints.customer.order.ejb.Order, Serializable, EntityDelegatorProxy
{

   /**
    * Serialized with the proxy, so a deserialized copy still addresses the same order.
    */
   private Object m_pk = null;
   /**
    * Null until writeObject fills it. The constructor does not set this or m_beanName.
    */
   private Application m_application = null;
   private String m_beanName = null;
   /**
    * Not written to the stream; readObject sets it again from the home.
    */
   private transient OrderEJBRemote_DelegatorImpl m_delegator = null;

   public EntityDelegator hpmw_getDelegator() 
   {
	 return this.m_delegator;
   }

   /**
    * Constructors
    */
   public OrderEJBRemote_DelegatorProxyImpl(OrderEJBRemote_DelegatorImpl impl, Object pk)
	  throws java.rmi.RemoteException
   {
       m_delegator = impl;
       m_pk = pk;
   }

   /**
    * These methods form the business methods that will be exposed
    * on the Remote Interface.
    * 
    */
    public com.sun.j2ee.blueprints.customer.order.model.OrderModel getDetails() throws java.rmi.RemoteException {
        // The set must happen on the same thread and before the call, because the delegator reads
        // the key from a ThreadLocal.
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getDetails();
    }
    public com.sun.j2ee.blueprints.customer.account.ejb.Account getAccount() throws javax.ejb.FinderException,java.rmi.RemoteException {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getAccount();
    }

    //
    // The following methods are added to the generated EJBObject.
    // Expose these methods in the Delegating interface since the bean
    // itself does not implement them.
    // 
    public javax.ejb.EJBHome getEJBHome()
       throws java.rmi.RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getEJBHome();            
    }

    public javax.ejb.Handle getHandle()
       throws java.rmi.RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getHandle();            
    }

    public java.lang.Object getPrimaryKey()
       throws java.rmi.RemoteException
    {
        // Answered from the stored key without touching the delegator, so it works even before any
        // other call.
        return this.m_pk; 
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
       throws java.rmi.RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.isIdentical(ejbObject);            
    }

    public void remove()
       throws java.rmi.RemoteException,
          javax.ejb.RemoveException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.remove();
    }
    
    /**
     * Helper methods. ReadObject and WriteObject
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // The name and application are copied just before the default write, so the stream carries
        // the delegator's current values.
        this.m_beanName = this.m_delegator.hpmw_getEjbName();
        this.m_application = this.m_delegator.hpmw_getApplication();
        // Default write.
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Default read.
        in.defaultReadObject();
        // Looks up the home by application and bean name. A missing home fails the whole
        // deserialization instead of leaving m_delegator null.
        EntityEjbHome home = (EntityEjbHome)DeployedBeanRepository.getByEjbName(this.m_application,this.m_beanName);
        if (home == null)
           throw new ClassNotFoundException("Unable to reacquire home.");

        // The cast throws ClassCastException if the home returns a delegator of another class.
        this.m_delegator = (OrderEJBRemote_DelegatorImpl)home.getRemoteEntityDelegator();
    }

}
