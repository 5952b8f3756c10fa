/*
 * Client-side proxy for one account entity, using the same request, invoke and reply pattern as
 * the home stub. Arguments go out as values, and results come back as values or as narrowed
 * references. Declared application exceptions are rethrown and any others are wrapped in
 * UnexpectedException; remarshal requests repeat the call, and the reply is always released. The
 * first five methods carry the standard EJBObject operations, while getDetails and
 * changeContactInformation carry the account's business calls.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

/**
 * Client proxy for Account. Each method sends one request named after its operation and maps
 * the reply back to the declared Java result or exception.
 */
public class _Account_Stub
  extends javax.rmi.CORBA.Stub
  implements com.sun.j2ee.blueprints.customer.account.ejb.Account
{
  /**
   * Repository IDs, most derived first. The servant's _all_interfaces returns this same array.
   */
  public static final String[] _interfaces = new String[] {
    "RMI:com.sun.j2ee.blueprints.customer.account.ejb.Account:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
  };
  /**
   * Holds the EJBHome class for narrowing the result of getEJBHome; it is filled on first use.
   */
  static Class ejbHomeClass;

  /**
   * No arguments are written, so the request carries only the operation name.
   */
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("remove", true);
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Repeats the request after a remarshal; the method then returns normally.
        remove();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getEJBHome", true);
        input = _invoke(output);
        // Narrowed only to the generic EJBHome type, so a caller must narrow it again to reach the
        // AccountHome methods.
        return (javax.ejb.EJBHome)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getEJBHome();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getHandle", true);
        input = _invoke(output);
        // The handle is read from the reply as a value rather than as a remote reference.
        return (javax.ejb.Handle)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getHandle();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getPrimaryKey", true);
        input = _invoke(output);
        // The key is read as a value of whatever class the server sent; for this bean that is the
        // user id string.
        return (java.lang.Object)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getPrimaryKey();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject parm1)
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("isIdentical", true);
        // The other object travels as a remote reference.
        javax.rmi.CORBA.Util.writeRemoteObject(output,(parm1));
        input = _invoke(output);
        // The whole answer is a single boolean read from the reply.
        return input.read_boolean();
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return isIdentical(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public com.sun.j2ee.blueprints.customer.account.model.AccountModel getDetails()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getDetails", true);
        input = _invoke(output);
        // The model is a value decoded from the reply, so later changes on the server show only
        // after getDetails is called again.
        return (com.sun.j2ee.blueprints.customer.account.model.AccountModel)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getDetails();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation parm1)
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("changeContactInformation", true);
        // The contact information goes out as a value; on the server it replaces the cached object
        // and reaches the table at the next ejbStore.
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Sends the same argument again.
        changeContactInformation(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  /**
   * Reports whether the target is colocated, as decided by Utility.isLocal.
   */
  public boolean _is_local() { return com.iona.corba.rmi.Utility.isLocal(this); }

  /**
   * Hands back the static array without copying it.
   */
  public String[] _ids() { return _interfaces; }




    /**
     * Same helper as in the home stub: a missing class becomes NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
