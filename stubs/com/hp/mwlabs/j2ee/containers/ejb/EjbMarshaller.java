package com.hp.mwlabs.j2ee.containers.ejb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * Stand-in for the container host's marshaller: when asked to copy, it passes a serializable
 * value through Java serialization, reading the classes with the given loader, so that caller and
 * bean never share a mutable object as remote calls require. A remote reference read back this way
 * is exported like the one it copies.
 */
public class EjbMarshaller {

    public static Object get(Object value, boolean copy, final ClassLoader loader) throws RemoteException {
        if (!copy || !(value instanceof Serializable))
            return value;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            throw new MarshalException("Cannot copy " + value.getClass().getName(), e);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    return Class.forName(desc.getName(), false, loader);
                }
            };
            return EjbHome.export(in.readObject());
        } catch (IOException e) {
            throw new UnmarshalException("Cannot copy " + value.getClass().getName(), e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Cannot copy " + value.getClass().getName(), e);
        }
    }
}
