package com.hp.mwlabs.j2ee.containers.ejb.transaction;

import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;

/**
 * Stand-in for the container host's holder of the entity instance that one call runs on. This
 * container has no transactions: the proxy only carries the key in and the instance out.
 */
public class TxEntityBeanProxy {

    private Object m_primaryKey;
    private EntityEjbBean m_bean;

    public TxEntityBeanProxy(EntityEjbHome home, Object primaryKey) {
        m_primaryKey = primaryKey;
    }

    public Object getPrimaryKey() {
        return m_primaryKey;
    }

    public EntityEjbBean getBean() {
        return m_bean;
    }

    public void setBean(EntityEjbBean bean) {
        m_bean = bean;
    }
}
