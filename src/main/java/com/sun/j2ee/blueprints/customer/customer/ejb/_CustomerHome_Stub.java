/*
 * Client-side proxy for the customer home. Each method builds a CORBA request under an operation
 * name that the servant's table recognises, writes any argument, sends the request and reads the
 * result back. Application exceptions in the reply are rebuilt and rethrown as their declared
 * types, and any other exception is wrapped in UnexpectedException. CORBA system exceptions are
 * converted into RMI-level exceptions. Every method releases its reply stream in a finally block,
 * and on RemarshalException it repeats the whole call.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

public class _CustomerHome_Stub
  extends javax.rmi.CORBA.Stub
  implements com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome
{
  /**
   * Repository IDs that this stub claims, returned by _ids and by the servant's _all_interfaces;
   * CustomerHome comes first, then EJBHome.
   */
  public static final String[] _interfaces = new String[] {
    "RMI:com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };
  /**
   * Cached Customer class, used to narrow the reference that create returns.
   */
  static Class customerClass;

  public com.sun.j2ee.blueprints.customer.customer.ejb.Customer create()
    throws java.rmi.RemoteException, javax.ejb.CreateException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        // Passing true asks for a reply, and "create" must match a key in the servant's method
        // table.
        output = _request("create", true);
        input = _invoke(output);
        // The reply carries an object reference, not a value, so it is narrowed to Customer rather
        // than simply cast.
        return (com.sun.j2ee.blueprints.customer.customer.ejb.Customer)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), customerClass == null ? (customerClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb.Customer")) : customerClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        // The exception is rebuilt with this stub's class loader, so the exception classes must be
        // visible to that loader.
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exVal;
        // An exception outside the declared throws clause is wrapped with an empty message and
        // kept as the detail.
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // The whole call is repeated with a fresh request, and each retry runs as a nested call.
        return create();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      // Turns the CORBA system exception into an RMI-level exception for the caller.
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      // Runs on every path, including after an exception reply, where input was taken from the
      // exception's stream.
      _releaseReply(input);
    }
  }

  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getHomeHandle", true);
        input = _invoke(output);
        // The HomeHandle comes back as a serialized value and is decoded with the stub's class
        // loader.
        return (javax.ejb.HomeHandle)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getHomeHandle();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getEJBMetaData", true);
        input = _invoke(output);
        // The metadata arrives as a value, matching the servant, which writes it with writeValue.
        return (javax.ejb.EJBMetaData)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getEJBMetaData();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public void remove(javax.ejb.Handle parm1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("remove__javax_ejb_Handle", true);
        // The Handle is written by value, and the operation name carries its parameter type so the
        // servant selects the right overload of remove.
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // For a void method the retry matters only for its exceptions; once it returns, this call
        // finishes normally.
        remove(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public void remove(java.lang.Object parm1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("remove__java_lang_Object", true);
        // The key is cast to Serializable before it is written, so a key that is not Serializable
        // fails here with ClassCastException before the request is invoked.
        com.iona.mapping.ValueHandler.writeValue(output,(java.io.Serializable)(parm1));
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        remove(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  /**
   * Hands the local-call check to the runtime utility.
   */
  public boolean _is_local() { return com.iona.corba.rmi.Utility.isLocal(this); }

  public String[] _ids() { return _interfaces; }




    /**
     * Same helper as in the servant: a missing class becomes NoClassDefFoundError, so the Customer
     * cache can be filled inline.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
