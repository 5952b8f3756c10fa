/*
 * Dispatches incoming CORBA requests for an order object to abstract business methods that a
 * concrete subclass implements. A static initializer maps each operation name to a skeleton method
 * with the (InputStream, ResponseHandler) signature, and _invoke looks up the name and calls that
 * skeleton reflectively. Each skeleton reads any arguments and calls the matching business method.
 * It then writes either a normal reply carrying the result or an exception reply carrying a
 * declared checked exception. The _this methods narrow the servant's reference to the Order
 * interface.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.iona.mapping.ValueHandler;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class  _Order_Servant extends Servant
    implements InvokeHandler, Order
{
    // operation name -> skeleton method taking (InputStream, ResponseHandler)
    static Map   methods = new HashMap ();
    
    /**
     * Class caches filled by loadClass on first use. orderServantClass and the two stream types
     * are set during static initialization; ejbObjectClass and orderClass are set on the first
     * isIdentical or _this call.
     */
    static Class ejbObjectClass;
    static Class inputStreamClass;
    static Class responseHandlerClass;
    static Class orderServantClass;
    static Class orderClass;
    
    static {
        // The shared signature every skeleton must have. Looking up with these types picks the
        // skeleton overload, for example remove(InputStream, ResponseHandler), rather than the
        // abstract no-argument remove().
        Class[] paramTypes = new Class[] {
            inputStreamClass == null ? (inputStreamClass = loadClass("org.omg.CORBA.portable.InputStream")) : inputStreamClass,
            responseHandlerClass == null ? (responseHandlerClass = loadClass("org.omg.CORBA.portable.ResponseHandler")) : responseHandlerClass,
        };
        
        // If any skeleton is missing, BAD_OPERATION escapes the static initializer, so class
        // initialization fails and the servant class cannot be used.
        try {
            // getDeclaredMethod only sees methods declared in this class itself, so each skeleton
            // must be defined here. The key string is matched against the operationName passed to
            // _invoke.
            methods.put(
                "remove",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("remove", paramTypes)
               );
            
            methods.put(
                "getEJBHome",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getEJBHome", paramTypes)
               );
            
            methods.put(
                "getHandle",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getHandle", paramTypes)
               );
            
            methods.put(
                "getPrimaryKey",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getPrimaryKey", paramTypes)
               );
            
            methods.put(
                "isIdentical",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("isIdentical", paramTypes)
               );
            
            methods.put(
                "getAccount",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getAccount", paramTypes)
               );
            
            methods.put(
                "getDetails",
                (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getDetails", paramTypes)
	       );
            // Unlike the other entries, this skeleton calls no abstract business method.
            methods.put(
              "getStubCodebase",
              (orderServantClass == null ? (orderServantClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant")) : orderServantClass).getDeclaredMethod("getStubCodebase", paramTypes)
              );
        } catch(NoSuchMethodException e) {
            throw new org.omg.CORBA.BAD_OPERATION(e.toString());
        }
    }
    
    
    /**
     * Reports the interface id list held by the stub class, so the servant and the stub advertise
     * the same list whatever POA or object id is passed.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return com.sun.j2ee.blueprints.customer.order.ejb._Order_Stub._interfaces;
    }
    
    
    /**
     * An operation missing from the map yields BAD_OPERATION naming it. For example, "getDetails"
     * finds the getDetails skeleton, which is invoked on this with the request stream and handler
     * and returns the reply stream.
     */
    public OutputStream _invoke(String operationName, InputStream _is, ResponseHandler handler)
    {
        Method m = (Method) methods.get(operationName);
        
        if (m == null) {
            throw new org.omg.CORBA.BAD_OPERATION("no such method : " + operationName);
        }
        
        try {
            return (org.omg.CORBA.portable.OutputStream) m.invoke(this, new Object [] { _is, handler });
        } catch (java.lang.reflect.InvocationTargetException e) {
            // CORBA system exceptions from a skeleton pass through unchanged. Any other escaping
            // exception, such as a ClassCastException from narrowing in isIdentical, is wrapped in
            // UnknownException; declared business exceptions never get here because the skeletons
            // turn them into exception replies.
            if (e.getTargetException() instanceof org.omg.CORBA.SystemException)
                throw (org.omg.CORBA.SystemException) e.getTargetException();
            throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
        } catch (java.lang.IllegalAccessException e) {
            // Access failures become BAD_OPERATION. An IllegalArgumentException from invoke is not
            // caught here and propagates.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    /**
     * Reads nothing from the stream. The reply is created only after remove() succeeds, so a
     * failure produces an exception reply rather than a partly written normal reply. Both
     * RemoteException and RemoveException are encoded with writeException.
     */
    public OutputStream remove(InputStream _in, ResponseHandler handler) {
        
        try {
            remove();
            
            return handler.createReply();
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        } catch (RemoveException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * The home is written as a remote object reference, so the client receives a reference, not a
     * serialized copy.
     */
    public OutputStream getEJBHome(InputStream _in, ResponseHandler handler) {
        
        try {
            javax.ejb.EJBHome v = getEJBHome();
            
            
            OutputStream out = handler.createReply();
            
            
            Util.writeRemoteObject(out, v);
            return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * The handle is marshalled by value through writeValue, unlike the home and the account, which
     * travel as references.
     */
    public OutputStream getHandle(InputStream _in, ResponseHandler handler) {
        
        try {
            Handle v = getHandle();
            
            
            OutputStream out = handler.createReply();
            
            
            ValueHandler.writeValue(out, v);
            return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * The key is cast to Serializable before marshalling. A non-serializable key throws
     * ClassCastException outside the catch, which _invoke reports as UnknownException.
     */
    public OutputStream getPrimaryKey(InputStream _in, ResponseHandler handler) {
        
        try {
            Object v = getPrimaryKey();
            
            
            OutputStream out = handler.createReply();
            
            
            ValueHandler.writeValue(out, (Serializable) v);
            return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * Reads the compared object's reference and narrows it to EJBObject before the try, so a
     * narrowing failure never becomes an exception reply. The result goes out as a single CORBA
     * boolean.
     */
    public OutputStream isIdentical(InputStream _in, ResponseHandler handler) {
        EJBObject obj = (EJBObject) PortableRemoteObject.narrow(_in.read_Object(), ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        
        try {
            boolean v = isIdentical(obj);
            
            
            OutputStream out = handler.createReply();
            
            
            out.write_boolean(v);
            return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * The account is written as a remote reference. A FinderException from getAccount gets an
     * exception reply, just like a RemoteException.
     */
    public OutputStream getAccount(InputStream _in, ResponseHandler handler) {
        
        try {
            com.sun.j2ee.blueprints.customer.account.ejb.Account v = getAccount();
            
            
            OutputStream out = handler.createReply();
            
			      Util.writeRemoteObject(out, v);
			      return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        } catch (FinderException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }
    
    /**
     * The order model is sent by value rather than as a reference.
     */
    public OutputStream getDetails(InputStream _in, ResponseHandler handler) {
        
        try {
            com.sun.j2ee.blueprints.customer.order.model.OrderModel v = getDetails();
            
            
            OutputStream out = handler.createReply();
            
			ValueHandler.writeValue(out, v);
        return out;
        } catch (RemoteException e) {
            OutputStream out = handler.createExceptionReply();
            ValueHandler.writeException(out, e);
            return out;
        }
    }

    /**
     * Hands the whole request to the mapping library's getStubCodebase helper, passing this
     * servant's runtime class together with the request stream and handler.
     */
    public OutputStream getStubCodebase(InputStream _in, ResponseHandler handler) {
      return com.iona.mapping.Util.getStubCodebase( this.getClass(), _in, handler );
    }

    /**
     * The business operations that the skeletons call; the concrete subclass supplies their
     * implementations.
     */
    public abstract void remove() throws RemoteException, RemoveException;
    
    public abstract javax.ejb.EJBHome getEJBHome() throws RemoteException;
    
    public abstract Handle getHandle() throws RemoteException;
    
    public abstract Object getPrimaryKey() throws RemoteException;
    
    public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException;
    
    public abstract com.sun.j2ee.blueprints.customer.account.ejb.Account getAccount() throws RemoteException, FinderException;
    
    public abstract com.sun.j2ee.blueprints.customer.order.model.OrderModel getDetails() throws RemoteException;
    
    /**
     * Narrows the reference from _this_object() to the Order interface, loading the Order class on
     * the first call. The ORB variant below does the same with the reference obtained for the
     * given ORB.
     */
    public org.omg.CORBA.Object _this()
    {
        return (org.omg.CORBA.Object) PortableRemoteObject.narrow(_this_object(), orderClass == null ? (orderClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.Order")) : orderClass);
    }
    
    public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb)
    {
        return (org.omg.CORBA.Object) PortableRemoteObject.narrow(_this_object(orb), orderClass == null ? (orderClass = loadClass("com.sun.j2ee.blueprints.customer.order.ejb.Order")) : orderClass);
    }
    
    
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. When this happens inside the static
     * initializer, it aborts class initialization.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
