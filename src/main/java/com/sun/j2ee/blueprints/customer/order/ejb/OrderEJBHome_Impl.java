/*
 * Runs the container side of the Order home for create and the two finders. Each call builds a
 * TxEntityBeanProxy and lets the inherited onBefore hook prepare it. It then takes the OrderEJB
 * instance from that proxy and calls the matching ejb method, passing each argument through
 * EjbMarshaller. Primary keys that come back are turned into client objects with
 * getRemoteForClient. CreateException, FinderException and OrderAppException are reported to
 * onAppException and rethrown; any other Throwable goes to onNonAppException. The onAfter hook
 * runs in a finally block whether or not the call succeeds.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;
import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;

public class OrderEJBHome_Impl extends EntityEjbHome 
{
    /**
     * Shared by all home instances, and used here only to log the message of each caught exception
     * before it is handed on.
     */
    static protected com.hp.mw.common.util.logging.Logger m_logger = com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger.getLogger();

    public OrderEJBHome_Impl() throws RemoteException 
    {
        // Passing this lets the delegator cast its home back to OrderEJBHome_Impl when it forwards
        // create, find and remove.
        m_delegator = new OrderEJBHome_DelegatorImpl(this);
        m_remoteEntityDelegator = new OrderEJBRemote_DelegatorImpl(this);
        // Left null, which matches getLocalProxyDelegator returning no local object.
        m_localDelegator = null;
        m_localEntityDelegator = null;
        // Given as plain strings, so these must name existing classes exactly; nothing checks them
        // at compile time.
        m_remoteImplClassName = "com.sun.j2ee.blueprints.customer.order.ejb.OrderEJBInstanceContainer_Impl";
        m_beanInstanceClassName = "com.sun.j2ee.blueprints.customer.order.ejb.OrderEJB";

    } // end of NoArgContructor


    // This bean has no local interface.
    public EJBLocalObject getLocalProxyDelegator(Object pk) throws EJBException
    {
        return null;
    }

    public EJBObject getRemoteProxyDelegator(Object pk) throws RemoteException
    {
        // A new proxy is built on each call, pairing the single shared remote delegator with the
        // given key, so all proxies from this home share one delegator.
        return new OrderEJBRemote_DelegatorProxyImpl((OrderEJBRemote_DelegatorImpl)m_remoteEntityDelegator,pk);
    }

    // wrapper methods for ejbCreate( Collection , Address , Address , 
    // String , String , String , String , CreditCard , 
    // String , String , double , Locale ) methods
    //================================================================================
    /**
     *  Create method passed unmarshalled primitive or transport object parameters
     */
    public Order create(Collection lineItems, Address param2, 
                        Address param3, String param4, 
                        String param5, String param6, 
                        String param7, CreditCard param8, 
                        String param9, String param10, double param11, 
                        Locale param12)
        throws CreateException, OrderAppException, RemoteException 
    {
        // Fixed at 0, so every EjbMarshaller.get call in this method passes true as its flag.
        int remoteMethodIndex = 0;
        
        String createMethod = "create";
        // The twelve type names must follow the ejbCreate parameter order, with the primitive
        // spelled "double". They go with the method name to the lifecycle hooks.
        String[] params = {
            "java.util.Collection", "com.sun.j2ee.blueprints.customer.util.Address", 
            "com.sun.j2ee.blueprints.customer.util.Address", "java.lang.String", 
            "java.lang.String", "java.lang.String", 
            "java.lang.String", 
            "com.sun.j2ee.blueprints.customer.util.CreditCard", 
            "java.lang.String", "java.lang.String", "double", 
            "java.util.Locale"
        };
        TxEntityBeanProxy txBeanProxy = new TxEntityBeanProxy(this, null);
        // Stays null if ejbCreate fails, which matters on the path where onNonAppException returns
        // instead of throwing.
        Integer primaryKey = null;
        
        try 
        {
            // Runs before the bean is taken from txBeanProxy, so the hook can prepare what getBean
            // returns on the next line.
            onBeforeCreate(createMethod,params, 3, txBeanProxy);
            EntityEjbBean instanceContainer = txBeanProxy.getBean();
            OrderEJB bean = (OrderEJB)instanceContainer.getEJBBean();
            // Each argument goes through EjbMarshaller.get with the home's class loader and is
            // cast back to its declared type; the Integer returned is the new order's key.
            primaryKey = bean.ejbCreate((Collection)EjbMarshaller.get(lineItems, remoteMethodIndex==0, getEjbClassLoader()), 
                                        (Address)EjbMarshaller.get(param2, remoteMethodIndex==0, 
                                                                   getEjbClassLoader()), 
                (Address)EjbMarshaller.get(param3, remoteMethodIndex==0, 
                                           getEjbClassLoader()), 
                (String)EjbMarshaller.get(param4, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
                (String)EjbMarshaller.get(param5, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
                (String)EjbMarshaller.get(param6, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
                (String)EjbMarshaller.get(param7, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
           (CreditCard)EjbMarshaller.get(param8, remoteMethodIndex==0, 
                                         getEjbClassLoader()), 
                (String)EjbMarshaller.get(param9, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
                (String)EjbMarshaller.get(param10, remoteMethodIndex==0, 
                                          getEjbClassLoader()), 
           (double)EjbMarshaller.get(param11, remoteMethodIndex==0, 
                                     getEjbClassLoader()), 
                 (Locale)EjbMarshaller.get(param12, remoteMethodIndex==0, 
                                           getEjbClassLoader()));
            // The key is stored on the instance container before ejbPostCreate, which under the
            // EJB rules may already rely on the bean's identity.
            instanceContainer.setPrimaryKey(primaryKey);
            
            // Arguments are marshalled again rather than reusing the values given to ejbCreate, so
            // each callback gets its own result from EjbMarshaller.get.
            bean.ejbPostCreate( (Collection)EjbMarshaller.get(lineItems, remoteMethodIndex==0, getEjbClassLoader()), 
                                (Address)EjbMarshaller.get(param2, remoteMethodIndex==0, getEjbClassLoader()), 
                                (Address)EjbMarshaller.get(param3, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param4, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param5, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param6, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param7, remoteMethodIndex==0, getEjbClassLoader()), 
                                (CreditCard)EjbMarshaller.get(param8, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param9, remoteMethodIndex==0, getEjbClassLoader()), 
                                (String)EjbMarshaller.get(param10, remoteMethodIndex==0, getEjbClassLoader()), 
                                (double)EjbMarshaller.get(param11, remoteMethodIndex==0, getEjbClassLoader()), 
                                (Locale)EjbMarshaller.get(param12, remoteMethodIndex==0, getEjbClassLoader()));
            
        } 
        catch ( javax.ejb.CreateException ex )
        {
            // Declared application exceptions are reported along with the bean and rethrown
            // unchanged, so the client sees the original exception.
            m_logger.warn("exceptionRaised", ex.getMessage());
            onAppException(ex, txBeanProxy.getBean());
            throw ex;
        } 
        catch( com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onAppException(ex, txBeanProxy.getBean());
            throw ex;
        }
        catch( Throwable ex )
        {
            // Other failures go to onNonAppException and are not rethrown here. If that hook
            // returns, control reaches the return below with primaryKey possibly still null.
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, txBeanProxy.getBean(), createMethod, params, 3);
        } 
        finally 
        {
            // Runs on success, on both rethrow paths and after onNonAppException.
            onAfterCreate(createMethod,params, 3, txBeanProxy);
        }
        // Turns the key into the remote object handed to the client, after onAfterCreate has
        // already run.
        return (Order)getRemoteForClient(primaryKey);

    } // end of create
    // wrapper methods for ejbFindByPrimaryKey( Integer ) methods
    //================================================================================
    /**
     *  Find method passed unmarshalled primitive or transport object parameters
     */
    public Order findByPrimaryKey(Integer param1) throws FinderException, RemoteException 
    {
        int remoteMethodIndex = 0;
        
        String findMethod = "findByPrimaryKey";
        String[] params = { "java.lang.Integer" };
        TxEntityBeanProxy txBeanProxy = new TxEntityBeanProxy(this, null);
        
        try 
        {
            onBeforeFind(findMethod, params, 3, txBeanProxy);
            EjbBean instanceContainer = txBeanProxy.getBean();
            OrderEJB bean = (OrderEJB)instanceContainer.getEJBBean();
            // The return value is computed before the finally block calls onAfterFind.
            return (Order)getRemoteForClient(bean.ejbFindByPrimaryKey((Integer)EjbMarshaller.get(param1, remoteMethodIndex==0, getEjbClassLoader())));
            
        } 
        catch ( javax.ejb.FinderException ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onAppException(ex, txBeanProxy.getBean());
            throw ex;
        } 
        catch( Throwable ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, txBeanProxy.getBean(), findMethod, params, 3);
        }
        finally {
            onAfterFind(findMethod, params, 3, txBeanProxy);
        }
        // Reached only when onNonAppException returns after a non-application failure; the caller
        // then gets null.
        return null;
    } // end of findByPrimaryKey
    // wrapper methods for ejbFindUserOrders( String ) methods
    //================================================================================
    /**
     *  Find method passed unmarshalled primitive or transport object parameters
     */
    public Collection findUserOrders(String param1) throws FinderException, RemoteException 
    {
        int remoteMethodIndex = 0;
        
        String findMethod = "findUserOrders";
        String[] params = { "java.lang.String" };
        TxEntityBeanProxy txBeanProxy = new TxEntityBeanProxy(this, null);
        
        try 
        {
            onBeforeFind(findMethod, params, 3, txBeanProxy);
            EjbBean instanceContainer = txBeanProxy.getBean();
            OrderEJB bean = (OrderEJB)instanceContainer.getEJBBean();
            // The finder gives back primary keys, not objects; each key is converted below.
            Collection primaryKeys = bean.ejbFindUserOrders( (String)EjbMarshaller.get(param1, remoteMethodIndex==0, getEjbClassLoader()));

            // get the remote object for each key and compose collection
            Vector output = new Vector();
            // Keeps the finder's order and size. For example, keys [7, 12] give a Vector of two
            // proxies with 7 first, and an empty key collection gives an empty Vector.
            for( Iterator iter = primaryKeys.iterator(); iter.hasNext(); )
            {
                // A key that is not an Integer throws ClassCastException, which falls to the
                // Throwable branch below.
                Integer key = (Integer)iter.next();
                Object proxy = getRemoteForClient(key);
                output.addElement( proxy );
            }
            return output;
            
        } 
        catch ( javax.ejb.FinderException ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onAppException(ex, txBeanProxy.getBean());
            throw ex;
        } 
        catch( Throwable ex )
        {
            m_logger.warn("exceptionRaised", ex.getMessage());
            onNonAppException(ex, txBeanProxy.getBean(), findMethod, params, 3);
        }
        finally {
            onAfterFind(findMethod, params, 3, txBeanProxy);
        }
        // As in findByPrimaryKey, null is returned only when onNonAppException returns.
        return null;
    } // end of findUserOrders
}
