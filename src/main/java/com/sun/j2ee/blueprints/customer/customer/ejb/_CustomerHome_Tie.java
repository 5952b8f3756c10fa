/*
 * Exposes a customer home object over CORBA by forwarding each home operation to a separate
 * delegate object found through Java reflection. The delegate is set through a constructor,
 * _delegate(Object) or setTarget, and must be in place before any remote call arrives. Each
 * forwarding method looks up a public method of the same name and parameter types on the
 * delegate's runtime class, invokes it, and unwraps the reflective exception so callers see the
 * declared EJB exception or a RemoteException. POA handling prefers a POA bound to the tie and
 * otherwise falls back to the inherited default.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import java.rmi.RemoteException;

public class _CustomerHome_Tie
  extends _CustomerHome_Servant
  implements javax.rmi.CORBA.Tie
{
  /**
   * Target that every home operation is forwarded to; while it is null, each forwarded call fails
   * with a NullPointerException that the catch blocks wrap in a RemoteException.
   */
  Object delegate;
  /**
   * POA bound at construction or through _poa(POA); when non-null it overrides the inherited
   * default POA.
   */
  org.omg.PortableServer.POA _poa;
  org.omg.CORBA.ORB _orb;

  /**
   * Leaves both delegate and POA null, so a target must be set before the tie can serve calls.
   */
  public _CustomerHome_Tie()
  {
  }

  public _CustomerHome_Tie(Object obj)
  {
    this.delegate = obj;
  }

  public _CustomerHome_Tie(Object obj, org.omg.PortableServer.POA poa)
  {
    this.delegate = obj;
    this._poa = poa;
  }

  //////////////////////////////////////////////////////////////
  // Delegate accessors
  //////////////////////////////////////////////////////////////

  public void _delegate(Object theDelegate)
  {
    this.delegate = theDelegate;
  }

  public Object _delegate()
  {
    return this.delegate;
  }

  //////////////////////////////////////////////////////////////
  // org.omg.PortableServer.Servant methods
  //////////////////////////////////////////////////////////////

  /**
   * Bind a POA to the Tie.
   */
  public void _poa(org.omg.PortableServer.POA poa) {
    this._poa = poa;
  }

  /**
   * Return the associated POA.
   */
  public org.omg.PortableServer.POA _default_POA() {
    // A bound POA wins; with none bound, the superclass decides, so binding a POA later changes
    // the result of subsequent calls.
    if (this._poa != null) {
      return this._poa;
    }
    else {
      return super._default_POA();
     }
  }
 
  //////////////////////////////////////////////////////////////
  // javax.rmi.CORBA.Tie methods
  //////////////////////////////////////////////////////////////

  // Return an object reference for the Tie.
  public org.omg.CORBA.Object thisObject()
  {
    try {
      // Asks the servant's POA for a reference to this tie; any failure, for example when the tie
      // is not activated, is swallowed and the reference comes from _this() instead.
      return _poa().servant_to_reference(this);
    }
    catch (Exception e) {
      return this._this();
    }
  }

  // Nothing to release when the Tie is deactivated.
  public void deactivate()
  {
  }

  /**
   * Get the ORB from the Tie.
   */
  public org.omg.CORBA.ORB orb()
  {
    // The ORB is obtained through the servant's own _orb() lookup.
    return _orb();
  }

  /**
   * Set the ORB of the Tie.
   */
  public void orb(org.omg.CORBA.ORB orb)
  {
    ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
  }

  /**
   * Set the delegate for the Tie.
   */
  public void setTarget(final java.rmi.Remote delegate)
  {
    // Writes the same field as _delegate(Object), so setTarget and _delegate are interchangeable
    // setters.
    _delegate(delegate);
  }

  /**
   * Return the delegate associated with this Tie.
   */
  public java.rmi.Remote getTarget()
  {
    // If the delegate was stored through _delegate(Object) and is not a Remote, this cast throws
    // ClassCastException.
    return (java.rmi.Remote)_delegate();
  }

  /**
   * Forwarding pattern shared by every home operation below: build the parameter type list, find
   * the matching public method on the delegate's class, invoke it with the arguments, then map
   * exceptions.
   */
  public void remove(java.lang.Object a1) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      // The parameter type must be Object exactly, so getMethod selects remove(Object) and not the
      // remove(Handle) overload; the Class is cached in objectClass after the first call.
      Class arguments[] = {objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass};
      try {
        // getMethod only sees public methods; if the delegate has none with this signature,
        // NoSuchMethodException falls to the final catch and becomes a RemoteException.
        java.lang.reflect.Method _method = _delegate().getClass().getMethod
            ("remove", arguments);
        Object[] _params = {a1};
        _method.invoke(_delegate(), _params);
        return;
      }
      // We must convert these Reflection exceptions to the correct RMI
      // exception.
      catch (java.lang.reflect.InvocationTargetException ee) {
        // Declared exceptions thrown by the delegate are rethrown unchanged, so the caller sees
        // the same types a direct call would produce.
        if (ee.getTargetException() instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException)ee.getTargetException();
        }
        else if (ee.getTargetException() instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)ee.getTargetException();
        }
        else {
          // Any other throwable from the delegate, such as a runtime error, is wrapped with an
          // empty message and kept as the cause.
          throw new java.rmi.RemoteException("", ee.getTargetException());
        }
      }
      catch (RuntimeException e) {
        // Catches failures of the reflective call itself, such as the NullPointerException from a
        // null delegate or an IllegalArgumentException.
        throw new java.rmi.RemoteException("", e);
      }
      catch (Exception ee) {
        if (ee instanceof java.rmi.RemoteException) {
          throw (RemoteException)ee;
        }
        else {
          throw new java.rmi.RemoteException("", ee);
        }
      }
   }

  //
  // Remove the bean identified by the handle
  //
   public void remove(javax.ejb.Handle a1) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // Using the Handle type here makes getMethod pick the handle overload; the Class is cached in
    // handleClass.
    Class arguments[] = {handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass};
    try {
       java.lang.reflect.Method method = _delegate().getClass().getMethod(
          "remove", arguments);
       Object[] params = {a1};
       method.invoke(_delegate(), params);
    }
    // We must convert these Reflection exceptions to the correct RMI
    // exception.
    catch (java.lang.reflect.InvocationTargetException e) {
        if (e.getTargetException() instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)e.getTargetException();
        else if (e.getTargetException() instanceof java.rmi.RemoteException)
          throw (java.rmi.RemoteException)e.getTargetException();
        else
          throw new java.rmi.RemoteException("", e.getTargetException());
       }
       catch (RuntimeException e) {
          throw new java.rmi.RemoteException("", e);
       }
       catch (Exception e) {
          if (e instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException)e;
          else
             throw new java.rmi.RemoteException("", e);
    }
  }

  /**
   * No arguments, so both the type list and the argument array are empty; only RemoteException is
   * declared, so every other target exception is wrapped.
   */
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
  {
    Class arguments[] = {};
    try {
      java.lang.reflect.Method _method = _delegate().getClass().getMethod
          ("getEJBMetaData", arguments);
      Object[] _params = {};
      return (javax.ejb.EJBMetaData)_method.invoke(_delegate(), _params);
    }
    // We must convert these Reflection exceptions to the correct RMI
    // exception.
    catch (java.lang.reflect.InvocationTargetException ee) {
      if (ee.getTargetException() instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)ee.getTargetException();
      }
      else {
        throw new java.rmi.RemoteException("", ee.getTargetException());
      }
    }
    catch (RuntimeException e) {
      throw new java.rmi.RemoteException("", e);
    }
    catch (Exception ee) {
      if (ee instanceof java.rmi.RemoteException) {
        throw (RemoteException)ee;
      }
      else {
        throw new java.rmi.RemoteException("", ee);
      }
    }
  }

  /**
   * Same forwarding as getEJBMetaData, returning the delegate's home handle.
   */
  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
  {
    Class arguments[] = {};
    try {
      java.lang.reflect.Method _method = _delegate().getClass().getMethod
          ("getHomeHandle", arguments);
      Object[] _params = {};
      return (javax.ejb.HomeHandle)_method.invoke(_delegate(), _params);
    }
    // We must convert these Reflection exceptions to the correct RMI
    // exception.
    catch (java.lang.reflect.InvocationTargetException ee) {
      if (ee.getTargetException() instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)ee.getTargetException();
      }
      else {
        throw new java.rmi.RemoteException("", ee.getTargetException());
      }
    }
    catch (RuntimeException e) {
      throw new java.rmi.RemoteException("", e);
    }
    catch (Exception ee) {
      if (ee instanceof java.rmi.RemoteException) {
        throw (RemoteException)ee;
      }
      else {
        throw new java.rmi.RemoteException("", ee);
      }
    }
  }

  /**
   * CreateException is passed through unchanged; the cast of the result stays inside the try, so a
   * delegate returning a non-Customer ends up as a RemoteException via the RuntimeException catch.
   */
  public com.sun.j2ee.blueprints.customer.customer.ejb.Customer create() throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    Class arguments[] = {};
    try {
      java.lang.reflect.Method _method = _delegate().getClass().getMethod
          ("create", arguments);
      Object[] _params = {};
      return (com.sun.j2ee.blueprints.customer.customer.ejb.Customer)_method.invoke(_delegate(), _params);
    }
    // We must convert these Reflection exceptions to the correct RMI
    // exception.
    catch (java.lang.reflect.InvocationTargetException ee) {
      if (ee.getTargetException() instanceof javax.ejb.CreateException) {
        throw (javax.ejb.CreateException)ee.getTargetException();
      }
      else if (ee.getTargetException() instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)ee.getTargetException();
      }
      else {
        throw new java.rmi.RemoteException("", ee.getTargetException());
      }
    }
    catch (RuntimeException e) {
      throw new java.rmi.RemoteException("", e);
    }
    catch (Exception ee) {
      if (ee instanceof java.rmi.RemoteException) {
        throw (RemoteException)ee;
      }
      else {
        throw new java.rmi.RemoteException("", ee);
      }
    }
  }

  /**
   * Lazily filled caches for the remove parameter types; null until the first remove call of each
   * kind.
   */
  static Class objectClass;
  static Class handleClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an Error that the Exception catches above do
   * not intercept.
   */
  static Class loadClass(String className)
  {
     try {
         return Class.forName(className);
     }
     catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
     }
 }
}
