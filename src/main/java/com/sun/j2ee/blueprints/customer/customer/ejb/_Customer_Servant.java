/*
 * Serves the Customer remote interface over CORBA: an incoming request names an operation, _invoke
 * maps that name to a skeleton method, and the skeleton reads the arguments from the request
 * stream, calls the matching abstract business method, and writes either a normal reply or an
 * exception reply. Subclasses supply the business methods; the skeletons depend only on their
 * signatures. The name-to-skeleton table is built once in the static initializer and only read
 * afterwards. Arguments are read in the order the caller wrote them, so the read order in each
 * skeleton must match the parameter order of the remote interface.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class _Customer_Servant
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, com.sun.j2ee.blueprints.customer.customer.ejb.Customer
{

  // Operation name -> skeleton method dispatched by _invoke.
  static Map methods;
  static {
      // Built here once and never changed afterwards; keys are the operation names clients send,
      // which here equal the Java method names.
      methods = new HashMap();
      // Every skeleton has the same (InputStream, ResponseHandler) signature, so one parameter
      // array serves all lookups below.
      Class[] params
          = new Class[] { (_Customer_Servant.inputStreamClass == null ? (_Customer_Servant.inputStreamClass = loadClass("org.omg.CORBA.portable.InputStream")) : _Customer_Servant.inputStreamClass),(_Customer_Servant.responseHandlerClass == null ? (_Customer_Servant.responseHandlerClass = loadClass("org.omg.CORBA.portable.ResponseHandler")) : _Customer_Servant.responseHandlerClass) };

      try {
          // getDeclaredMethod with the skeleton signature finds the skeleton overload, e.g.
          // "remove" resolves to remove(InputStream, ResponseHandler) and not the abstract
          // remove().
          methods.put("remove", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("remove", params));
          methods.put("getEJBHome", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getEJBHome", params));
          methods.put("getHandle", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getHandle", params));
          methods.put("getPrimaryKey", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getPrimaryKey", params));
          methods.put("isIdentical", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("isIdentical", params));
          methods.put("changeContactInformation", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("changeContactInformation", params));
          methods.put("createAccount", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("createAccount", params));
          methods.put("createOrder", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("createOrder", params));
          methods.put("getAccountDetails", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getAccountDetails", params));
          methods.put("getOrderDetails", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getOrderDetails", params));
          // This entry has no business method behind it; its skeleton hands the request to a
          // helper.
          methods.put("getStubCodebase", (_Customer_Servant.customerServantClass == null ? (_Customer_Servant.customerServantClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb._Customer_Servant")) : _Customer_Servant.customerServantClass).getDeclaredMethod("getStubCodebase", params));
      }
      catch (NoSuchMethodException e) {
          // BAD_OPERATION is unchecked, so a missing skeleton aborts the static initializer and
          // the class fails to initialize with ExceptionInInitializerError.
          throw new org.omg.CORBA.BAD_OPERATION(e.toString());
       }
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objId)
  {
    // Returns the repository IDs listed by _Customer_Stub; the POA and object id arguments do not
    // affect the result.
    return _Customer_Stub._interfaces;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
      // The lookup is exact and case sensitive; an unknown name is rejected with BAD_OPERATION
      // carrying that name.
      java.lang.reflect.Method m = (java.lang.reflect.Method) methods.get(method);
      if (m == null) {
          throw new org.omg.CORBA.BAD_OPERATION("no such method : " + method);
      }
      try {
          // Invoking on this makes the skeleton call the subclass's business method; the stream
          // returned is the reply the skeleton already built.
          return (org.omg.CORBA.portable.OutputStream) m.invoke(this, new Object[] { in, rh });
      }
      catch (java.lang.reflect.InvocationTargetException e) {
          // Skeletons turn declared exceptions into exception replies, so only unchecked
          // throwables reach this point. One that is not a CORBA SystemException travels inside an
          // UnknownException.
          if (e.getTargetException() instanceof org.omg.CORBA.SystemException)
              throw (org.omg.CORBA.SystemException) e.getTargetException();
          throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
      }
      catch (IllegalAccessException e) {
          // Reported as BAD_OPERATION with no message.
          throw new org.omg.CORBA.BAD_OPERATION();
      }
  }

    /**
     * Reads no arguments and returns an empty normal reply; each declared exception becomes an
     * exception reply instead of escaping to _invoke.
     */
    public org.omg.CORBA.portable.OutputStream remove (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
    try {
      this.remove();
      return rh.createReply();
    }
    catch (java.rmi.RemoteException ex) {
      // An exception reply must be created before the exception is marshalled into it, so the
      // client receives the declared exception rather than a system error.
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.RemoveException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getEJBHome(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
    try {
      javax.ejb.EJBHome _result = this.getEJBHome();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // The home is written as a remote object reference, not by value, so the client gets a
      // reference it can call.
      javax.rmi.CORBA.Util.writeRemoteObject(out, _result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getHandle(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
    try {
      javax.ejb.Handle _result = this.getHandle();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // The handle is marshalled by value.
      com.iona.mapping.ValueHandler.writeValue(out, _result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getPrimaryKey(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
    try {
      Object _result = this.getPrimaryKey();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // A primary key that is not Serializable fails this cast with ClassCastException, which no
      // catch here handles, so _invoke wraps it in UnknownException.
      com.iona.mapping.ValueHandler.writeValue(out, (java.io.Serializable)_result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream isIdentical(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      // Reading and narrowing happen before the try, so a failure here is not turned into an
      // exception reply and reaches _invoke as an unchecked exception; the EJBObject Class is
      // cached in ejbObjectClass.
      javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) javax.rmi.PortableRemoteObject.narrow(
          in.read_Object(), _Customer_Servant.ejbObjectClass == null ? (_Customer_Servant.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : _Customer_Servant.ejbObjectClass);
    try {
      boolean _result = this.isIdentical(arg0);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      out.write_boolean(_result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream changeContactInformation(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      // Arguments are read in parameter order, contact information first and then the user id,
      // matching the order the caller marshalled them.
      com.sun.j2ee.blueprints.customer.util.ContactInformation arg0 = (com.sun.j2ee.blueprints.customer.util.ContactInformation) com.iona.mapping.ValueHandler.readValue(in);
      String arg1 = (String) com.iona.mapping.ValueHandler.readValue(in);
    try {
      this.changeContactInformation(arg0, arg1);
      return rh.createReply();
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.FinderException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  /**
   * Reads user id, password, email and contact information in that order, then returns the boolean
   * result in the reply.
   */
  public org.omg.CORBA.portable.OutputStream createAccount(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      java.lang.String arg0 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg1 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg2 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      com.sun.j2ee.blueprints.customer.util.ContactInformation arg3 = (com.sun.j2ee.blueprints.customer.util.ContactInformation) com.iona.mapping.ValueHandler.readValue(in);
    try {
      boolean _result = this.createAccount(arg0, arg1, arg2, arg3);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      out.write_boolean(_result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.DuplicateKeyException ex) {
      // This catch must precede the CreateException one because DuplicateKeyException is a
      // subclass of CreateException; in the other order this branch would be unreachable and the
      // class would not compile.
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.CreateException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  /**
   * Reads twelve arguments in the exact order of the createOrder parameters; swapping any two
   * reads would misread the rest of the stream.
   */
  public org.omg.CORBA.portable.OutputStream createOrder(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      java.lang.String arg0 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.util.Collection arg1 = (java.util.Collection) com.iona.mapping.ValueHandler.readValue(in);
      com.sun.j2ee.blueprints.customer.util.Address arg2 = (com.sun.j2ee.blueprints.customer.util.Address) com.iona.mapping.ValueHandler.readValue(in);
      com.sun.j2ee.blueprints.customer.util.Address arg3 = (com.sun.j2ee.blueprints.customer.util.Address) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg4 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg5 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg6 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg7 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      com.sun.j2ee.blueprints.customer.util.CreditCard arg8 = (com.sun.j2ee.blueprints.customer.util.CreditCard) com.iona.mapping.ValueHandler.readValue(in);
      java.lang.String arg9 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
      // The charge amount is a primitive, so it is read directly as a double rather than as a
      // value.
      double arg10 = in.read_double();
      java.util.Locale arg11 = (java.util.Locale) com.iona.mapping.ValueHandler.readValue(in);
    try {
      int _result = this.createOrder(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // The int result is written as a CORBA long, the 32-bit integer type.
      out.write_long(_result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.CreateException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getAccountDetails(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      // The single user id argument arrives as a value.
      java.lang.String arg0 = (java.lang.String) com.iona.mapping.ValueHandler.readValue(in);
    try {
      com.sun.j2ee.blueprints.customer.account.model.AccountModel _result = this.getAccountDetails(arg0);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      com.iona.mapping.ValueHandler.writeValue(out, _result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.FinderException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getOrderDetails(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
      // The order id is read as a CORBA long, which maps to a Java int.
      int arg0 = in.read_long();
    try {
      com.sun.j2ee.blueprints.customer.order.model.OrderModel _result = this.getOrderDetails(arg0);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // The order model is returned by value.
      com.iona.mapping.ValueHandler.writeValue(out, _result);
      return out;
    }
    catch (java.rmi.RemoteException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
    catch (javax.ejb.FinderException ex) {
      org.omg.CORBA.portable.OutputStream _ex_out = rh.createExceptionReply();
      com.iona.mapping.ValueHandler.writeException(_ex_out, ex);
      return _ex_out;
    }
  }

  public org.omg.CORBA.portable.OutputStream getStubCodebase(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Passes the servant's runtime class along with the request and reply handler to a helper that
    // builds the reply.
    return com.iona.mapping.Util.getStubCodebase(getClass(), in, rh);
  }

  public org.omg.CORBA.Object _this()
  {
    // Narrows the servant's object reference to the Customer interface; the Class is cached in
    // customerClass on first use.
    return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow( _this_object(), customerClass == null ? (customerClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb.Customer")) : customerClass );
  }

  public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb)
  {
      // Same as _this() but activates through the given ORB.
      return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow( _this_object(orb),  customerClass == null ? (customerClass = loadClass("com.sun.j2ee.blueprints.customer.customer.ejb.Customer")) : customerClass );
  }

    /**
     * Business methods implemented by subclasses; each skeleton above calls one of these and turns
     * its declared exceptions into exception replies.
     */
    public abstract com.sun.j2ee.blueprints.customer.order.model.OrderModel getOrderDetails(final int id) throws java.rmi.RemoteException, javax.ejb.FinderException;

    public abstract com.sun.j2ee.blueprints.customer.account.model.AccountModel getAccountDetails(final String userId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    public abstract int createOrder (final String userId, final Collection items, final Address billingAddress, final Address shippingAddress, final String firstName, final String lastName, final String phone, final String email, final CreditCard creditCard, final String promoCode, final double chargeAmount, final Locale locale) throws java.rmi.RemoteException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;

    public abstract boolean createAccount(final String userId, final String password, final String email, final ContactInformation contactInformation) throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.DuplicateKeyException, com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException;

    public abstract void changeContactInformation(final ContactInformation contactInformation, final String userId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

    public abstract boolean isIdentical(final javax.ejb.EJBObject arg0) throws java.rmi.RemoteException;

    public abstract Object getPrimaryKey() throws java.rmi.RemoteException;

    public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

    public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

 /**
  * Lazily filled Class caches; each is null until the first expression that needs it calls
  * loadClass.
  */
 static Class ejbObjectClass;
 static Class inputStreamClass;
 static Class responseHandlerClass;
 static Class customerServantClass;
 static Class customerClass;

  /**
   * Converts a missing class into NoClassDefFoundError; when this happens during the static
   * initializer, the class fails to initialize.
   */
  static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
