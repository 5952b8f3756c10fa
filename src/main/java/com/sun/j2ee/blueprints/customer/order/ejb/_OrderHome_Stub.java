/*
 * Carries each OrderHome and EJBHome call to a remote home as an RMI-IIOP request. Every method
 * follows one pattern: open a request named after the operation, write the arguments in declared
 * order, invoke it, then read the result. The result is read either as a serialized value or as an
 * object reference narrowed to the expected interface. A user exception in the reply is rethrown
 * when it matches a declared type and otherwise wrapped in UnexpectedException. A CORBA system
 * exception is converted by mapSystemException, a remarshal request resends the call by invoking
 * the same method again, and each finally block releases the reply stream.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

/**
 * Client proxy for OrderHome. Each method sends one request named after its operation and maps
 * the reply back to the declared Java result or exception.
 */
public class _OrderHome_Stub
  extends javax.rmi.CORBA.Stub
  implements com.sun.j2ee.blueprints.customer.order.ejb.OrderHome
{
  /**
   * Repository IDs, most derived first. The servant's _all_interfaces returns this same array.
   */
  public static final String[] _interfaces = new String[] {
    "RMI:com.sun.j2ee.blueprints.customer.order.ejb.OrderHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };
  /**
   * Class object for Order, loaded by loadClass the first time create or findByPrimaryKey narrows
   * a result and reused afterwards; it is static, so all instances of the stub share it.
   */
  static Class orderClass;

  /**
   * Removes the bean that the handle names; the handle goes over the wire as a serialized value.
   */
  public void remove(javax.ejb.Handle parm1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        // Overloaded remove methods get operation names with the parameter type appended, so the
        // server can tell this one from remove(Object); the true flag asks for a reply.
        output = _request("remove__javax_ejb_Handle", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        // Throws ApplicationException when the server answered with a user exception, and
        // RemarshalException when the ORB wants the request sent again; either one leaves the
        // normal path.
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        // The exception is rebuilt from the reply with the stub's class loader, so its class has
        // to be loadable on the client.
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        // RemoteException is checked first, then the declared exceptions; anything else becomes an
        // UnexpectedException with an empty message that carries the original as its cause.
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Resends the whole request by calling this same overload again; nothing from the first
        // attempt is reused.
        remove(parm1);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      // System exceptions from _request, from writing, from _invoke or from reading the result all
      // land here and are converted by mapSystemException into the exception that is thrown.
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      // Runs on success, on both caught paths and after the remarshal retry, giving the reply
      // stream back; input is still null if no reply was received.
      _releaseReply(input);
    }
  }

  /**
   * Removes an entity by its primary key, which is sent as a serialized value.
   */
  public void remove(java.lang.Object parm1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("remove__java_lang_Object", true);
        // The key is cast to Serializable, so a key that does not implement it fails with
        // ClassCastException on the client instead of being sent.
        com.iona.mapping.ValueHandler.writeValue(output,(java.io.Serializable)(parm1));
        input = _invoke(output);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // parm1 has static type Object here, so the retry reaches this overload and not
        // remove(Handle).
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
        // EJBMetaData arrives as a serialized value read with the stub's class loader, not as a
        // remote reference.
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

  /**
   * Returns a serializable handle from which this home can be obtained again; it is read from the
   * reply as a value.
   */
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

  /**
   * Creates an order; the arguments are written in parameter order, which has to match the order
   * in which the server reads them.
   */
  public com.sun.j2ee.blueprints.customer.order.ejb.Order create(java.util.Collection parm1, com.sun.j2ee.blueprints.customer.util.Address parm2, com.sun.j2ee.blueprints.customer.util.Address parm3, java.lang.String parm4, java.lang.String parm5, java.lang.String parm6, java.lang.String parm7, com.sun.j2ee.blueprints.customer.util.CreditCard parm8, java.lang.String parm9, java.lang.String parm10, double parm11, java.util.Locale parm12)
    throws java.rmi.RemoteException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("create", true);
        // The collection is cast to Serializable, so a line item collection that does not
        // implement it fails with ClassCastException before anything is sent.
        com.iona.mapping.ValueHandler.writeValue(output,(java.io.Serializable)(parm1));
        com.iona.mapping.ValueHandler.writeValue(output,(parm2));
        com.iona.mapping.ValueHandler.writeValue(output,(parm3));
        com.iona.mapping.ValueHandler.writeValue(output,(parm4));
        com.iona.mapping.ValueHandler.writeValue(output,(parm5));
        com.iona.mapping.ValueHandler.writeValue(output,(parm6));
        com.iona.mapping.ValueHandler.writeValue(output,(parm7));
        com.iona.mapping.ValueHandler.writeValue(output,(parm8));
        com.iona.mapping.ValueHandler.writeValue(output,(parm9));
        com.iona.mapping.ValueHandler.writeValue(output,(parm10));
        // The total is the only primitive argument and is written as a plain IDL double, not as a
        // value.
        output.write_double(parm11);
        com.iona.mapping.ValueHandler.writeValue(output,(parm12));
        input = _invoke(output);
        // The new order comes back as an object reference and is narrowed to Order; orderClass is
        // loaded on first use and then cached.
        return (com.sun.j2ee.blueprints.customer.order.ejb.Order)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), orderClass == null ? (orderClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.Order")) : orderClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exVal;
        if (exVal instanceof com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException) throw (com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return create(parm1, parm2, parm3, parm4, parm5, parm6, parm7, parm8, parm9, parm10, parm11, parm12);
      }
    } catch (org.omg.CORBA.SystemException ex) {
      throw com.iona.mapping.Util.mapSystemException(ex);
    } finally {
      _releaseReply(input);
    }
  }

  /**
   * Looks up one order by its Integer key and narrows the returned reference to Order, sharing the
   * cached orderClass with create.
   */
  public com.sun.j2ee.blueprints.customer.order.ejb.Order findByPrimaryKey(java.lang.Integer parm1)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("findByPrimaryKey", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
        return (com.sun.j2ee.blueprints.customer.order.ejb.Order)
        javax.rmi.PortableRemoteObject.narrow(input.read_Object(), orderClass == null ? (orderClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.Order")) : orderClass);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        // A FinderException from the server, as when no order has the key, reaches the caller with
        // its own type.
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

  public java.util.Collection findUserOrders(java.lang.String parm1)
    throws java.rmi.RemoteException, javax.ejb.FinderException {
    org.omg.CORBA.portable.OutputStream output = null;
    org.omg.CORBA.portable.InputStream input = null;
    try {
      try {
        output = _request("findUserOrders", true);
        com.iona.mapping.ValueHandler.writeValue(output,(parm1));
        input = _invoke(output);
        // Unlike the single-order finder, the result comes back as one serialized value, not as an
        // object reference, and is cast to Collection.
        return (java.util.Collection)
        com.iona.mapping.ValueHandler.readValue(com.iona.mapping.Util.getStubClassLoader(this), input);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        input = ex.getInputStream();
        java.lang.Exception exVal = (java.lang.Exception)com.iona.mapping.ValueHandler.readException(com.iona.mapping.Util.getStubClassLoader(this), input);
        if (exVal instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)exVal;
        if (exVal instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exVal;
        throw new java.rmi.UnexpectedException("", exVal);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        return findUserOrders(parm1);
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
   * Returns the static array itself, with the repository IDs in most-derived-first order.
   */
  public String[] _ids() { return _interfaces; }




    /**
     * Resolves a class with Class.forName, which uses the class loader that defined this stub
     * class.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, an Error that none of the stub's catch
            // blocks intercept, so it reaches the caller as is.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
