package com.hp.mwlabs.j2ee.containers.ejb.generation;

import com.hp.mw.common.util.logging.Logger;

/**
 * Stand-in for the container host's logger of the generated classes: one shared Logger.
 */
public class EjbGenerationLogger {

    private static Logger s_logger = new Logger("com.hp.mwlabs.j2ee.containers.ejb");

    public static Logger getLogger() {
        return s_logger;
    }
}
