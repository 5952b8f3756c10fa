package com.hp.mwlabs.j2ee.containers.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Stand-in for the container host's instance container: it holds one bean instance, hands it to
 * each generated business method, turns the bean's system exceptions into RemoteExceptions, and
 * answers the EJBObject methods that the generated views invoke by name.
 */
public abstract class EjbBean {

    protected EjbHome m_home;
    Object m_bean;
    /** Set once the bean raised a system exception: the instance is not used again. */
    boolean m_discarded;

    public Object getEJBBean() {
        return m_bean;
    }

    public ClassLoader getEjbClassLoader() {
        return m_home.getEjbClassLoader();
    }

    public Object onBeforeMethod(String methodName, String[] paramTypes, int methodFlags) throws RemoteException {
        return m_bean;
    }

    public void onAfterMethod(String methodName, String[] paramTypes, int methodFlags) {
    }

    public void onAppException(Exception e) {
    }

    public void onNonAppException(Throwable t, String methodName, String[] paramTypes, int methodFlags) throws RemoteException {
        m_discarded = true;
        throw EjbHome.toRemoteException(t, methodName);
    }

    public EJBHome getEJBHome() {
        return m_home.m_delegator;
    }

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract boolean isIdentical(EJBObject other) throws RemoteException;

    public abstract void remove() throws RemoteException, RemoveException;

    /**
     * The EJBContext handed to the bean. It answers getPrimaryKey; this container offers no
     * transactions or security, so the other context methods are refused.
     */
    Object newContext(Class contextInterface) {
        return Proxy.newProxyInstance(contextInterface.getClassLoader(), new Class[] { contextInterface }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getPrimaryKey"))
                    return getPrimaryKey();
                if (method.getDeclaringClass() == Object.class)
                    return method.invoke(this, args);
                throw new IllegalStateException(method.getName() + " is not offered by this container");
            }
        });
    }
}
