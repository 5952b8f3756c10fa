/*
 * Stands in for one Account entity on the client: it holds that entity's primary key and a
 * delegator that is not serialized. Each remote call except getPrimaryKey first sets the
 * delegator's primary key to this proxy's key and then forwards, so the delegator acts on this
 * entity whatever key it held before. When serialized, it records the bean name and application,
 * and on deserialization it uses them to find the deployed home and get a new delegator from it.
 */
package com.sun.j2ee.blueprints.customer.account.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegatorProxy;

import java.rmi.RemoteException;

public class AccountEJBRemote_DelegatorProxyImpl implements Account, EntityDelegatorProxy, java.io.Serializable {
    /**
     * Key of the entity this proxy represents; fixed at construction and returned by getPrimaryKey
     * without using the delegator.
     */
    private Object m_pk = null;
    /**
     * Set only in writeObject, so it stays null until the proxy is first serialized; readObject
     * uses it to find the deployed home.
     */
    private com.hp.mwlabs.j2ee.Application m_application = null;
    private String m_beanName = null;
    /**
     * Transient, so it is not written; readObject rebuilds it from the application and bean name.
     */
    private transient AccountEJBRemote_DelegatorImpl m_delegator = null;

    public AccountEJBRemote_DelegatorProxyImpl(AccountEJBRemote_DelegatorImpl delegator, Object pk)
        throws RemoteException {
        m_delegator = delegator;
        m_pk = pk;
    }

    public EntityDelegator hpmw_getDelegator() {
        return m_delegator;
    }

        public void  changeContactInformation(com.sun.j2ee.blueprints.customer.util.ContactInformation information) throws RemoteException {
    // The key must be set before forwarding, or the delegator would act on whichever entity key it
    // last held.
    m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.changeContactInformation(information);
        }

        public com.sun.j2ee.blueprints.customer.account.model.AccountModel  getDetails() throws RemoteException {
    m_delegator.hpmw_setPrimaryKey(m_pk);
    return m_delegator.getDetails();
        }

    public javax.ejb.EJBHome  getEJBHome() throws RemoteException {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getEJBHome();
    }

        public javax.ejb.Handle  getHandle() throws RemoteException {
    m_delegator.hpmw_setPrimaryKey(m_pk);
    return m_delegator.getHandle();
        }

    public java.lang.Object  getPrimaryKey() throws RemoteException {
        return m_pk;
    }

        public boolean  isIdentical(javax.ejb.EJBObject object) throws RemoteException {
    m_delegator.hpmw_setPrimaryKey(m_pk);
    return m_delegator.isIdentical(object);
        }

        public void  remove() throws RemoteException, javax.ejb.RemoveException {
    m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.remove();
        }


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Captured before defaultWriteObject because the transient delegator is dropped from the
        // stream, and these two fields are all readObject has to reconnect with.
        m_beanName = m_delegator.hpmw_getEjbName();
        m_application = m_delegator.hpmw_getApplication();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();

        Object o = DeployedBeanRepository.getByEjbName(m_application, m_beanName);
        // With no bean deployed under that name there is no home to get a delegator from, so
        // deserialization fails.
        if (o == null)
            throw new ClassNotFoundException("Unable to reacquire home.");

        m_delegator = (AccountEJBRemote_DelegatorImpl)((com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome)o).getRemoteEntityDelegator();
    }
}
