/*
 * Wraps each customer business method of a pooled stateless bean instance in one fixed container
 * protocol. onBeforeMethod supplies the CustomerEJB instance for a method name and its
 * parameter-type list. Each argument then passes through EjbMarshaller with this container's class
 * loader before the call runs. Declared application exceptions are logged, reported through
 * onAppException and rethrown, while any other Throwable is logged and handed to
 * onNonAppException. onAfterMethod runs in a finally block after each call, and results pass
 * through EjbMarshaller before they are returned.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.SessionEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.StatelessSessionEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.sun.j2ee.blueprints.customer.account.model.AccountModel;
import com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;
import com.sun.j2ee.blueprints.customer.order.model.OrderModel;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;

/**
 * The _hpmw_ methods rely on StatelessSessionEjbBean for onBeforeMethod, onAfterMethod, both
 * exception hooks, getEjbClassLoader and the m_home field.
 */
public class CustomerEJBStatelessInstanceContainer_Impl extends StatelessSessionEjbBean
{
  /**
   * Shared by all instances; each warning uses the key exceptionRaised with the exception message
   * as its argument.
   */
  protected static Logger m_logger = EjbGenerationLogger.getLogger();
  

  /**
   * Only delegates to the superclass and then reports success; a CreateException from the
   * superclass propagates unchanged.
   */
  public boolean onAfterCreate(String name) throws CreateException
  {
    super.onAfterCreate(name);
    
    
    return true;
  }
  

  /**
   * A void business method, so no result is marshalled back; the delegator calls it with iflocal
   * false.
   */
  public void _hpmw_changeContactInformation(ContactInformation param1, String param2, boolean iflocal) throws FinderException, RemoteException
  {
    
    // The name here and the parameter-type array below must match the target signature, because
    // the same pair goes to onBeforeMethod, onNonAppException and onAfterMethod.
    String methodName = "changeContactInformation";
    // Local calls get flag 2 and remote calls get flag 1; the delegator always passes iflocal
    // false, so its calls use 1.
    int methodFlags = (iflocal == true) ? 2 : 1 ;
    
   
    try
    {
      // Obtains the bean instance for this invocation; the cast assumes the container hands back a
      // CustomerEJB.
      CustomerEJB ejb = (CustomerEJB)onBeforeMethod(methodName, 
                                                    new String[] {"com.sun.j2ee.blueprints.customer.util.ContactInformation","java.lang.String"}, 
                                                    methodFlags);
      
      // Each argument goes through EjbMarshaller with !iflocal, so the flag is true for remote
      // calls and false for local ones, using this container's EJB class loader.
      ejb.changeContactInformation((ContactInformation)EjbMarshaller.get(param1, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param2, !iflocal, this.getEjbClassLoader()));
    }
    catch(FinderException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      // The exception is reported to the container first and then rethrown unchanged to the
      // caller.
      onAppException(e);
      throw e;
    }
    catch(Throwable t)
    {
      m_logger.warn("exceptionRaised", t.getMessage());
      // Catches anything undeclared, including runtime exceptions and errors; if onNonAppException
      // returns without throwing, the method completes normally.
      onNonAppException(t, methodName, 
                        new String[] {"com.sun.j2ee.blueprints.customer.util.ContactInformation","java.lang.String"}, 
                        methodFlags);
    }
    
    finally
    {
      // Runs on every path, after any catch handler, whether the call succeeded, rethrew or failed
      // inside onBeforeMethod.
      onAfterMethod(methodName, new String[] {"com.sun.j2ee.blueprints.customer.util.ContactInformation","java.lang.String"}, methodFlags);
    }

  }
  

