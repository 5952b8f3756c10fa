package com.hp.mwlabs.j2ee.containers.ejb;

/**
 * Stand-in for the container host's type of the one remote delegator of an entity home, which acts
 * on the entity whose key is set for the calling thread.
 */
public interface EntityDelegator {

    public Object hpmw_getPrimaryKey();

    public void hpmw_setPrimaryKey(Object pk);

    public String hpmw_getEjbName();
}
