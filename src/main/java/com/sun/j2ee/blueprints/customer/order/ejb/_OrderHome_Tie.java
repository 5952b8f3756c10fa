/*
 * Serves the order home's remote operations by forwarding each one, through reflection, to a
 * target object supplied by a constructor, _delegate or setTarget. Every business method builds a
 * Class array matching its own signature and looks up the public method of that name on the
 * target's runtime class. It then invokes that method and maps failures onto the declared
 * exceptions, wrapping anything else in a RemoteException. Parameter Class objects are loaded on
 * first use by loadClass and kept in static fields shared by all instances. The optional POA field
 * overrides the default POA.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class _OrderHome_Tie extends _OrderHome_Servant implements Tie {
    /**
     * Receives every forwarded call. It stays null after the no-argument constructor; in that case
     * each business method fails with a RemoteException wrapping the NullPointerException from
     * delegate.getClass().
     */
    Object delegate;
    /**
     * Set by the two-argument constructor or by _poa(POA). When it is null, _default_POA falls
     * back to the inherited default.
     */
    POA poa;
    ORB orb;
    
    public _OrderHome_Tie () {
    }
    
    public _OrderHome_Tie (Object delegate) {
        this.delegate = delegate;
    }
    
    public _OrderHome_Tie (Object delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }
    
    public void _delegate (Object delegate) {
        this.delegate = delegate;
    }
    
    public Object _delegate () {
        return delegate;
    }
    
    public void _poa (POA poa) {
        this.poa = poa;
    }
    
    public POA _default_POA () {
        if (poa == null)
            return super._default_POA ();
        else
            return poa;
    }
    
    /**
     * Asks the inherited POA for a reference to this servant. If servant_to_reference throws any
     * exception, the inherited _this() supplies the reference instead.
     */
    public org.omg.CORBA.Object thisObject () {
        try {
            return _poa ().servant_to_reference (this);
        } catch (Exception e) {
            return _this ();
        }
    }
    
    public void deactivate () {
    }
    
    public ORB orb () {
        return _orb ();
    }
    
    /**
     * Registers this tie with the given ORB through the CORBA 2.3 set_delegate call. The argument
     * must be a CORBA_2_3 ORB or the cast throws ClassCastException, and the ORB is not stored in
     * the orb field.
     */
    public void orb (ORB orb) {
        ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
    }
    
    /**
     * setTarget and getTarget are the Tie interface's view of the delegate field; getTarget casts
     * the stored object back to Remote.
     */
    public void setTarget (Remote target) {
        _delegate (target);
    }
    
    public Remote getTarget () {
        return (Remote) _delegate ();
    }
    
    
    /**
     * Forwards to the target's public remove(Object). getMethod needs an exact parameter-type
     * match, so a target without that signature raises NoSuchMethodException, which the last catch
     * wraps in a RemoteException.
     */
    public void remove(Object arg0) throws RemoteException, RemoveException {
        
        
        // Built outside the try, so a NoClassDefFoundError from loadClass propagates unwrapped.
        Class[] paramTypes = new Class [] {
            objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass,
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("remove", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
                
                
                arg0,
            };
            
            
            m.invoke(delegate, args);
            return;
            
        } catch (InvocationTargetException it) {
            // Unwraps the exception thrown by the target. RemoveException and RemoteException are
            // rethrown unchanged so callers see the declared types; any other exception, checked
            // or unchecked, becomes the cause of a new RemoteException.
            if (it.getTargetException() instanceof RemoveException)
                throw (RemoveException) it.getTargetException();
            else if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            // Runtime failures of the reflective call itself are reported as RemoteException, for
            // example NullPointerException when no delegate is set or IllegalArgumentException
            // from invoke.
            throw new RemoteException("", e);
        } catch (Exception e) {
            // Reached by reflection's checked errors such as NoSuchMethodException or
            // IllegalAccessException. A RemoteException is passed through; anything else is
            // wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * Same forwarding as remove(Object), but looked up with the Handle parameter type, so the two
     * overloads resolve to different target methods.
     */
    public void remove(Handle arg0) throws RemoteException, RemoveException {
        
        
        Class[] paramTypes = new Class [] {
            handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass,
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("remove", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
                
                
                arg0,
            };
            
            
            m.invoke(delegate, args);
            return;
            
        } catch (InvocationTargetException it) {
            if (it.getTargetException() instanceof RemoveException)
                throw (RemoveException) it.getTargetException();
            else if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * The empty parameter list makes getMethod find the no-argument getEJBMetaData. A target
     * result of another type fails the cast with ClassCastException, which the RuntimeException
     * catch wraps as RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        
        
        Class[] paramTypes = new Class [] {
            
            
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("getEJBMetaData", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
            };
            
            
            return (EJBMetaData) m.invoke(delegate, args);
            
        } catch (InvocationTargetException it) {
            // Only RemoteException is declared here, so every other target exception is wrapped.
            if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * Same no-argument forwarding as getEJBMetaData, applied to the home handle.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        
        
        Class[] paramTypes = new Class [] {
            
            
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("getHomeHandle", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
            };
            
            
            return (HomeHandle) m.invoke(delegate, args);
            
        } catch (InvocationTargetException it) {
            if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * Creates an order by forwarding all twelve arguments to the target's create method with the
     * identical signature. Target exceptions are tested in the order CreateException,
     * OrderAppException, RemoteException and rethrown as is; any other exception is wrapped.
     */
    public Order create(java.util.Collection arg0, com.sun.j2ee.blueprints.customer.util.Address arg1, com.sun.j2ee.blueprints.customer.util.Address arg2, String arg3, String arg4, String arg5, String arg6, com.sun.j2ee.blueprints.customer.util.CreditCard arg7, String arg8, String arg9, double arg10, java.util.Locale arg11) throws RemoteException, CreateException, OrderAppException {
        
        
        // One entry per parameter, in declaration order: Collection, two Address, four String,
        // CreditCard, two String, double, Locale. The cached stringClass is reused for all six
        // String slots after its first load. double.class keeps the primitive type, so getMethod
        // matches a double parameter rather than Double.
        Class[] paramTypes = new Class [] {
            collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass,
            addressClass == null ? (addressClass = loadClass("com.sun.j2ee.blueprints.customer.util.Address")) : addressClass,
            addressClass == null ? (addressClass = loadClass("com.sun.j2ee.blueprints.customer.util.Address")) : addressClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            creditCardClass == null ? (creditCardClass = loadClass("com.sun.j2ee.blueprints.customer.util.CreditCard")) : creditCardClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            double.class,
            localeClass == null ? (localeClass = loadClass("java.util.Locale")) : localeClass,
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("create", paramTypes);
            
            
            // arg10 is boxed to Double because invoke takes objects, and invoke unboxes it for the
            // primitive parameter. For example, 19.99 reaches the target as the same double value.
            Object[] args = new Object [] {
                
                
                
                
                
                
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                new Double(arg10),
                arg11,
            };
            
            
            return (Order) m.invoke(delegate, args);
            
        } catch (InvocationTargetException it) {
            if (it.getTargetException() instanceof CreateException)
                throw (CreateException) it.getTargetException();
            else if (it.getTargetException() instanceof OrderAppException)
                throw (OrderAppException) it.getTargetException();
            else if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * Looks up an order by its Integer key on the target. A FinderException from the target is
     * rethrown unchanged.
     */
    public Order findByPrimaryKey(Integer arg0) throws RemoteException, FinderException {
        
        
        Class[] paramTypes = new Class [] {
            integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass,
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("findByPrimaryKey", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
                
                
                arg0,
            };
            
            
            return (Order) m.invoke(delegate, args);
            
        } catch (InvocationTargetException it) {
            if (it.getTargetException() instanceof FinderException)
                throw (FinderException) it.getTargetException();
            else if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    /**
     * Returns the Collection object the target produces, cast but not copied. A FinderException
     * from the target is rethrown unchanged.
     */
    public java.util.Collection findUserOrders(String arg0) throws RemoteException, FinderException {
        
        
        Class[] paramTypes = new Class [] {
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
        };
        
        
        try {
            Method m = delegate.getClass().getMethod("findUserOrders", paramTypes);
            
            
            Object[] args = new Object [] {
                
                
                
                
                
                
                arg0,
            };
            
            
            return (java.util.Collection) m.invoke(delegate, args);
            
        } catch (InvocationTargetException it) {
            if (it.getTargetException() instanceof FinderException)
                throw (FinderException) it.getTargetException();
            else if (it.getTargetException() instanceof RemoteException)
                throw (RemoteException) it.getTargetException();
            else
                throw new RemoteException("", it.getTargetException());
        } catch (RuntimeException e) {
            throw new RemoteException("", e);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new RemoteException("", e);
        }
    }
    
    
    /**
     * Resolves a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, so callers need no checked handling. Being an Error, it is never
     * caught by the business methods' Exception catches.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    /**
     * Lazily filled parameter-type caches. Each field is null until its first use in a paramTypes
     * array; after that, later calls and every instance reuse it, since the fields are static.
     */
    static Class objectClass;
    static Class handleClass;
    static Class collectionClass;
    static Class addressClass;
    static Class stringClass;
    static Class creditCardClass;
    static Class localeClass;
    static Class integerClass;
}
