/*
 * Serves remote calls for the Account EJB object over RMI-IIOP, as a javax.rmi.CORBA.Tie. Its
 * business and EJBObject methods all read the shared delegate field, so a delegate must be set
 * through a constructor, _delegate or setTarget before any call. Each call builds an argument
 * array and a matching parameter-type array, looks up the same-named public method on the
 * delegate's runtime class, and invokes it. The POA is the one set on the tie, or the inherited
 * default. Two parameter classes are loaded on first use and kept in static fields.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import java.lang.reflect.Method;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie for the Account bean. Each remote call is forwarded to the delegate
 * object by reflection, and failures are reported as RemoteExceptions.
 */
public class _Account_Tie extends com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant
    implements javax.rmi.CORBA.Tie
{

    // Constructors

    public _Account_Tie()
    {
        // Leaves delegate null, so until one is set, every forwarded call fails inside
        // delegate.getClass() with a NullPointerException, which reaches the caller wrapped in a
        // RemoteException.
        super();
    }

    /** 
     * Constructs a tie, using the given object as delegate.
     */
    public _Account_Tie(Object delegate)
    {
        super();
        this.delegate = delegate;
    }

    /** 
     * Constructs a tie, using the given object as delegate and the given POA.
     */
    public _Account_Tie(Object delegate, POA poa)
    {
        super();
        this.delegate = delegate;
        this.poa = poa;
    }

    /** Sets the delegate object of the tie to the given object.
     */
    public void _delegate(Object delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate of this tie.
     */
    public Object _delegate()
    {
        return delegate;
    }

    /**
     * Set the POA that will be used used by this tie, otherwise the default POA is used.
     */
    public void _poa(POA poa)
    {
        this.poa = poa;
    }

    /**
     * Returns the POA set on this tie, or the inherited default POA if none is set.
     */
    public POA _default_POA()
    {
        // A null poa means none was given to a constructor or to _poa(POA), so the servant's
        // inherited default applies.
        if (poa == null)
            return super._default_POA();
        return poa;
    }

    /**
     * Get the object associated with this tie.
     */
    public org.omg.CORBA.Object thisObject()
    {
        org.omg.CORBA.Object result = null;

        try {
            // Asks the POA for the object reference of this tie; if that step throws any
            // Exception, the reference comes from _this() instead.
            result = _poa().servant_to_reference(this);
        }
        catch (Exception ex) {
            result = _this();
        }

        return result;
    }

    /**
     * Does nothing.
     */
    public void deactivate()
    {

    }

    /**
     * Gets the orb for this servant.
     */
    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    /**
     * Sets the orb for this servant.
     */
    public void orb(org.omg.CORBA.ORB orb)
    {
        ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
    }

    /**
     * Set the target for this tie.
     */
    public void setTarget(java.rmi.Remote t)
    {
        // Stores into the same delegate field that _delegate(Object) sets, so the two setters are
        // interchangeable.
        _delegate(t);
    }

    /**
     * Get the target for this tie.
     */
    public java.rmi.Remote getTarget()
    {
        // The cast throws ClassCastException if the delegate was set through _delegate(Object) to
        // something that is not a java.rmi.Remote.
        return (java.rmi.Remote) _delegate();
    }


    /**
     * Unlike the other forwarded methods, this one also lets a RemoveException from the delegate
     * reach the caller unchanged.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        // Empty arrays select the no-argument remove() overload on the delegate.
        Object[] args = new Object[] { };
        Class[] argsClasses = new Class[]{ };
        try {
            // The Method is looked up again on each call; a delegate with no public remove()
            // raises NoSuchMethodException, which the last catch wraps.
            Method aMethod = delegate.getClass().getMethod("remove", argsClasses);
            aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            // invoke wraps whatever the delegate threw, so the original exception is unwrapped
            // first: RemoveException, then RemoteException, pass through as they are, and anything
            // else is wrapped with an empty message.
            if (ex.getTargetException() instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) ex.getTargetException();
            else
                if (ex.getTargetException() instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException) ex.getTargetException();
                else
                    throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            // Caught before the general Exception branch, so runtime failures such as a null
            // delegate or a bad cast of the result are wrapped, not rethrown raw.
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            // Covers reflection failures such as NoSuchMethodException and IllegalAccessException;
            // any RemoteException is rethrown as is and everything else is wrapped.
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // remove()


    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { };
        Class[] argsClasses = new Class[]{ };
        try {
            Method aMethod = delegate.getClass().getMethod("getEJBHome", argsClasses);
            // If the delegate returns something that is not an EJBHome, the cast throws
            // ClassCastException, which the RuntimeException branch wraps.
            return (javax.ejb.EJBHome) aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // getEJBHome()


    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { };
        Class[] argsClasses = new Class[]{ };
        try {
            Method aMethod = delegate.getClass().getMethod("getHandle", argsClasses);
            return (javax.ejb.Handle) aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // getHandle()


    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { };
        Class[] argsClasses = new Class[]{ };
        try {
            Method aMethod = delegate.getClass().getMethod("getPrimaryKey", argsClasses);
            // The key object is returned as the delegate gave it, with no cast.
            return aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // getPrimaryKey()


    public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { arg0 };
        // The EJBObject class is loaded on the first call and reused; getMethod matches parameter
        // types exactly, so the delegate must declare isIdentical(EJBObject) itself, not an
        // overload taking a subtype.
        Class[] argsClasses = new Class[]{ (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass) };
        try {
            Method aMethod = delegate.getClass().getMethod("isIdentical", argsClasses);
            // invoke returns the primitive result boxed as a Boolean; a null here would raise a
            // NullPointerException, wrapped like any other runtime failure.
            return ((Boolean) aMethod.invoke(delegate, args)).booleanValue();
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // isIdentical()


    public com.sun.j2ee.blueprints.customer.account.model.AccountModel getDetails()
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { };
        Class[] argsClasses = new Class[]{ };
        try {
            Method aMethod = delegate.getClass().getMethod("getDetails", argsClasses);
            // A result of another type fails the cast and is wrapped in a RemoteException.
            return (com.sun.j2ee.blueprints.customer.account.model.AccountModel) aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // getDetails()


    public void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation arg0)
        throws java.rmi.RemoteException
    {

        Object[] args = new Object[] { arg0 };
        // Same lazy load as for isIdentical: the delegate must declare the parameter as exactly
        // ContactInformation.
        Class[] argsClasses = new Class[]{ (contactInformationClass == null ? (contactInformationClass = loadClass("com.sun.j2ee.blueprints.customer.util.ContactInformation")) : contactInformationClass) };
        try {
            Method aMethod = delegate.getClass().getMethod("changeContactInformation", argsClasses);
            aMethod.invoke(delegate, args);
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex.getTargetException();
            else
                throw new java.rmi.RemoteException("", ex.getTargetException());
        }
        catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }
        catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.RemoteException("", ex);
        }
    } // changeContactInformation()

    /**
     * Shared by every forwarded method; it is the one object all remote calls reach.
     */
    Object delegate;
    /**
     * Null until set by a constructor or _poa(POA); _default_POA falls back when it is null.
     */
    POA poa;
    ORB orb;

    /**
     * Filled by isIdentical and changeContactInformation on their first calls and then shared by
     * all instances of this tie.
     */
    static Class ejbObjectClass;
    static Class contactInformationClass;

    static Class loadClass(String className)
    {
        try {
            // Resolves the name with the class loader of this tie's class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes an Error, not an Exception, so none of the catch blocks in
            // the forwarding methods would turn it into a RemoteException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
