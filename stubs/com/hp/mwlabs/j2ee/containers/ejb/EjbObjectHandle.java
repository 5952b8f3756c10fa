package com.hp.mwlabs.j2ee.containers.ejb;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Stand-in for the container host's handle: it holds the bean's remote reference, which is
 * serializable itself (by name in Java serialization, as an object reference over IIOP).
 */
public class EjbObjectHandle implements Handle {

    private EJBObject m_object;

    public EjbObjectHandle(EJBObject object) {
        m_object = object;
    }

    public EJBObject getEJBObject() {
        return m_object;
    }
}
