/*
 * Dispatches incoming CORBA requests for AccountHome to the Account home methods that a subclass
 * implements. When the class loads, it maps each operation name to a reflective Method that takes
 * an InputStream and a ResponseHandler. _invoke looks up the operation by name and calls that
 * method. The method reads the arguments in wire order, calls the matching abstract home method,
 * and writes either a normal reply or an exception reply. Declared checked exceptions are sent
 * back as exception replies, CORBA system exceptions pass through unchanged, and any other
 * exception raised through reflection is wrapped in UnknownException.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.iona.mapping.ValueHandler;
import com.sun.j2ee.blueprints.customer.util.ContactInformation;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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

public abstract class _AccountHome_Servant
    extends Servant
    implements InvokeHandler, AccountHome {


    /**
     * Keyed by wire operation name; the two remove overloads get separate keys because a name can
     * map to only one Method.
     */
    static Map methods = new HashMap();
    /**
     * These Class caches start as null and are filled on first use by the inline "null ? assign
     * loadClass : cached" pattern.
     */
    static Class inputStreamClass;
    static Class responseHandlerClass;
    static Class servantClass;
    static Class accountHomeClass;
    static {
	// Every dispatch method has the signature (InputStream, ResponseHandler); this array is used
	// for each getDeclaredMethod lookup and matches the two-element argument array built in
	// _invoke.
	Class parameterTypes [] = {
		inputStreamClass == null ?
			inputStreamClass =
                            loadClass("org.omg.CORBA.portable.InputStream") :
                        inputStreamClass,
		responseHandlerClass == null ?
			responseHandlerClass =
                            loadClass("org.omg.CORBA.portable.ResponseHandler") :
                        responseHandlerClass
	};

        // build the dispatch map
        try {
            // The first lookup loads and caches the servant class, and each later entry reuses it;
            // a missing method surfaces as BAD_OPERATION while the class is being initialized.
            methods.put("remove__java_lang_Object", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("remove__java_lang_Object", parameterTypes));
            methods.put("remove__javax_ejb_Handle", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("remove__javax_ejb_Handle", parameterTypes));
            methods.put("getEJBMetaData", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("getEJBMetaData", parameterTypes));
            methods.put("getHomeHandle", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("getHomeHandle", parameterTypes));
            methods.put("create", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("create", parameterTypes));
            methods.put("findByPrimaryKey", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("findByPrimaryKey", parameterTypes));
            methods.put("getStubCodebase", (
                servantClass == null ?
                    servantClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb._AccountHome_Servant") :
                    servantClass).getDeclaredMethod("getStubCodebase", parameterTypes));
        } catch (NoSuchMethodException e) { throw new BAD_OPERATION(e.toString()); }
    }


    // Methods

    public String[] _all_interfaces(POA poa, byte[] objectID) { return _AccountHome_Stub._interfaces; }

    public OutputStream _invoke(String method, InputStream inputStream, ResponseHandler handler) {
	// An operation name not put into the map during class initialization yields BAD_OPERATION.
	Method m = (Method)methods.get(method);
	if (m == null) throw new BAD_OPERATION("no such method : " + method);

	try {
            return (OutputStream)m.invoke(this, new Object [] { inputStream, handler });
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever the target threw: CORBA system exceptions are rethrown as
            // they are, and anything else, such as a runtime exception from the home, becomes
            // UnknownException.
            if (e.getTargetException() instanceof SystemException) throw (SystemException)e.getTargetException();
            throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
        }
        catch (IllegalAccessException e) { throw new BAD_OPERATION(); }
    }

    /**
     * Reads one value as the key and calls remove(Object); success returns an empty normal reply,
     * while RemoteException or RemoveException is written into an exception reply instead.
     */
    public OutputStream remove__java_lang_Object(InputStream inputStream, ResponseHandler handler) {
        Serializable arg0 = (Serializable)ValueHandler.readValue(inputStream);
        try {
            remove(arg0);
            return handler.createReply();
        } catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (RemoveException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    /**
     * Same flow as the key variant, but the single argument is read as a Handle and passed to
     * remove(Handle).
     */
    public OutputStream remove__javax_ejb_Handle(InputStream inputStream, ResponseHandler handler) {
        Handle arg0 = (Handle)ValueHandler.readValue(inputStream);
        try {
            remove(arg0);
            return handler.createReply();
        } catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (RemoveException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    /**
     * Takes no arguments, so the input stream is not read.
     */
    public OutputStream getEJBMetaData(InputStream inputStream, ResponseHandler handler) {
        try {
            EJBMetaData result = getEJBMetaData();
            OutputStream out = handler.createReply();
            // Metadata is sent by value, hence the Serializable cast.
            ValueHandler.writeValue(out, (Serializable)result);
            return out;
        } catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    public OutputStream getHomeHandle(InputStream inputStream, ResponseHandler handler) {
        try {
            HomeHandle result = getHomeHandle();
            OutputStream out = handler.createReply();
            // The home handle is sent by value, unlike the Account results of create and
            // findByPrimaryKey, which are sent as remote references.
            ValueHandler.writeValue(out, result);
            return out;
        } catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    public OutputStream create(InputStream inputStream, ResponseHandler handler) {
        // The values must be read in the order the caller wrote them, namely three strings and
        // then ContactInformation, which matches the parameter order of create.
        String arg0 = (String)ValueHandler.readValue(inputStream);
        String arg1 = (String)ValueHandler.readValue(inputStream);
        String arg2 = (String)ValueHandler.readValue(inputStream);
        ContactInformation arg3 = (ContactInformation)ValueHandler.readValue(inputStream);
        try {
            Account result = create(arg0, arg1, arg2, arg3);
            OutputStream out = handler.createReply();
	    // Writes the Account as a remote object reference, so the client receives a stub rather
	    // than a copy.
	    Util.writeRemoteObject(out, result);
            return out;
	} catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (DuplicateKeyException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (CreateException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    public OutputStream findByPrimaryKey(InputStream inputStream, ResponseHandler handler) {
        // The key is read as a String to match findByPrimaryKey(String).
        String arg0 = (String)ValueHandler.readValue(inputStream);
        try {
            Account result = findByPrimaryKey(arg0);
	    OutputStream out = handler.createReply();
	    // A FinderException, including a key that is not found, goes back as an exception reply
	    // instead of this reference.
	    Util.writeRemoteObject(out, result);
            return out;
        } catch (RemoteException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
        catch (FinderException e) { OutputStream out = handler.createExceptionReply(); ValueHandler.writeException(out, e); return out; }
    }

    public org.omg.CORBA.Object _this() {
        // Narrows the activated object reference to the AccountHome interface, loading and caching
        // that Class on first use.
        return (org.omg.CORBA.Object)PortableRemoteObject.narrow(this._this_object(), accountHomeClass == null ? accountHomeClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb.AccountHome") : accountHomeClass);
    }

    public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb) {
        // Same as the no-argument form, but the reference is obtained through the given ORB.
        return (org.omg.CORBA.Object)PortableRemoteObject.narrow(this._this_object(orb), accountHomeClass == null ? accountHomeClass = loadClass("com.sun.j2ee.blueprints.customer.account.ejb.AccountHome") : accountHomeClass);
    }

    public OutputStream getStubCodebase(InputStream inputStream, ResponseHandler handler) {
        // Delegates to the library helper and passes this servant's runtime class, so a subclass
        // is resolved rather than this abstract type.
        return com.iona.mapping.Util.getStubCodebase(this.getClass(), inputStream, handler);
    }

    /**
     * The abstract home methods share names with the dispatch methods, such as create and
     * getHomeHandle, but differ in parameters; each dispatch method calls its counterpart, and a
     * subclass provides the home logic.
     */
    public abstract void remove(Handle arg0)
    throws RemoteException, RemoveException;

    public abstract void remove(Object arg0)
    throws RemoteException, RemoveException;

    public abstract Account create(String arg0, String arg1, String arg2, ContactInformation arg3)
    throws RemoteException, DuplicateKeyException, CreateException, 
    com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException, 
    com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException, 
    com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException;

    public abstract HomeHandle getHomeHandle()
    throws RemoteException;

    public abstract EJBMetaData getEJBMetaData()
    throws RemoteException;

    public abstract Account findByPrimaryKey(String arg0)
    throws RemoteException, FinderException;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the static
     * block and the inline cache expressions can call it without a try.
     */
    static Class loadClass(String className) {
        try { return Class.forName(className); }
	catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}
