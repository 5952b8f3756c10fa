/*
 * CORBA entry point for the Order home. The ORB calls _invoke with an operation name and a request
 * stream. _invoke dispatches to a handler that decodes the arguments, calls the matching abstract
 * home method implemented by a subclass, and encodes the result or exception into a reply. A
 * static map, filled by reflection once when the class loads, links each operation name to its
 * handler. The two remove overloads have separate operation names that carry the parameter type,
 * so each reaches its own handler. Declared EJB and application exceptions become exception
 * replies inside the handlers; _invoke handles what escapes them.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant supporting Corba io.
 */
public abstract class _OrderHome_Servant extends Servant implements InvokeHandler, com.sun.j2ee.blueprints.customer.order.ejb.OrderHome {

    /**
     * Keys are operation names as they arrive in _invoke, and values are the handler Methods. The
     * map is filled only in the static block below and is shared by all instances.
     */
    static java.util.Map methods = new java.util.HashMap();
/**
 * These class caches stay null until the first ternary that needs them calls loadClass; after that
 * the stored class is reused.
 */
static Class inputStreamClass;
static Class responseHandlerClass;
static Class servantClass;

    static {
        // Every handler has the signature (InputStream, ResponseHandler), so this one parameter
        // array serves every getDeclaredMethod lookup below.
        Class[] classes = new Class[] {
            inputStreamClass == null ? inputStreamClass = loadClass("org.omg.CORBA.portable.InputStream") : inputStreamClass,
            responseHandlerClass == null ? responseHandlerClass = loadClass("org.omg.CORBA.portable.ResponseHandler") : responseHandlerClass
        };
        try {
            // The first put loads servantClass, and later puts reuse it. The name suffix encodes
            // the parameter type: remove__java_lang_Object and remove__javax_ejb_Handle keep the
            // two remove overloads apart.
            methods.put("remove__java_lang_Object", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("remove__java_lang_Object", classes));
methods.put("remove__javax_ejb_Handle", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("remove__javax_ejb_Handle", classes));
methods.put("getEJBMetaData", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("getEJBMetaData", classes));
methods.put("getHomeHandle", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("getHomeHandle", classes));
// Operations without overloads use the plain method name as both the key and the handler name.
methods.put("create", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("create", classes));
methods.put("findByPrimaryKey", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("findByPrimaryKey", classes));
methods.put("findUserOrders", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("findUserOrders", classes));
methods.put("getStubCodebase", (servantClass == null ? servantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._OrderHome_Servant") : servantClass).getDeclaredMethod("getStubCodebase", classes));
        } catch (NoSuchMethodException e) {
            // Thrown from a static initializer, this surfaces as ExceptionInInitializerError, and
            // the class cannot be used.
            throw new BAD_OPERATION(e.toString());
        }
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Reports the stub's interface ids whatever POA and object id are passed.
        return _OrderHome_Stub._interfaces;
    }

    public OutputStream _invoke(String methodName, InputStream inputStream, ResponseHandler responseHandler) {
        // A name not in the map fails before any argument is read. For example, a bare "remove" is
        // rejected because only the suffixed forms are registered.
        Method method = (Method) methods.get(methodName);
        if (method == null) {
            throw new BAD_OPERATION("no such method : " + methodName);
        }
        try {
            // Handlers turn declared exceptions into exception replies themselves. Anything else
            // that escapes is rethrown as a CORBA SystemException, or inside an UnknownException.
            return (OutputStream)method.invoke(this, new Object[] { inputStream, responseHandler });
        } catch (InvocationTargetException e) {
            // getTargetException yields the handler's own throwable rather than the reflection
            // wrapper.
            if (e.getTargetException() instanceof SystemException)
                throw (SystemException)e.getTargetException();
            throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
        } catch (IllegalAccessException e) {
            // Reported as a BAD_OPERATION without the operation name.
            throw new BAD_OPERATION();
        }
    }

    /**
     * Implemented by a subclass; the handlers below reach these through this.
     */
    public abstract java.util.Collection findUserOrders(java.lang.String userId) throws java.rmi.RemoteException,javax.ejb.FinderException;
public abstract com.sun.j2ee.blueprints.customer.order.ejb.Order findByPrimaryKey(java.lang.Integer primaryKey) throws java.rmi.RemoteException,javax.ejb.FinderException;
public abstract com.sun.j2ee.blueprints.customer.order.ejb.Order create(java.util.Collection items,com.sun.j2ee.blueprints.customer.util.Address billingAddress,com.sun.j2ee.blueprints.customer.util.Address shippingAddress,java.lang.String firstName,java.lang.String lastName,java.lang.String phone,java.lang.String email,com.sun.j2ee.blueprints.customer.util.CreditCard creditCard,java.lang.String promoCode,java.lang.String userId,double amount,java.util.Locale locale) throws java.rmi.RemoteException,javax.ejb.CreateException,com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException;
public abstract void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException;
public abstract javax.ejb.HomeHandle getHomeHandle()throws java.rmi.RemoteException;
public abstract javax.ejb.EJBMetaData getEJBMetaData()throws java.rmi.RemoteException;

    public OutputStream remove__java_lang_Object(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;
        // Arguments are decoded before the try, so a decode failure is not turned into an
        // exception reply here and escapes to _invoke. The static type Serializable selects
        // remove(Object), because a Serializable is not known to be a Handle.
        Serializable primaryKey = ((Serializable)com.iona.mapping.ValueHandler.readValue($in));

        try {
           this.remove(primaryKey);
        } 
         catch (javax.ejb.RemoveException ex) { 
           // Returning here skips createReply, so the client gets only the exception reply.
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
        // remove returns nothing, so a successful call sends an empty normal reply.
        return $rh.createReply();
       

    }
public OutputStream remove__javax_ejb_Handle(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;
        // The static type Handle makes the call below pick the remove(Handle) overload.
        Handle handle = ((Handle)com.iona.mapping.ValueHandler.readValue($in));

        try {
           this.remove(handle);
        } 
         catch (javax.ejb.RemoveException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
        return $rh.createReply();
       

    }
public OutputStream getEJBMetaData(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;

        try {
           EJBMetaData $return = this.getEJBMetaData();
           $out = $rh.createReply();
           // The metadata is written by value, which is why it is cast to Serializable.
           com.iona.mapping.ValueHandler.writeValue($out, (Serializable) $return);
           return $out;
       } 
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
       

    }
public OutputStream getHomeHandle(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;

        try {
           HomeHandle $return = this.getHomeHandle();
           $out = $rh.createReply();
           com.iona.mapping.ValueHandler.writeValue($out, $return);
           return $out;
       } 
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
       

    }
/**
 * Arguments are read in the exact order of create's parameters. A caller that encodes them in
 * another order would have values cast to the wrong types.
 */
public OutputStream create(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;
        java.util.Collection items = (java.util.Collection)com.iona.mapping.ValueHandler.readValue($in);
com.sun.j2ee.blueprints.customer.util.Address billingAddress = (com.sun.j2ee.blueprints.customer.util.Address)com.iona.mapping.ValueHandler.readValue($in);
com.sun.j2ee.blueprints.customer.util.Address shippingAddress = (com.sun.j2ee.blueprints.customer.util.Address)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String firstName = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String lastName = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String phone = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String email = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
com.sun.j2ee.blueprints.customer.util.CreditCard creditCard = (com.sun.j2ee.blueprints.customer.util.CreditCard)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String promoCode = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
java.lang.String userId = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);
// amount is a primitive, so it is read directly as a double rather than as a value object.
double amount = $in.read_double();
java.util.Locale locale = (java.util.Locale)com.iona.mapping.ValueHandler.readValue($in);

        try {
           com.sun.j2ee.blueprints.customer.order.ejb.Order $return = this.create(items,billingAddress,shippingAddress,firstName,lastName,phone,email,creditCard,promoCode,userId,amount,locale);
           $out = $rh.createReply();
           // The new Order goes back as a remote object reference, not as a copy of its state.
           Util.writeRemoteObject($out, $return);
           return $out;
       } 
         catch (javax.ejb.CreateException ex) { 
           // CreateException, OrderAppException and RemoteException each become an exception
           // reply. Any other exception escapes to _invoke.
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
       

    }
public OutputStream findByPrimaryKey(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;
        // Read as an Integer to match findByPrimaryKey's parameter type. A value of another type
        // fails the cast before the try.
        java.lang.Integer primaryKey = (java.lang.Integer)com.iona.mapping.ValueHandler.readValue($in);

        try {
           com.sun.j2ee.blueprints.customer.order.ejb.Order $return = this.findByPrimaryKey(primaryKey);
           $out = $rh.createReply();
           // A found Order is returned as a remote reference, the same way create returns one.
           Util.writeRemoteObject($out, $return);
           return $out;
       } 
         catch (javax.ejb.FinderException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
       

    }
public OutputStream findUserOrders(InputStream $in, ResponseHandler $rh) {
        OutputStream $out = null;
        java.lang.String userId = (java.lang.String)com.iona.mapping.ValueHandler.readValue($in);

        try {
           java.util.Collection $return = this.findUserOrders(userId);
           $out = $rh.createReply();
           // The result collection is written by value, as one serializable object.
           com.iona.mapping.ValueHandler.writeValue($out, (Serializable) $return);
           return $out;
       } 
         catch (javax.ejb.FinderException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
         catch (java.rmi.RemoteException ex) { 
           $out = $rh.createExceptionReply();
           com.iona.mapping.ValueHandler.writeException($out, ex);
           return $out;
       }
       

    }
public OutputStream getStubCodebase(InputStream $in, ResponseHandler $rh) {
        // The whole request and reply are handled by the helper, which is given this servant's
        // runtime class.
        return com.iona.mapping.Util.getStubCodebase(this.getClass(), $in, $rh);
    }
public org.omg.CORBA.Object _this() {
		// Narrows the servant's object reference to OrderHome. The class is loaded on the first
		// call and cached in orderHomeClass.
		return (org.omg.CORBA.Object)PortableRemoteObject.narrow(_this_object(), orderHomeClass == null ? orderHomeClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.OrderHome") : orderHomeClass);
	}
public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb) {
		// Same as _this() above, but gets the object reference through the given ORB.
		return (org.omg.CORBA.Object)PortableRemoteObject.narrow(_this_object(orb), orderHomeClass == null ? orderHomeClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.OrderHome") : orderHomeClass);
	}
/**
 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so callers such as the
 * static block need no throws clause.
 */
static Class loadClass(String className) {
        try {
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
        }
    }
/**
 * Static and null until the first _this call loads and stores it.
 */
static Class orderHomeClass;
}
