/*
 * Exposes a remote customer interface over CORBA by forwarding each business call to a delegate
 * object through reflection. Each business method looks up the delegate's public method by name
 * and exact parameter types, boxes primitive arguments, invokes it, and unboxes or casts the
 * result. Failures are mapped so that checked exceptions declared by the interface pass through
 * unchanged and anything else arrives as a RemoteException that carries the cause. A delegate must
 * be set before any business call, through a constructor, _delegate or setTarget. Parameter Class
 * objects are loaded lazily into static fields shared by every instance.
 */
package com.sun.j2ee.blueprints.customer.customer.ejb;

/**
 * Serves as the CORBA servant that the RMI-IIOP runtime dispatches to, while the actual work
 * happens in whatever object is held in delegate.
 */
public class _Customer_Tie extends _Customer_Servant 
    implements javax.rmi.CORBA.Tie {
    
    public _Customer_Tie() {
    }

    /**
     * Target of every business call, which reads it through delegate.getClass(); it stays null
     * after the no-arg constructor until _delegate or setTarget assigns it.
     */
    Object delegate;
    
    /**
     * Binds the target at construction and leaves poa null, so _default_POA falls back to the
     * inherited default.
     */
    public _Customer_Tie(Object delegate) {
        this.delegate = delegate;
    }

    public void _delegate(Object delegate) {
        this.delegate = delegate;
    }

    public Object _delegate() {
        return delegate;
    }    

    /**
     * Optional adapter override; when null, _default_POA defers to the superclass.
     */
    org.omg.PortableServer.POA poa;
    
    public void _poa(org.omg.PortableServer.POA poa) {
        this.poa = poa;
    }

    /**
     * Binds both the target and the adapter, so _default_POA returns this poa instead of the
     * inherited one.
     */
    public _Customer_Tie(Object delegate, org.omg.PortableServer.POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }
    
    /**
     * Prefers an adapter set through the constructor or _poa(POA), and otherwise asks the
     * superclass, so a null argument to _poa(POA) restores the default.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if(poa == null) {
            return super._default_POA();
        } else
            return poa;
    }

    /**
     * Converts this servant to an object reference through its current adapter; if that lookup or
     * conversion throws any exception, the reference from _this() is returned instead, so callers
     * never see the failure.
     */
    public org.omg.CORBA.Object thisObject() {
        try {
            return _poa().servant_to_reference(this);
        }
        catch(Exception exception) {
            return _this();
        }
    }
    
    public void deactivate() {
    }

    org.omg.CORBA.ORB orb;
    
    /**
     * Answers from _orb() inherited from the servant base, not from the orb field.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Registers this servant as the delegate of the given ORB; the cast throws ClassCastException
     * for an ORB that is not a CORBA 2.3 ORB.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
    }

    /**
     * Same effect as _delegate(Object): it replaces the object every later business call is
     * forwarded to.
     */
    public void setTarget(java.rmi.Remote target) {
        _delegate(target);
    }

    /**
     * The cast throws ClassCastException if the delegate was set through _delegate with an object
     * that does not implement Remote.
     */
    public java.rmi.Remote getTarget() {
        return (java.rmi.Remote)_delegate();
    }

    
    
    /**
     * Shows the mapping every business method repeats: an exception thrown by the delegate arrives
     * inside InvocationTargetException and is rethrown as is when it matches a declared checked
     * type, and any other failure is wrapped in a RemoteException with an empty message and the
     * failure as its cause.
     */
    public void remove()
        throws java.rmi.RemoteException, 
               javax.ejb.RemoveException {
        
        // An empty type array makes getMethod match only a public no-argument remove, including
        // one the delegate inherits.
        Class[] paramTypes = new Class[0];
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("remove", paramTypes);
            Object[] params = new Object[0];
            method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            // The declared application exception is tested before RemoteException, and a target
            // exception matching neither, such as an unchecked one thrown inside the delegate, is
            // wrapped.
            if ( exception.getTargetException() instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public javax.ejb.EJBHome getEJBHome() 
        throws java.rmi.RemoteException {
        
        Class[] paramTypes = new Class[0];
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("getEJBHome", paramTypes);
            Object[] params = new Object[0];
            // A delegate returning some other type fails this cast, and the resulting
            // ClassCastException is wrapped by the RuntimeException branch.
            return (javax.ejb.EJBHome)method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public javax.ejb.Handle getHandle() 
        throws java.rmi.RemoteException {
        
        Class[] paramTypes = new Class[0];
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("getHandle", paramTypes);
            Object[] params = new Object[0];
            // Same forwarding as getEJBHome, with the result cast to Handle.
            return (javax.ejb.Handle)method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public java.lang.Object getPrimaryKey() 
        throws java.rmi.RemoteException {
        
        Class[] paramTypes = new Class[0];
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("getPrimaryKey", paramTypes);
            Object[] params = new Object[0];
            // Returned without a cast, so whatever the delegate's key object is, null included,
            // reaches the caller unchanged.
            return method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public boolean isIdentical(javax.ejb.EJBObject obj) 
        throws java.rmi.RemoteException {
        
        // Loaded on first use and cached in the static field, so later calls by any instance skip
        // Class.forName.
        if( ejbObjectClass == null )
            ejbObjectClass = loadClass("javax.ejb.EJBObject");
        Class paramType0 = ejbObjectClass;
        Class[] paramTypes = new Class[] { paramType0};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("isIdentical", paramTypes);
            Object[] params = new Object[] { obj};
            // invoke returns a primitive boolean result boxed as Boolean, so it is unboxed here.
            return ((Boolean)method.invoke(delegate, params)).booleanValue();
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public void changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation changedInfo,
                                         java.lang.String userId) 
        throws java.rmi.RemoteException, 
               javax.ejb.FinderException {
        
        // The delegate's method must declare exactly ContactInformation then String, in this
        // order; getMethod matches types exactly and does not accept subtypes or a reordering.
        if( contactInformationClass == null )
            contactInformationClass = loadClass("com.sun.j2ee.blueprints.customer.util.ContactInformation");
        Class paramType0 = contactInformationClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType1 = stringClass;
        Class[] paramTypes = new Class[] { paramType0, paramType1};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("changeContactInformation", paramTypes);
            Object[] params = new Object[] { changedInfo, userId};
            // A void method makes invoke return null, which is discarded.
            method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            // FinderException from the delegate reaches the caller unchanged, for example when no
            // record matches userId.
            if ( exception.getTargetException() instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public boolean createAccount(java.lang.String userId,
                                 java.lang.String password,
                                 java.lang.String email,
                                 com.sun.j2ee.blueprints.customer.util.ContactInformation contactInfo) 
        throws java.rmi.RemoteException, 
               javax.ejb.CreateException, 
               javax.ejb.DuplicateKeyException,
               com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException {
        
        // The three String parameters reuse the one cached Class, so only the first check can
        // trigger a load.
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType0 = stringClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType1 = stringClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType2 = stringClass;
        if( contactInformationClass == null )
            contactInformationClass = loadClass("com.sun.j2ee.blueprints.customer.util.ContactInformation");
        Class paramType3 = contactInformationClass;
        // Four types in declaration order: three Strings then ContactInformation, matching the
        // argument array below position for position.
        Class[] paramTypes = new Class[] { paramType0, paramType1, paramType2, paramType3};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("createAccount", paramTypes);
            Object[] params = new Object[] { userId, password, email, contactInfo};
            return ((Boolean)method.invoke(delegate, params)).booleanValue();
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) exception.getTargetException();
            if ( exception.getTargetException() instanceof javax.ejb.DuplicateKeyException)
                throw (javax.ejb.DuplicateKeyException) exception.getTargetException();
            // CustomerAppException passes through with its original type rather than being folded
            // into a RemoteException.
            if ( exception.getTargetException() instanceof com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException)
                throw (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public int createOrder(java.lang.String userId,
                           java.util.Collection items,
                           com.sun.j2ee.blueprints.customer.util.Address billingAddress,
                           com.sun.j2ee.blueprints.customer.util.Address shippingAddress,
                           java.lang.String firstName,
                           java.lang.String lastName,
                           java.lang.String phone,
                           java.lang.String email,
                           com.sun.j2ee.blueprints.customer.util.CreditCard creditCard,
                           java.lang.String promoCode,
                           double chargeAmount,
                           java.util.Locale locale) 
        throws java.rmi.RemoteException, 
               javax.ejb.CreateException, 
               com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException {
        
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType0 = stringClass;
        if( collectionClass == null )
            collectionClass = loadClass("java.util.Collection");
        Class paramType1 = collectionClass;
        // Billing and shipping addresses share one cached Address class, giving positions 2 and 3
        // the same type.
        if( addressClass == null )
            addressClass = loadClass("com.sun.j2ee.blueprints.customer.util.Address");
        Class paramType2 = addressClass;
        if( addressClass == null )
            addressClass = loadClass("com.sun.j2ee.blueprints.customer.util.Address");
        Class paramType3 = addressClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType4 = stringClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType5 = stringClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType6 = stringClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType7 = stringClass;
        if( creditCardClass == null )
            creditCardClass = loadClass("com.sun.j2ee.blueprints.customer.util.CreditCard");
        Class paramType8 = creditCardClass;
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType9 = stringClass;
        // A primitive type is written as a class literal; the delegate's eleventh parameter must
        // be declared double, because a Double parameter would not match and getMethod would throw
        // NoSuchMethodException.
        Class paramType10 = double.class;
        if( localeClass == null )
            localeClass = loadClass("java.util.Locale");
        Class paramType11 = localeClass;
        // Twelve entries whose positions must line up with the params array in the try block;
        // swapping two entries of different types makes the lookup fail.
        Class[] paramTypes = new Class[] { paramType0, paramType1, paramType2, paramType3, paramType4, paramType5, paramType6, paramType7, paramType8, paramType9, paramType10, paramType11};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("createOrder", paramTypes);
            // chargeAmount is boxed because invoke takes objects; for example 12.5 becomes a
            // Double holding 12.5, which invoke unboxes back into the primitive double parameter.
            Object[] params = new Object[] { userId, items, billingAddress, shippingAddress, firstName, lastName, phone, email, creditCard, promoCode, new Double(chargeAmount), locale};
            // The delegate's int result arrives boxed as an Integer and is unboxed to form the
            // returned order number.
            return ((Integer)method.invoke(delegate, params)).intValue();
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) exception.getTargetException();
            if ( exception.getTargetException() instanceof com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException)
                throw (com.sun.j2ee.blueprints.customer.customer.exceptions.CustomerAppException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public com.sun.j2ee.blueprints.customer.account.model.AccountModel getAccountDetails(java.lang.String userId) 
        throws java.rmi.RemoteException, 
               javax.ejb.FinderException {
        
        // Same lazy String lookup as the other methods; the parameter list is just one String.
        if( stringClass == null )
            stringClass = loadClass("java.lang.String");
        Class paramType0 = stringClass;
        Class[] paramTypes = new Class[] { paramType0};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("getAccountDetails", paramTypes);
            Object[] params = new Object[] { userId};
            // The returned AccountModel is whatever the delegate produced, cast here.
            return (com.sun.j2ee.blueprints.customer.account.model.AccountModel)method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }
    
    public com.sun.j2ee.blueprints.customer.order.model.OrderModel getOrderDetails(int orderId) 
        throws java.rmi.RemoteException, 
               javax.ejb.FinderException {
        
        // int.class requires the delegate's getOrderDetails to take a primitive int, not an
        // Integer.
        Class paramType0 = int.class;
        Class[] paramTypes = new Class[] { paramType0};
        try {
            java.lang.reflect.Method method = 
                delegate.getClass().getMethod("getOrderDetails", paramTypes);
            // orderId is boxed, so 42 is passed as an Integer holding 42, and invoke unboxes it
            // for the int parameter.
            Object[] params = new Object[] { new Integer(orderId)};
            return (com.sun.j2ee.blueprints.customer.order.model.OrderModel)method.invoke(delegate, params);
        }
        catch(java.lang.reflect.InvocationTargetException exception) {
            if ( exception.getTargetException() instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) exception.getTargetException();
            if ( exception.getTargetException() instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) exception.getTargetException();
            throw new java.rmi.RemoteException("", exception.getTargetException());
        } catch (RuntimeException ex) {
            throw new java.rmi.RemoteException("", ex);
        }  catch (java.lang.Exception exception) {
            if (exception instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)exception;
            throw new java.rmi.RemoteException("", exception);
        }
        
    }

    /**
     * Static class caches shared by every instance, each null until its first lazy load.
     */
    static Class ejbObjectClass;
    static Class contactInformationClass;
    static Class stringClass;
    static Class collectionClass;
    static Class addressClass;
    static Class creditCardClass;
    static Class localeClass;
    /**
     * Class.forName resolves the name through the loader that defined this class; a missing class
     * becomes NoClassDefFoundError. Because every call to loadClass sits before the try block,
     * that Error reaches the caller directly instead of being wrapped in a RemoteException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
