/*
 * Serves the account home interface over CORBA by forwarding each remote call to a delegate object
 * chosen at run time. The delegate is set by a constructor, by _delegate or by setTarget. Each
 * home method then looks up a public method with the same name and parameter types on the
 * delegate's runtime class and invokes it reflectively. Declared checked exceptions thrown by the
 * delegate pass through unchanged; anything else reaches the caller as a RemoteException wrapping
 * the cause. The POA used for activation is the one given explicitly, or the superclass default
 * when none was set.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

public class _AccountHome_Tie extends _AccountHome_Servant implements javax.rmi.CORBA.Tie {


    /**
     * Target of every forwarded call. If it is null, each home method fails with a
     * RemoteException, because delegate.getClass() throws a NullPointerException that the
     * RuntimeException handler wraps.
     */
    java.lang.Object delegate;
    /**
     * Explicit POA; while it is null, _default_POA falls back to the superclass choice.
     */
    org.omg.PortableServer.POA poa;
    org.omg.CORBA.ORB orb;
    /**
     * Class objects for parameter types. classForName loads each on first use, and after that it
     * is shared by all instances of this class.
     */
    static java.lang.Class objectClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class contactInformationClass;

    /**
     * Leaves the delegate unset, so setTarget or _delegate must be called before any home method
     * is invoked.
     */
    public _AccountHome_Tie() {
        super();
    } // ctor


    public _AccountHome_Tie(java.lang.Object del) {
        super();
        delegate = del;
    } // ctor


    /**
     * Sets both the delegate and the POA, so _default_POA returns p instead of the superclass
     * default.
     */
    public _AccountHome_Tie(java.lang.Object del, org.omg.PortableServer.POA p) {
        super();
        delegate = del;
        poa = p;
    } // ctor


    public void _delegate(java.lang.Object del) {
        delegate = del;
    } // _delegate


    public java.lang.Object _delegate() {
        return delegate;
    } // _delegate


    public void _poa(org.omg.PortableServer.POA p) {
        poa = p;
    } // _poa


    public org.omg.PortableServer.POA _default_POA() {
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    } // _default_POA


    /**
     * Prefers a reference from the POA that _poa() returns. If that lookup throws any exception,
     * it falls back to _this().
     */
    public org.omg.CORBA.Object thisObject() {
        try {
            return this._poa().servant_to_reference(this);
        } catch (java.lang.Exception e) {
            return this._this();
        }
    } // thisObject


    public void deactivate() {
    } // deactivate


    public org.omg.CORBA.ORB orb() {
        return _orb();
    } // orb


    /**
     * Casts to the CORBA 2.3 ORB type, so an ORB of another type fails with a ClassCastException.
     * set_delegate then binds this servant to that ORB.
     */
    public void orb(org.omg.CORBA.ORB _orb) {
        ((org.omg.CORBA_2_3.ORB) _orb).set_delegate(this);
    } // orb


    /**
     * Same as _delegate(target); calls are forwarded to whichever object was set last.
     */
    public void setTarget(java.rmi.Remote target) {
        this._delegate(target);
    } // setTarget


    /**
     * Casts the delegate back to Remote, so a non-Remote object installed through
     * _delegate(Object) makes this throw a ClassCastException.
     */
    public java.rmi.Remote getTarget() {
        return (java.rmi.Remote)_delegate();
    } // getTarget


    /**
     * getMethod matches exact parameter types, so the delegate must declare a public remove taking
     * Object. A remove with a narrower parameter type is not found, and the resulting
     * NoSuchMethodException ends up wrapped in a RemoteException.
     */
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.lang.reflect.Method method;
        Class[] _type = new Class[1];
        _type[0] = (objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
        try {
            method = delegate.getClass().getMethod("remove", _type);
            java.lang.Object[] _args = new java.lang.Object[1];
            _args[0] = arg0;
            method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // remove


    /**
     * Same forwarding as remove(Object), but the lookup uses javax.ejb.Handle, so the two
     * overloads resolve to different delegate methods.
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.lang.reflect.Method method;
        Class[] _type = new Class[1];
        _type[0] = (handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try {
            method = delegate.getClass().getMethod("remove", _type);
            java.lang.Object[] _args = new java.lang.Object[1];
            _args[0] = arg0;
            method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // remove


    /**
     * Empty type and argument arrays select the delegate's no-arg getEJBMetaData. The result is
     * cast inside the try, so a wrong return type surfaces as a wrapped ClassCastException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        java.lang.reflect.Method method;
        Class[] _type = new Class[0];
        try {
            method = delegate.getClass().getMethod("getEJBMetaData", _type);
            java.lang.Object[] _args = new java.lang.Object[0];
            return (javax.ejb.EJBMetaData)method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // getEJBMetaData


    /**
     * Forwarded like getEJBMetaData; only a RemoteException from the delegate passes through
     * unchanged.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        java.lang.reflect.Method method;
        Class[] _type = new Class[0];
        try {
            method = delegate.getClass().getMethod("getHomeHandle", _type);
            java.lang.Object[] _args = new java.lang.Object[0];
            return (javax.ejb.HomeHandle)method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // getHomeHandle


    /**
     * The type array is three Strings followed by ContactInformation, so the delegate's create
     * must have exactly that signature to be found.
     */
    public com.sun.j2ee.blueprints.customer.account.ejb.Account create(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, com.sun.j2ee.blueprints.customer.util.ContactInformation arg3) throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException, com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException {
        java.lang.reflect.Method method;
        java.lang.Class[] _type = new java.lang.Class[4];
        // All three String slots share one cached Class, which is loaded at most once, on the
        // first of these lines.
        _type[0] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        _type[1] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        _type[2] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        _type[3] = (contactInformationClass == null ? (contactInformationClass = classForName("com.sun.j2ee.blueprints.customer.util.ContactInformation")) : contactInformationClass);
        try {
            method = delegate.getClass().getMethod("create", _type);
            java.lang.Object[] _args = new java.lang.Object[4];
            _args[0] = arg0;
            _args[1] = arg1;
            _args[2] = arg2;
            _args[3] = arg3;
            return (com.sun.j2ee.blueprints.customer.account.ejb.Account)method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof javax.ejb.DuplicateKeyException) {
                throw (javax.ejb.DuplicateKeyException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException) {
                throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppLongIdException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException) {
                throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppInvalidCharException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException) {
                throw (com.sun.j2ee.blueprints.customer.account.exceptions.AccountAppException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // create


    /**
     * A FinderException from the delegate reaches the caller unchanged, apart from the
     * RemoteException wrapping used for every other failure.
     */
    public com.sun.j2ee.blueprints.customer.account.ejb.Account findByPrimaryKey(java.lang.String arg0) throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.lang.reflect.Method method;
        Class[] _type = new Class[1];
        _type[0] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        try {
            method = delegate.getClass().getMethod("findByPrimaryKey", _type);
            java.lang.Object[] _args = new java.lang.Object[1];
            _args[0] = arg0;
            return (com.sun.j2ee.blueprints.customer.account.ejb.Account)method.invoke(delegate, _args);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getTargetException() instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)ex.getTargetException();
            } else if (ex.getTargetException() instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex.getTargetException();
            } else {
                throw new java.rmi.RemoteException("", ex.getTargetException());
            }
        } catch (java.lang.RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)ex;
            } else {
                throw new java.rmi.RemoteException("", ex);
            }
        }
    } // findByPrimaryKey


    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, carrying
     * its message. This lets the lazy caches be filled inside plain expressions and static
     * initializers without a try block.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    } // classForName


} // class _AccountHome_Tie
