// Stand-in for the ORB vendor's value handler: hands values and exception replies on to the
// glassfish-corba streams (org.omg.CORBA_2_3.portable).
package com.iona.mapping;

public class ValueHandler {

    /**
     * Reads one value. glassfish resolves the class from the repository id itself, so the loader
     * is not used.
     */
    public static java.io.Serializable readValue(ClassLoader loader, org.omg.CORBA.portable.InputStream input) {
        return readValue(input);
    }

    public static java.io.Serializable readValue(org.omg.CORBA.portable.InputStream input) {
        return ((org.omg.CORBA_2_3.portable.InputStream)input).read_value();
    }

    public static void writeValue(org.omg.CORBA.portable.OutputStream output, java.io.Serializable value) {
        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(value);
    }

    /**
     * Reads an exception reply: the exception id, then the exception as a value. glassfish
     * resolves the class from the value's repository id itself, so the loader is not used.
     */
    public static java.lang.Exception readException(ClassLoader loader, org.omg.CORBA.portable.InputStream input) {
        input.read_string();
        return (java.lang.Exception)readValue(input);
    }

    /**
     * Writes an exception reply body: the IDL exception id glassfish uses for RMI exceptions
     * (e.g. IDL:javax/ejb/FinderEx:1.0), then the exception as a value.
     */
    public static void writeException(org.omg.CORBA.portable.OutputStream output, java.lang.Exception ex) {
        output.write_string(com.sun.corba.ee.impl.presentation.rmi.IDLNameTranslatorImpl.getExceptionId(ex.getClass()));
        writeValue(output, ex);
    }
}
