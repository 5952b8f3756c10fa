/*
 * Serves the remote Customer interface by borrowing a pooled
 * CustomerEJBStatelessInstanceContainer_Impl from the stateless home for each call. Each business
 * method forwards to the matching _hpmw_ method with iflocal false, then returns the instance in a
 * finally block so it goes back to the pool even when the call throws. The EJBObject methods
 * (home, handle, primary key, identity, remove) instead go through the home's
 * invokeContainerImplMethod by name. The home reference is transient, so custom serialization
 * records the bean name and application and uses them to look the home up again in
 * DeployedBeanRepository.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EjbNameProvider;
import com.hp.mwlabs.j2ee.containers.ejb.StatelessSessionEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Keeps no per-call state; every method depends on m_home, which is set by the constructor or by
 * readObject.
 */
public class CustomerEJBStatelessRemote_DelegatorImpl implements Customer, EjbNameProvider
{
  protected static Logger m_logger = EjbGenerationLogger.getLogger();
  

  /**
   * Transient, so default serialization skips it; readObject restores it from m_beanName and
   * m_application.
   */
  private transient StatelessSessionEjbHome m_home=null;
  

  /**
   * Every method dereferences the home, so a non-null home is a precondition.
   */
  public CustomerEJBStatelessRemote_DelegatorImpl (StatelessSessionEjbHome home) throws RemoteException
  {
   

    super();
    m_home=home;
  }
  

  public  void changeContactInformation(ContactInformation p0, String p1) throws FinderException, RemoteException
  {
    
    
    // Borrowing happens before the try, so if borrowing throws there is no instance to return to
    // the pool.
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      // false marks the call as remote, which selects method flag 1 and passes true as
      // EjbMarshaller's flag for the arguments and the result.
      inst._hpmw_changeContactInformation(p0, p1, false);
      
      
      return;
    }
    finally
    {
      // Returns the instance on every path, including exceptions propagated from the container.
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  boolean createAccount(String p0, String p1, String p2, ContactInformation p3) throws DuplicateKeyException, CreateException, CustomerAppException, RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      // The return value is computed before the finally block gives the instance back to the pool.
      return inst._hpmw_createAccount(p0, p1, p2, p3, false);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  int createOrder(String p0, Collection p1, Address p2, Address p3, String p4, String p5, String p6, String p7, CreditCard p8, String p9, double p10, java.util.Locale p11) throws CreateException, CustomerAppException, RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      return inst._hpmw_createOrder(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, false);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  AccountModel getAccountDetails(String p0) throws FinderException, RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      return inst._hpmw_getAccountDetails(p0, false);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  OrderModel getOrderDetails(int p0) throws FinderException, RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      return inst._hpmw_getOrderDetails(p0, false);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  EJBHome getEJBHome() throws RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      // EJBObject methods are dispatched by name with an empty type array; the trailing 1 equals
      // the flag the container uses for remote calls.
      return (EJBHome)m_home.invokeContainerImplMethod(inst,"getEJBHome", new String[]{}, new Object[]{}, 1);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  Handle getHandle() throws RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      return (Handle)m_home.invokeContainerImplMethod(inst,"getHandle", new String[]{}, new Object[]{}, 1);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  Object getPrimaryKey() throws RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      return m_home.invokeContainerImplMethod(inst,"getPrimaryKey", new String[]{}, new Object[]{}, 1);
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  boolean isIdentical(EJBObject p0) throws RemoteException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      
      // The reflective result comes back as an Object and is unboxed through Boolean.
      return ((Boolean)m_home.invokeContainerImplMethod(inst,"isIdentical", new String[]{"javax.ejb.EJBObject"}, new Object[]{p0}, 1)).booleanValue();
      
      
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  

  public  void remove() throws RemoteException, RemoveException
  {
    
    
    CustomerEJBStatelessInstanceContainer_Impl inst = (CustomerEJBStatelessInstanceContainer_Impl)m_home.getPooledContainerImplementation();
    try
    {
      
      // The reflective result is discarded because remove is void.
      m_home.invokeContainerImplMethod(inst,"remove", new String[]{}, new Object[]{}, 1);
      return;
    }
    finally
    {
      m_home.returnPooledContainerImplementation(inst);
    }

  }
  





  /**
   * Set only in writeObject, so that readObject can find the home again after deserialization.
   */
  private String m_beanName;
  private Application m_application;

  private void writeObject(java.io.ObjectOutputStream out) throws IOException
  {
    // Captured from the live home just before default serialization writes the non-transient
    // fields.
    m_beanName = m_home.getEjbName();
    m_application=m_home.getApplication();
    out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // Depends on writeObject having stored both the application and the bean name in the stream.
    StatelessSessionEjbHome temp = (StatelessSessionEjbHome) DeployedBeanRepository.getByEjbName(m_application, m_beanName);

    // A missing home is reported as ClassNotFoundException, one of the exceptions readObject
    // declares, so deserialization fails instead of leaving m_home null.
    if (temp == null)
      throw new ClassNotFoundException("Unable to reacquire home.");

    m_home = temp;
  }

  
  /*
   * @see com.hp.mwlabs.j2ee.containers.ejb.EjbNameProvider#hpmw_getEjbName()
   */
  public String hpmw_getEjbName()
  {
    // Reads the name from the live home, not from m_beanName, which is only filled during
    // serialization.
    return m_home.getEjbName();
  }
  
}
