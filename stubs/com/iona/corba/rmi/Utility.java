// Stand-in for the ORB vendor's RMI utility: hands on to javax.rmi.CORBA.Util (glassfish-corba).
package com.iona.corba.rmi;

public class Utility {

    /**
     * Asks the stub's delegate, never the stub's own _is_local, so a stub may call this from
     * _is_local. A failure counts as not local: the remote call then reports it.
     */
    public static boolean isLocal(javax.rmi.CORBA.Stub stub) {
        try {
            return javax.rmi.CORBA.Util.isLocal(stub);
        } catch (java.rmi.RemoteException ex) {
            return false;
        }
    }
}
