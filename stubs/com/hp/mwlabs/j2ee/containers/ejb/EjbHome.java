package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.Application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.NoSuchEntityException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the container host's home base class. A subclass names its delegators and the
 * classes of its instance container and bean; this creates instances of both, and answers the
 * EJBHome methods that the generated views invoke by name.
 */
public abstract class EjbHome {

    protected EJBHome m_delegator;
    protected Object m_localDelegator;
    protected String m_remoteImplClassName;
    protected String m_beanInstanceClassName;

    private String m_ejbName;
    private Application m_application;
    private ClassLoader m_classLoader;

    void deployed(Application application, String ejbName, ClassLoader loader) throws RemoteException {
        m_application = application;
        m_ejbName = ejbName;
        m_classLoader = loader;
        export(m_delegator);
    }

    public String getEjbName() {
        return m_ejbName;
    }

    public Application getApplication() {
        return m_application;
    }

    public ClassLoader getEjbClassLoader() {
        return m_classLoader;
    }

    /**
     * A new instance container holding a new bean instance, before any life-cycle call.
     */
    EjbBean newInstanceContainer() throws RemoteException {
        try {
            EjbBean container = (EjbBean) Class.forName(m_remoteImplClassName, true, m_classLoader).getDeclaredConstructor().newInstance();
            container.m_home = this;
            container.m_bean = Class.forName(m_beanInstanceClassName, true, m_classLoader).getDeclaredConstructor().newInstance();
            return container;
        } catch (Exception e) {
            throw new RemoteException("Cannot create an instance of " + m_ejbName, e);
        }
    }

    /**
     * Runs the public method of that name and parameter types on target, a home or an instance
     * container. A RemoteException passes as it is; anything else the method throws is wrapped.
     */
    public Object invokeContainerImplMethod(Object target, String methodName, String[] paramTypes, Object[] args, int methodFlags) throws RemoteException {
        try {
            Class[] types = new Class[paramTypes.length];
            for (int i = 0; i < types.length; i++)
                types[i] = Class.forName(paramTypes[i], false, m_classLoader);
            Method method = target.getClass().getMethod(methodName, types);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw toRemoteException(e.getTargetException(), methodName);
        } catch (Exception e) {
            throw new RemoteException("Cannot invoke " + methodName, e);
        }
    }

    public EJBMetaData getEJBMetaData() {
        Class homeInterface = null;
        Class[] interfaces = m_delegator.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++)
            if (EJBHome.class.isAssignableFrom(interfaces[i]))
                homeInterface = interfaces[i];
        Class remoteInterface = null;
        Class primaryKeyClass = null;
        Method[] methods = homeInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals("create"))
                remoteInterface = methods[i].getReturnType();
            if (methods[i].getName().equals("findByPrimaryKey"))
                primaryKeyClass = methods[i].getParameterTypes()[0];
        }
        return new EjbMetaDataImpl(m_delegator, homeInterface, remoteInterface, primaryKeyClass,
                                   !(this instanceof EntityEjbHome), this instanceof StatelessSessionEjbHome);
    }

    public HomeHandle getHomeHandle() {
        return new EjbHomeHandle(m_delegator);
    }

    /**
     * Registers the project's tie for a remote object that the container hands out, so that it
     * can be written over IIOP: _<Interface>_Tie beside the object's remote interface. Anything
     * else passes as it is.
     */
    static Object export(Object target) throws RemoteException {
        if (!(target instanceof Remote) || target instanceof Stub || Util.getTie((Remote) target) != null)
            return target;
        Class[] interfaces = target.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if (!Remote.class.isAssignableFrom(interfaces[i]))
                continue;
            String name = interfaces[i].getName();
            int dot = name.lastIndexOf('.') + 1;
            try {
                Class tieClass = Class.forName(name.substring(0, dot) + "_" + name.substring(dot) + "_Tie", true, interfaces[i].getClassLoader());
                Util.registerTarget((Tie) tieClass.getDeclaredConstructor().newInstance(), (Remote) target);
            } catch (Exception e) {
                throw new RemoteException("No tie for " + name, e);
            }
            break;
        }
        return target;
    }

    /**
     * The container's own object behind a reference that came back over IIOP: the target of the
     * tie that the reference names. Any other object is its own target.
     */
    static Object localTarget(Object reference) {
        if (!(reference instanceof Stub))
            return reference;
        try {
            POA poa = POAHelper.narrow(((Stub) reference)._orb().resolve_initial_references("RootPOA"));
            return ((Tie) poa.reference_to_servant((Stub) reference)).getTarget();
        } catch (Exception e) {
            return reference;
        }
    }

    /**
     * A bean's system exception as the RemoteException that a remote client receives.
     */
    static RemoteException toRemoteException(Throwable t, String methodName) {
        if (t instanceof RemoteException)
            return (RemoteException) t;
        if (t instanceof NoSuchEntityException)
            return new NoSuchObjectException(methodName + ": " + t.getMessage());
        return new RemoteException(methodName + " failed", t);
    }
}
