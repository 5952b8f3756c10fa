// Stand-in for the ORB vendor's stub utilities: hands on to javax.rmi.CORBA.Util (glassfish-corba).
package com.iona.mapping;

public class Util {

    public static ClassLoader getStubClassLoader(Object stub) {
        return stub.getClass().getClassLoader();
    }

    public static java.rmi.RemoteException mapSystemException(org.omg.CORBA.SystemException ex) {
        return javax.rmi.CORBA.Util.mapSystemException(ex);
    }

    /**
     * Answers the getStubCodebase operation with a normal reply holding the codebase of the
     * servant class as a value (null when none is set).
     */
    public static org.omg.CORBA.portable.OutputStream getStubCodebase(Class servantClass, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = handler.createReply();
        ValueHandler.writeValue(output, javax.rmi.CORBA.Util.getCodebase(servantClass));
        return output;
    }
}
