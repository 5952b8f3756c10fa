package com.hp.mwlabs.j2ee.containers.ejb;

/**
 * Stand-in for the container host's type of an entity reference: a primary key bound to the
 * home's delegator.
 */
public interface EntityDelegatorProxy {

    public EntityDelegator hpmw_getDelegator();
}
