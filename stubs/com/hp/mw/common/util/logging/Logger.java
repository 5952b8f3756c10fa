package com.hp.mw.common.util.logging;

/**
 * Stand-in for the container host's logger: the generated classes log an application exception
 * as a message key and a text, which this writes to java.util.logging.
 */
public class Logger {

    private java.util.logging.Logger m_logger;

    public Logger(String name) {
        m_logger = java.util.logging.Logger.getLogger(name);
    }

    public void warn(String key, String message) {
        m_logger.warning(key + ": " + message);
    }
}
