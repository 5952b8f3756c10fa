/*
 * Receives CORBA requests for the customer home and turns each one into a call on an abstract home
 * method that a subclass supplies. A static block maps each operation name to a dispatch method of
 * the same name, found by reflection with the (InputStream, ResponseHandler) signature, and
 * _invoke looks the incoming name up and calls it. Each dispatch method reads its arguments from
 * the request stream, calls the matching abstract method, and writes either the result into a
 * normal reply or a declared checked exception into an exception reply. The table is filled once,
 * when the class loads, and after that it is only read.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

public abstract class _CustomerHome_Servant
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome
{
  /**
   * Maps an operation name to its dispatch Method. The keys are the strings the stub passes to
   * _request, so the two overloads of remove are told apart by their parameter-type suffix.
   */
  static java.util.Map methods = new java.util.HashMap();
  /**
   * These Class caches are filled lazily through loadClass the first time each one is needed.
   */
  static Class inputStreamClass;
  static Class responseHandlerClass;
  static Class customerHomeServantClass;
  static Class customerHomeClass;

  static {
    // Every dispatch method has this two-parameter signature, and getDeclaredMethod below matches
    // on it.
    Class[] params = {inputStreamClass == null ? (inputStreamClass = loadClass("org.omg.CORBA.portable.InputStream")) : inputStreamClass, responseHandlerClass == null ? (responseHandlerClass = loadClass("org.omg.CORBA.portable.ResponseHandler")) : responseHandlerClass};
    try {
      // getDeclaredMethod searches only this class, so the dispatch methods must be declared here
      // and not inherited. If one is missing, the static initializer throws BAD_OPERATION and the
      // class fails to initialize.
      methods.put("remove__java_lang_Object", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("remove__java_lang_Object", params));
      methods.put("remove__javax_ejb_Handle", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("remove__javax_ejb_Handle", params));
      methods.put("getEJBMetaData", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("getEJBMetaData", params));
      methods.put("getHomeHandle", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("getHomeHandle", params));
      methods.put("create", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("create", params));
      methods.put("getStubCodebase", (customerHomeServantClass == null ? (customerHomeServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._CustomerHome_Servant")) : customerHomeServantClass).getDeclaredMethod("getStubCodebase", params));
    } catch (NoSuchMethodException e) {
      throw new org.omg.CORBA.BAD_OPERATION(e.toString());
    }
  }
  
  /**
   * Reports the same repository IDs that the stub advertises, so client and server name the same
   * interfaces.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return _CustomerHome_Stub._interfaces;
  }
  /**
   * Any name that is not in the table ends in BAD_OPERATION with the name in its message. For
   * example, an unregistered "findAll" produces "no such method : findAll".
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    java.lang.reflect.Method m = (java.lang.reflect.Method)methods.get(method);
    if (m != null) {
      try {
        return (org.omg.CORBA.portable.OutputStream)m.invoke(this, new Object[] {input, handler});
      } catch (java.lang.reflect.InvocationTargetException e) {
        // Dispatch methods turn declared checked exceptions into exception replies, so only
        // unchecked ones arrive here. One that is not a CORBA SystemException travels inside an
        // UnknownException.
        if (e.getTargetException() instanceof org.omg.CORBA.SystemException)
          throw (org.omg.CORBA.SystemException)e.getTargetException();
        throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
      } catch (IllegalAccessException e) {
        // Reflection refused the call, which is reported as a BAD_OPERATION with no message.
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION("no such method : " + method);
  }

  /**
   * The argument is read before the try, so a failure while reading is not turned into an
   * exception reply and instead propagates up to _invoke.
   */
  public org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    java.io.Serializable primaryKey = (java.io.Serializable)com.iona.mapping.ValueHandler.readValue(input);
    try {
      this.remove(primaryKey);
      // A void operation still needs an empty normal reply so that the caller's _invoke can
      // return.
      return handler.createReply();
    } catch (java.rmi.RemoteException e) {
      // Declared exceptions go back as an exception reply; the stub receives it as an
      // ApplicationException and rethrows it with the same type.
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    } catch (javax.ejb.RemoveException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    }
  }
  public org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    javax.ejb.Handle handle = (javax.ejb.Handle)com.iona.mapping.ValueHandler.readValue(input);
    try {
      this.remove(handle);
      return handler.createReply();
    } catch (java.rmi.RemoteException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    } catch (javax.ejb.RemoveException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    }
  }
  /**
   * The reply is created only after the business call succeeds, so a RemoteException never leaves
   * a half-written normal reply behind; the metadata is cast to Serializable so it can be written
   * as a value.
   */
  public org.omg.CORBA.portable.OutputStream getEJBMetaData(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    try {
      javax.ejb.EJBMetaData retval = this.getEJBMetaData();
      org.omg.CORBA.portable.OutputStream out = handler.createReply();
      com.iona.mapping.ValueHandler.writeValue(out,(java.io.Serializable)retval);
      return out;
    } catch (java.rmi.RemoteException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    }
  }
  public org.omg.CORBA.portable.OutputStream getHomeHandle(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    try {
      javax.ejb.HomeHandle retVal = this.getHomeHandle();
      org.omg.CORBA.portable.OutputStream out = handler.createReply();
      com.iona.mapping.ValueHandler.writeValue(out,retVal);
      return out;
    } catch (java.rmi.RemoteException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    }
  }
  /**
   * Takes no arguments, so nothing is read from the input stream.
   */
  public org.omg.CORBA.portable.OutputStream create(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    try {
      com.sun.j2ee.blueprints.customer.customer.ejb.Customer newInstance = this.create();
      org.omg.CORBA.portable.OutputStream out = handler.createReply();
      // The new Customer is written as a remote object reference, not copied by value; the stub
      // reads it back with read_Object and narrows it.
      javax.rmi.CORBA.Util.writeRemoteObject(out,newInstance);
      return out;
    } catch (java.rmi.RemoteException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    } catch (javax.ejb.CreateException e) {
      org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(out,e);
      return out;
    }
  }
  public org.omg.CORBA.portable.OutputStream getStubCodebase(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
    // Answers a codebase lookup for this servant's concrete class. It is a dispatch entry only,
    // with no matching abstract home method.
    return com.iona.mapping.Util.getStubCodebase(getClass(), input, handler);
  }
  /**
   * Subclasses supply the business operations, and each dispatch method above delegates to one of
   * them.
   */
  public abstract com.sun.j2ee.blueprints.customer.customer.ejb.Customer create()
    throws java.rmi.RemoteException, javax.ejb.CreateException;
  /**
   * Narrows the servant's activated object reference to CustomerHome before handing it out.
   */
  public org.omg.CORBA.Object _this() {
    return (org.omg.CORBA.Object)javax.rmi.PortableRemoteObject.narrow(_this_object(), customerHomeClass == null ? (customerHomeClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome")) : customerHomeClass);
  }
  /**
   * Does the same as the no-argument form, but obtains the reference through the given ORB.
   */
  public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb) {
    return (org.omg.CORBA.Object)javax.rmi.PortableRemoteObject.narrow(_this_object(orb), customerHomeClass == null ? (customerHomeClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb.CustomerHome")) : customerHomeClass);
  }

  public abstract void remove(java.lang.Object arg0) 
    throws java.rmi.RemoteException, javax.ejb.RemoveException;
  public abstract void remove(javax.ejb.Handle arg0) 
    throws java.rmi.RemoteException, javax.ejb.RemoveException;
  public abstract javax.ejb.HomeHandle getHomeHandle() 
    throws java.rmi.RemoteException;
  public abstract javax.ejb.EJBMetaData getEJBMetaData() 
    throws java.rmi.RemoteException;


    /**
     * Converts a missing class into NoClassDefFoundError, an Error, so the lazy Class caches can
     * be filled inside expressions and static initializers without handling checked exceptions.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
