package com.hp.mwlabs.j2ee;

/**
 * Stand-in for the container host's application: the name that the beans of one deployment are
 * registered under. It is written with every serialized home or reference, so that reading them
 * back finds the same deployment.
 */
public class Application implements java.io.Serializable {

    private String m_name;

    public Application(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
