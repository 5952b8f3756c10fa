package com.hp.mwlabs.j2ee.containers.ejb;

/**
 * Stand-in for the container host's type of a remote view that knows its bean's name. Such a view
 * is serializable: it writes the name and reacquires its home by it when read back.
 */
public interface EjbNameProvider extends java.io.Serializable {

    public String hpmw_getEjbName();
}
