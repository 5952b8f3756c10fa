/*
 * Holds the home, interface classes, key class and session flags given at construction and returns
 * them unchanged; session beans get an EJBException for their key class.
 */
package com.hp.mwlabs.j2ee.containers.ejb;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

/**
 * Stand-in for the container host's bean metadata, handed to clients by value.
 */
public class EjbMetaDataImpl implements EJBMetaData, java.io.Serializable {

    private EJBHome m_home;
    private Class m_homeInterface;
    private Class m_remoteInterface;
    private Class m_primaryKeyClass;
    private boolean m_session;
    private boolean m_statelessSession;

    public EjbMetaDataImpl(EJBHome home, Class homeInterface, Class remoteInterface, Class primaryKeyClass,
                           boolean session, boolean statelessSession) {
        m_home = home;
        m_homeInterface = homeInterface;
        m_remoteInterface = remoteInterface;
        m_primaryKeyClass = primaryKeyClass;
        m_session = session;
        m_statelessSession = statelessSession;
    }

    public EJBHome getEJBHome() { return m_home; }
    public Class getHomeInterfaceClass() { return m_homeInterface; }
    public Class getRemoteInterfaceClass() { return m_remoteInterface; }
    public boolean isSession() { return m_session; }
    public boolean isStatelessSession() { return m_statelessSession; }

    /**
     * A session bean has no primary key class.
     */
    public Class getPrimaryKeyClass() {
        if (m_session)
            throw new EJBException("A session bean has no primary key");
        return m_primaryKeyClass;
    }
}