  public boolean _hpmw_createAccount(String param1, String param2, String param3, ContactInformation param4, boolean iflocal) throws DuplicateKeyException, CreateException, CustomerAppException, RemoteException
  {
    
    String methodName = "createAccount";
    int methodFlags = (iflocal == true) ? 2 : 1 ;
    // Stays false and is returned if onNonAppException handles a failure without throwing.
    boolean result = false;
    
   
    try
    {
      CustomerEJB ejb = (CustomerEJB)onBeforeMethod(methodName, 
                                                    new String[] {"java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.ContactInformation"}, 
                                                    methodFlags);
      
      result= ejb.createAccount((String)EjbMarshaller.get(param1, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param2, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param3, !iflocal, this.getEjbClassLoader()),(ContactInformation)EjbMarshaller.get(param4, !iflocal, this.getEjbClassLoader()));
    }
    catch(DuplicateKeyException e)
    {
      // DuplicateKeyException extends CreateException, so this handler must come before the
      // CreateException one or it could never be reached.
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(CreateException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(CustomerAppException e)
    {
      // The application's own exception type gets the same log, report and rethrow treatment as
      // the EJB exceptions.
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(Throwable t)
    {
      m_logger.warn("exceptionRaised", t.getMessage());
      onNonAppException(t, methodName, 
                        new String[] {"java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.ContactInformation"}, 
                        methodFlags);
    }
    
    finally
    {
      onAfterMethod(methodName, new String[] {"java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.ContactInformation"}, methodFlags);
    }
    
    // The result is marshalled with the home's class loader rather than this.getEjbClassLoader(),
    // then cast back to boolean.
    return (boolean)EjbMarshaller.get(result, !iflocal, m_home.getEjbClassLoader());

  }
  

  /**
   * Takes twelve business arguments plus iflocal; the type array lists the primitive double by its
   * keyword name, matching the declared signature.
   */
  public int _hpmw_createOrder(String param1, Collection param2, Address param3, Address param4, String param5, String param6, String param7, String param8, CreditCard param9, String param10, double param11, java.util.Locale param12, boolean iflocal) throws CreateException, CustomerAppException, RemoteException
  {
    
    String methodName = "createOrder";
    int methodFlags = (iflocal == true) ? 2 : 1 ;
    // Stays 0 and is returned if onNonAppException handles a failure without throwing.
    int result = 0;
    
   
    try
    {
      CustomerEJB ejb = (CustomerEJB)onBeforeMethod(methodName, 
                                                    new String[] {"java.lang.String","java.util.Collection","com.sun.j2ee.blueprints.customer.util.Address","com.sun.j2ee.blueprints.customer.util.Address","java.lang.String","java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.CreditCard","java.lang.String","double","java.util.Locale"}, 
                                                    methodFlags);
      
      // Arguments are marshalled in declaration order with one EjbMarshaller call each, including
      // the double and the Locale, then cast back to the declared types.
      result= ejb.createOrder((String)EjbMarshaller.get(param1, !iflocal, this.getEjbClassLoader()),(Collection)EjbMarshaller.get(param2, !iflocal, this.getEjbClassLoader()),(Address)EjbMarshaller.get(param3, !iflocal, this.getEjbClassLoader()),(Address)EjbMarshaller.get(param4, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param5, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param6, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param7, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param8, !iflocal, this.getEjbClassLoader()),(CreditCard)EjbMarshaller.get(param9, !iflocal, this.getEjbClassLoader()),(String)EjbMarshaller.get(param10, !iflocal, this.getEjbClassLoader()),(double)EjbMarshaller.get(param11, !iflocal, this.getEjbClassLoader()),(java.util.Locale)EjbMarshaller.get(param12, !iflocal, this.getEjbClassLoader()));
    }
    catch(CreateException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(CustomerAppException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(Throwable t)
    {
      m_logger.warn("exceptionRaised", t.getMessage());
      onNonAppException(t, methodName, 
                        new String[] {"java.lang.String","java.util.Collection","com.sun.j2ee.blueprints.customer.util.Address","com.sun.j2ee.blueprints.customer.util.Address","java.lang.String","java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.CreditCard","java.lang.String","double","java.util.Locale"}, 
                        methodFlags);
    }
    
    finally
    {
      onAfterMethod(methodName, new String[] {"java.lang.String","java.util.Collection","com.sun.j2ee.blueprints.customer.util.Address","com.sun.j2ee.blueprints.customer.util.Address","java.lang.String","java.lang.String","java.lang.String","java.lang.String","com.sun.j2ee.blueprints.customer.util.CreditCard","java.lang.String","double","java.util.Locale"}, methodFlags);
    }
    
    // Follows the same return path as createAccount: marshalled with the home's loader and cast to
    // int.
    return (int)EjbMarshaller.get(result, !iflocal, m_home.getEjbClassLoader());

  }
  

  /**
   * Same protocol with one String argument; a FinderException from the bean is reported as an
   * application exception and rethrown.
   */
  public AccountModel _hpmw_getAccountDetails(String param1, boolean iflocal) throws FinderException, RemoteException
  {
    
    String methodName = "getAccountDetails";
    int methodFlags = (iflocal == true) ? 2 : 1 ;
    // Stays null and is returned if onNonAppException handles a failure without throwing.
    AccountModel result = null;
    
   
    try
    {
      CustomerEJB ejb = (CustomerEJB)onBeforeMethod(methodName, 
                                                    new String[] {"java.lang.String"}, 
                                                    methodFlags);
      
      result= ejb.getAccountDetails((String)EjbMarshaller.get(param1, !iflocal, this.getEjbClassLoader()));
    }
    catch(FinderException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(Throwable t)
    {
      m_logger.warn("exceptionRaised", t.getMessage());
      onNonAppException(t, methodName, 
                        new String[] {"java.lang.String"}, 
                        methodFlags);
    }
    
    finally
    {
      onAfterMethod(methodName, new String[] {"java.lang.String"}, methodFlags);
    }
    
    // A null result still passes through EjbMarshaller before the cast to AccountModel.
    return (AccountModel)EjbMarshaller.get(result, !iflocal, m_home.getEjbClassLoader());

  }
  

  /**
   * Same protocol as getAccountDetails, but with a single int argument listed as int in the type
   * array.
   */
  public OrderModel _hpmw_getOrderDetails(int param1, boolean iflocal) throws FinderException, RemoteException
  {
    
    String methodName = "getOrderDetails";
    int methodFlags = (iflocal == true) ? 2 : 1 ;
    OrderModel result = null;
    
   
    try
    {
      CustomerEJB ejb = (CustomerEJB)onBeforeMethod(methodName, 
                                                    new String[] {"int"}, 
                                                    methodFlags);
      
      // The primitive argument goes through EjbMarshaller like the object arguments and is cast
      // back to int.
      result= ejb.getOrderDetails((int)EjbMarshaller.get(param1, !iflocal, this.getEjbClassLoader()));
    }
    catch(FinderException e)
    {
      m_logger.warn("exceptionRaised", e.getMessage());
      onAppException(e);
      throw e;
    }
    catch(Throwable t)
    {
      m_logger.warn("exceptionRaised", t.getMessage());
      onNonAppException(t, methodName, 
                        new String[] {"int"}, 
                        methodFlags);
    }
    
    finally
    {
      onAfterMethod(methodName, new String[] {"int"}, methodFlags);
    }
    
    // As with the other lookups, the OrderModel result is marshalled with the home's class loader,
    // not this container's.
    return (OrderModel)EjbMarshaller.get(result, !iflocal, m_home.getEjbClassLoader());

  }
  
}
