package com.hp.mwlabs.j2ee.naming;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the container host's naming service: one in-memory context, shared by the whole
 * JVM, where the host binds the names the beans look up (java:comp/env/...). It offers lookup,
 * rebind and close on plain string names.
 */
public class MemoryContextFactory implements InitialContextFactory {

    private static Map s_bindings = new HashMap();

    public Context getInitialContext(Hashtable environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                String name = method.getName();
                synchronized (s_bindings) {
                    if (name.equals("lookup") && args[0] instanceof String) {
                        if (!s_bindings.containsKey(args[0]))
                            throw new NameNotFoundException((String) args[0]);
                        return s_bindings.get(args[0]);
                    }
                    if (name.equals("rebind") && args[0] instanceof String) {
                        s_bindings.put(args[0], args[1]);
                        return null;
                    }
                }
                if (name.equals("close"))
                    return null;
                if (method.getDeclaringClass() == Object.class)
                    return method.invoke(this, args);
                throw new OperationNotSupportedException(name + " is not offered by this naming service");
            }
        });
    }
}
