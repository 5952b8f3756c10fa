/*
 * Dispatches incoming CORBA requests for an account object to skeleton methods. Most skeletons
 * read arguments from the request stream, call an abstract business method and write the reply. A
 * static map, built once when the class loads, links each operation name to its skeleton, and
 * _invoke looks the name up and invokes it reflectively. Concrete subclasses supply the business
 * methods. A declared exception becomes an exception reply on the handler's stream, while other
 * failures leave _invoke as CORBA system exceptions.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

public abstract class _Account_Servant
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.sun.j2ee.blueprints.customer.account.ejb.Account {


    /**
     * Maps operation names to skeleton Methods. Only the static initializer writes it and _invoke
     * reads it afterwards, so an operation is reachable only if it is listed there.
     */
    static java.util.Map methods = new java.util.HashMap();

    /**
     * Lazily loaded Class objects shared by the static initializer, the narrow calls and _this.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class inputStreamClass;
    static java.lang.Class responseHandlerClass;
    static java.lang.Class accountServantClass;
    static java.lang.Class accountClass;

    // Maps each operation name to its skeleton method taking (InputStream, ResponseHandler)
    static {
        // Every skeleton has this same (InputStream, ResponseHandler) signature, which is what
        // lets one parameter array look up all of them.
        java.lang.Class[] _paramTypes = new java.lang.Class[2];
        _paramTypes[0] = (inputStreamClass == null ? (inputStreamClass = classForName("org.omg.CORBA.portable.InputStream")) : inputStreamClass);
        _paramTypes[1] = (responseHandlerClass == null ? (responseHandlerClass = classForName("org.omg.CORBA.portable.ResponseHandler")) : responseHandlerClass);

        try {
            // getDeclaredMethod finds the skeleton overload, not the abstract business method of
            // the same name, because the parameter types differ. For example, "remove" maps to
            // remove(InputStream, ResponseHandler), never to remove().
            methods.put("remove", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("remove", _paramTypes));
            methods.put("getEJBHome", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("getEJBHome", _paramTypes));
            methods.put("getHandle", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("getHandle", _paramTypes));
            methods.put("getPrimaryKey", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("getPrimaryKey", _paramTypes));
            methods.put("isIdentical", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("isIdentical", _paramTypes));
            methods.put("getDetails", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("getDetails", _paramTypes));
            methods.put("changeContactInformation", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("changeContactInformation", _paramTypes));
            methods.put("getStubCodebase", (accountServantClass == null ? (accountServantClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb._Account_Servant")) : accountServantClass).getDeclaredMethod("getStubCodebase", _paramTypes));
        } catch (java.lang.NoSuchMethodException ex) {
            throw new org.omg.CORBA.BAD_OPERATION(ex.toString());
        }

    } // static


    public _Account_Servant() {
    } // ctor


    /**
     * Ignores poa and objectId and returns the interface list held by _Account_Stub for every
     * object of this type.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _Account_Stub._interfaces;
    } // _all_interfaces


    /**
     * An unknown operation name is rejected with BAD_OPERATION naming it. Otherwise the skeleton
     * runs on this servant with the request stream and handler, and the stream it returns is the
     * reply.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        java.lang.reflect.Method m = (java.lang.reflect.Method)methods.get(method);
        if (m == null) {
            throw new org.omg.CORBA.BAD_OPERATION("no such method : " + method);
        }

        try {
            return (org.omg.CORBA.portable.OutputStream)m.invoke(this, new java.lang.Object[] {_input, handler});
        } catch (java.lang.reflect.InvocationTargetException ex) {
            // Skeletons turn declared exceptions into exception replies themselves. What escapes
            // is rethrown as a CORBA system exception for the ORB to report; any other throwable
            // travels inside an UnknownException.
            if (ex.getTargetException() instanceof org.omg.CORBA.SystemException)
                throw (org.omg.CORBA.SystemException)ex.getTargetException();
            throw new org.omg.CORBA.portable.UnknownException(ex.getTargetException());
        } catch (java.lang.IllegalAccessException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    } // _invoke


    /**
     * createReply is called only after the business method returns, because an exception must
     * produce createExceptionReply instead. The reply body stays empty for the void result.
     */
    public org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            this.remove();
            return handler.createReply();
        } catch (java.rmi.RemoteException ex) {
            // Declared exceptions are written into an exception reply instead of propagating, so
            // the client receives them as application exceptions.
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        } catch (javax.ejb.RemoveException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // remove


    public org.omg.CORBA.portable.OutputStream getEJBHome(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            javax.ejb.EJBHome returnValue = this.getEJBHome();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            // The home is a remote object, so it is written as an object reference rather than by
            // value.
            javax.rmi.CORBA.Util.writeRemoteObject(_output, returnValue);
            return _output;
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // getEJBHome


    public org.omg.CORBA.portable.OutputStream getHandle(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            javax.ejb.Handle returnValue = this.getHandle();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            // The handle is written by value, unlike the home reference in getEJBHome.
            com.iona.mapping.ValueHandler.writeValue(_output, returnValue);
            return _output;
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // getHandle


    public org.omg.CORBA.portable.OutputStream getPrimaryKey(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            java.lang.Object returnValue = this.getPrimaryKey();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            // The key must be Serializable. Otherwise the cast throws ClassCastException, which
            // escapes the try, and _invoke then wraps it in an UnknownException.
            com.iona.mapping.ValueHandler.writeValue(_output, (java.io.Serializable)returnValue);
            return _output;
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // getPrimaryKey


    public org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // The argument is read before the try, so a bad reference or a failed narrow to EJBObject
        // escapes as an unchecked exception instead of an exception reply.
        javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject)javax.rmi.PortableRemoteObject.narrow(_input.read_Object(), ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        try {
            boolean returnValue = this.isIdentical(arg0);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            // The reply carries the result as a single CORBA boolean.
            _output.write_boolean(returnValue);
            return _output;
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // isIdentical


    public org.omg.CORBA.portable.OutputStream getDetails(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        try {
            com.sun.j2ee.blueprints.customer.account.model.AccountModel returnValue = this.getDetails();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.iona.mapping.ValueHandler.writeValue(_output, returnValue);
            return _output;
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // getDetails


    public org.omg.CORBA.portable.OutputStream changeContactInformation(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // The new contact data is read by value before the call. As in isIdentical, an
        // unmarshalling failure is not turned into an exception reply.
        com.sun.j2ee.blueprints.customer.util.ContactInformation arg0 = (com.sun.j2ee.blueprints.customer.util.ContactInformation)com.iona.mapping.ValueHandler.readValue(_input);
        try {
            this.changeContactInformation(arg0);
            return handler.createReply();
        } catch (java.rmi.RemoteException ex) {
            org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
            com.iona.mapping.ValueHandler.writeException(_output, ex);
            return _output;
        }
    } // changeContactInformation


    public org.omg.CORBA.portable.OutputStream getStubCodebase(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // Hands this servant's runtime class and both streams to a helper that builds the whole
        // reply; no business method is involved.
        return com.iona.mapping.Util.getStubCodebase(this.getClass(), _input, handler);
    } // getStubCodebase


    /**
     * Business operations the skeletons call, implemented by a concrete subclass. Each skeleton
     * turns their RemoteException, plus RemoveException for remove, into an exception reply.
     */
    public abstract com.sun.j2ee.blueprints.customer.account.model.AccountModel getDetails()
        throws java.rmi.RemoteException;


    public abstract void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation arg0)
        throws java.rmi.RemoteException;


    public abstract void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException;


    public abstract boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException;


    public abstract java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException;


    public abstract javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException;


    public abstract javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException;


    /**
     * Narrows _this_object() to Account; the narrow throws ClassCastException if the reference
     * does not support that interface.
     */
    public org.omg.CORBA.Object _this() {
        return (org.omg.CORBA.Object)javax.rmi.PortableRemoteObject.narrow(this._this_object(), accountClass == null ? (accountClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb.Account")) : accountClass);
    } // _this


    /**
     * Same narrowing, but the reference comes from _this_object(orb) with the given ORB.
     */
    public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb) {
        return (org.omg.CORBA.Object)javax.rmi.PortableRemoteObject.narrow(this._this_object(orb), accountClass == null ? (accountClass = classForName("com.sun.j2ee.blueprints.customer.account.ejb.Account")) : accountClass);
    } // _this


    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which lets the static initializer
     * above use it without catching.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    } // classForName


} // class _Account_Servant
