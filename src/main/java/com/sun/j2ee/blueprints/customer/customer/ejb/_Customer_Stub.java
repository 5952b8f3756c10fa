/*
 * Client-side proxy that turns each Customer and EJBObject call into a request on the remote
 * customer bean. Each remote method opens a request named after its operation, writes its
 * arguments in declaration order, invokes it and reads the result from the reply stream. Declared
 * exceptions come back as ApplicationException and are rethrown with their own type, and anything
 * undeclared is wrapped in UnexpectedException. A RemarshalException makes the method call itself
 * again from the start, CORBA system exceptions go through mapSystemException, and finally
 * releases the reply stream.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

/**
 * Client proxy for Customer. Each method sends one request named after its operation and maps
 * the reply back to the declared Java result or exception.
 */
public class _Customer_Stub
  extends javax.rmi.CORBA.Stub
  implements com.sun.j2ee.blueprints.customer.customer.ejb.Customer
{
  /**
   * Repository IDs, most derived first. The servant's _all_interfaces returns this same array.
   */
  public static final String[] _interfaces = new String[] {
    "RMI:com.sun.j2ee.blueprints.customer.customer.ejb.Customer:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
  };
  /**
   * Class used to narrow the reference getEJBHome reads. It is null until the first getEJBHome
   * call loads it through loadClass, and is reused after that.
   */
  static Class ejbHomeClass;

  /**
   * Nothing is read on success because the operation is void, but the reply still has to be
   * released.
   */
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    // Both streams start null so that finally can release whichever reply was obtained, including
    // the stream carried by an ApplicationException.
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        // Passing true asks for a reply, so the call waits for the server's answer and its
        // exceptions instead of going one-way.
        output = _request("remove", true);
        // _invoke sends the request and returns the reply. An exception thrown by the bean arrives
        // as ApplicationException, and a request the ORB wants sent again arrives as
        // RemarshalException.
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        // The exception reply takes the place of the null input, so finally releases it as well.
        input = ex.getInputStream();
        // The exception is decoded with the stub's class loader, so application exception classes
        // such as RemoveException resolve on the client.
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        // RemoteException is tested first. Each declared type is rethrown as the same decoded
        // object, so the caller catches exactly the class the bean threw.
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        // Any exception the method does not declare is wrapped in UnexpectedException, itself a
        // RemoteException, with the decoded exception as its cause.
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // The whole request is built again by calling remove recursively, and the retry has its
        // own streams and its own finally.
        remove();
      }
    } catch (org.omg.CORBA.SystemException ex) {
      // Communication failures and other CORBA system exceptions become whatever Java exception
      // mapSystemException returns, and that exception is thrown.
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      // This runs on every exit, after a retry or a thrown exception too, and releases only this
      // attempt's reply.
      _releaseReply(input);
    }
  }

  /**
   * The bean's home comes back as an object reference, not as a serialized value.
   */
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getEJBHome", true);
        input = _invoke(output);
        // The reference read from the stream is a plain CORBA object, so it is narrowed to the
        // EJBHome class rather than cast.
        return (javax.ejb.EJBHome)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // The retried call's result is returned directly.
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
        // A handle travels as a serializable value, so it is read with readValue, unlike the
        // reference read in getEJBHome.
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
        // The key is decoded as a value with the stub's class loader and handed back as Object,
        // leaving any cast to the caller.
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
        // The answer is a single CORBA boolean read straight from the reply.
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

  public void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation parm1, java.lang.String parm2)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("changeContactInformation", true);
        // The contact information goes first and the user id second, matching the interface's
        // parameter order. Both are marshalled by value, so the server works on copies.
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        com.iona.mapping.ValueHandler.writeValue(output,(parm2));
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // After the retried call returns, control leaves through finally with nothing to return.
        changeContactInformation(parm1, parm2);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public boolean createAccount(java.lang.String parm1, java.lang.String parm2, java.lang.String parm3, com.sun.j2ee.blueprints.customer.util.ContactInformation parm4)
    throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("createAccount", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        com.iona.mapping.ValueHandler.writeValue(output,(parm2));
        com.iona.mapping.ValueHandler.writeValue(output,(parm3));
        com.iona.mapping.ValueHandler.writeValue(output,(parm4));
        input = _invoke(output);
        // The boolean is the bean's own return value. CustomerEJB.createAccount yields true
        // whenever it does not throw.
        return input.read_boolean();
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        // DuplicateKeyException is a subclass of CreateException. Both checks rethrow the original
        // object, so its exact type reaches the caller either way.
        if (exVal instanceof javax.ejb.DuplicateKeyException) throw (javax.ejb.DuplicateKeyException)exVal;
        if (exVal instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exVal;
        // CustomerAppException is how CustomerEJB reports the account or order bean refusing a
        // request.
        if (exVal instanceof com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException) throw (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return createAccount(parm1, parm2, parm3, parm4);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public int createOrder(java.lang.String parm1, java.util.Collection parm2, com.sun.j2ee.blueprints.customer.util.Address parm3, com.sun.j2ee.blueprints.customer.util.Address parm4, java.lang.String parm5, java.lang.String parm6, java.lang.String parm7, java.lang.String parm8, com.sun.j2ee.blueprints.customer.util.CreditCard parm9, java.lang.String parm10, double parm11, java.util.Locale parm12)
    throws java.rmi.RemoteException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("createOrder", true);
        // Twelve arguments go out in the interface's declared order, userId first and the Locale
        // last. The server reads them by position, so this sequence cannot change on one side
        // alone.
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        // The items must be a Serializable collection, otherwise this cast throws before anything
        // is sent.
        com.iona.mapping.ValueHandler.writeValue(output,(java.io.Serializable)(parm2));
        com.iona.mapping.ValueHandler.writeValue(output,(parm3));
        com.iona.mapping.ValueHandler.writeValue(output,(parm4));
        com.iona.mapping.ValueHandler.writeValue(output,(parm5));
        com.iona.mapping.ValueHandler.writeValue(output,(parm6));
        com.iona.mapping.ValueHandler.writeValue(output,(parm7));
        com.iona.mapping.ValueHandler.writeValue(output,(parm8));
        com.iona.mapping.ValueHandler.writeValue(output,(parm9));
        com.iona.mapping.ValueHandler.writeValue(output,(parm10));
        // The charge amount is a primitive written directly as a CORBA double, not as a value.
        output.write_double(parm11);
        com.iona.mapping.ValueHandler.writeValue(output,(parm12));
        input = _invoke(output);
        // The new order's id comes back as a CORBA long, which is 32 bits and maps to Java int.
        return input.read_long();
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exVal;
        if (exVal instanceof com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException) throw (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // On a retry, all twelve arguments are marshalled again, the items collection included.
        return createOrder(parm1, parm2, parm3, parm4, parm5, parm6, parm7, parm8, parm9, parm10, parm11, parm12);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public com.sun.j2ee.blueprints.customer.account.model.AccountModel getAccountDetails(java.lang.String parm1)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getAccountDetails", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
        // The AccountModel arrives by value and is deserialized with the stub's class loader, so
        // AccountModel and ContactInformation must be loadable on the client.
        return (com.sun.j2ee.blueprints.customer.account.model.AccountModel)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getAccountDetails(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  public com.sun.j2ee.blueprints.customer.order.model.OrderModel getOrderDetails(int parm1)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("getOrderDetails", true);
        // The int id goes out as a 32-bit CORBA long, the same form in which createOrder returns
        // it.
        output.write_long(parm1);
        input = _invoke(output);
        // OrderModel is decoded by value in the same way as AccountModel in getAccountDetails.
        return (com.sun.j2ee.blueprints.customer.order.model.OrderModel)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getOrderDetails(parm1);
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
   * Returns the shared _interfaces array itself, not a copy.
   */
  public String[] _ids() { return _interfaces; }




    /**
     * Loads a class by name for narrowing. A missing class becomes NoClassDefFoundError, an Error
     * that none of the stub's catch clauses intercept.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
