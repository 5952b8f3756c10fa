package com.hp.mwlabs.j2ee.containers.ejb;

import com.hp.mwlabs.j2ee.Application;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;

/**
 * Stand-in for the container host's base of the home views handed to clients. The view holds its
 * container home; serialized, it writes the home's application and bean name and reacquires the
 * home by them when read back.
 */
public abstract class HomeSerializationController implements java.io.Serializable {

    protected transient EjbHome m_home;
    private String m_ejbName;
    private Application m_application;

    public HomeSerializationController(EjbHome home) throws RemoteException {
        m_home = home;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        m_ejbName = m_home.getEjbName();
        m_application = m_home.getApplication();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        m_home = (EjbHome) DeployedBeanRepository.getByEjbName(m_application, m_ejbName);
        if (m_home == null)
            throw new ClassNotFoundException("Unable to reacquire home.");
    }
}
