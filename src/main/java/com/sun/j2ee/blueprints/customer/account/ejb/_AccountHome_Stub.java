/*
 * Client-side proxy for the account home over RMI-IIOP. Each method opens a request for its
 * operation, writes the arguments, invokes it and reads the result from the reply. An application
 * exception in the reply is rebuilt as a Java exception and rethrown if it is one of the method's
 * declared types, or else wrapped in UnexpectedException. A remarshal request repeats the whole
 * call, a CORBA system exception is converted by the mapping library and thrown, and the reply
 * stream is released on every path.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

/**
 * Client proxy for AccountHome. Each method sends one request named after its operation and maps
 * the reply back to the declared Java result or exception.
 */
public class _AccountHome_Stub
  extends javax.rmi.CORBA.Stub
  implements com.sun.j2ee.blueprints.customer.account.ejb.AccountHome
{
  /**
   * Repository IDs, most derived first. The servant's _all_interfaces returns this same array.
   */
  public static final String[] _interfaces = new String[] {
    "RMI:com.sun.j2ee.blueprints.customer.account.ejb.AccountHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };
  /**
   * Holds the Account class used to narrow returned references; it is loaded on the first create
   * or findByPrimaryKey and reused afterwards.
   */
  static Class accountClass;

  public void remove(javax.ejb.Handle parm1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        // remove is overloaded, so the operation name carries the parameter type to tell the two
        // apart; true asks for a reply.
        output = _request("remove__javax_ejb_Handle", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        // Returns the reply stream on a normal reply; a failure reply arrives instead as
        // ApplicationException or RemarshalException.
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        // The exception is rebuilt with the stub's class loader so that application exception
        // classes can be resolved on the client.
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        // Anything outside the declared types is wrapped, so callers see only the throws clause
        // plus unchecked exceptions.
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Sends the request again from scratch; after the retried call returns, this void method
        // simply returns.
        remove(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      // Also runs when input is still null because the call failed before any reply arrived.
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
        // The key is sent as a serializable value; a key that is not Serializable fails here with
        // ClassCastException, before the request is invoked.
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

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getEJBMetaData", true);
        input = _invoke(output);
        // The metadata is read from the reply as a value, not as a remote reference.
        return (javax.ejb.EJBMetaData)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Retries and returns whatever the repeated call returns.
        return getEJBMetaData();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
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

  public com.sun.j2ee.blueprints.customer.account.ejb.Account create(java.lang.String parm1, java.lang.String parm2, java.lang.String parm3, com.sun.j2ee.blueprints.customer.util.ContactInformation parm4)
    throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("create", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        com.iona.mapping.ValueHandler.writeValue(output,(parm2));
        com.iona.mapping.ValueHandler.writeValue(output,(parm3));
        com.iona.mapping.ValueHandler.writeValue(output,(parm4));
        input = _invoke(output);
        // The new entity arrives as an object reference and is narrowed to Account, so the caller
        // gets a stub it can call.
        return (com.sun.j2ee.blueprints.customer.account.ejb.Account)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), accountClass == null ? (accountClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb.Account")) : accountClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        // DuplicateKeyException extends CreateException, so it has to be tested first; the first
        // instanceof that matches decides the thrown type.
        if (exVal instanceof javax.ejb.DuplicateKeyException) throw (javax.ejb.DuplicateKeyException)exVal;
        if (exVal instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exVal;
        // The account exceptions are tested in the order of the throws clause, so a narrower type
        // has to stay above any type it extends.
        if (exVal instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException) throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException)exVal;
        if (exVal instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException) throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException)exVal;
        if (exVal instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException) throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Retries with the same four arguments, writing them out again.
        return create(parm1, parm2, parm3, parm4);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  /**
   * Sends only the key; the reply holds a reference to the entity or a FinderException.
   */
  public com.sun.j2ee.blueprints.customer.account.ejb.Account findByPrimaryKey(java.lang.String parm1)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("findByPrimaryKey", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
        return (com.sun.j2ee.blueprints.customer.account.ejb.Account)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), accountClass == null ? (accountClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb.Account")) : accountClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return findByPrimaryKey(parm1);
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
   * Returns the shared static array itself rather than a copy.
   */
  public String[] _ids() { return _interfaces; }




    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the class-caching
     * expressions need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
