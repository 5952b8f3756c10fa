/*
 * Forwards CORBA calls on an Order remote object to a target object held in delegate: each remote
 * method finds the target's public method of the same name and parameter types by reflection and
 * invokes it with the caller's arguments. Set the target through a constructor, _delegate or
 * setTarget before any forwarded call. Exceptions the target throws are unwrapped, so a declared
 * checked exception or a RemoteException reaches the caller unchanged. Every other failure becomes
 * a RemoteException with an empty message and the cause attached. A POA given here takes
 * precedence over the servant base class's default.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.omg.PortableServer.POA;

public class _Order_Tie extends com.sun.j2ee.blueprints.customer.order.ejb._Order_Servant implements javax.rmi.CORBA.Tie
{
  /**
   * Receives every forwarded call. While it is null, delegate.getClass() throws
   * NullPointerException, which the RuntimeException handlers turn into a RemoteException.
   */
  Object delegate = null;
  /**
   * When non-null, _default_POA returns it instead of asking the superclass.
   */
  POA poa = null;
  org.omg.CORBA.ORB orb = null;

  public _Order_Tie()
  {
  }

  public _Order_Tie(Object delegate)
  {
    super();
    this.delegate = delegate;
  }

  public _Order_Tie(Object delegate, org.omg.PortableServer.POA poa)
  {
    super();
    this.delegate = delegate;
    this.poa = poa;
  }

  public void _delegate(Object delegate)
  {
    this.delegate = delegate;
  }

  public Object _delegate()
  {
    return this.delegate;
  }

  public void _poa(org.omg.PortableServer.POA poa)
  {
    this.poa = poa;
  }

  /**
   * An explicitly set POA wins; otherwise the servant base class decides.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if(poa != null)
    {
      return poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  /**
   * Asks the POA returned by _poa() for a reference to this servant; any exception from that
   * lookup falls back to _this().
   */
  public org.omg.CORBA.Object thisObject()
  {
    try {
      return _poa().servant_to_reference(this);
    } catch (Exception e){
      return _this();
    }
  }

  public void deactivate()
  {
  }

  /**
   * Reads the ORB from the servant base class, not from the orb field.
   */
  public org.omg.CORBA.ORB orb()
  {
    return _orb();
  }

  /**
   * The cast requires a CORBA 2.3 ORB, so any other ORB type raises ClassCastException. The
   * argument is used to register this servant through set_delegate and is not kept in the orb
   * field.
   */
  public void orb(org.omg.CORBA.ORB orb)
  {
    ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
  }

  /**
   * Same effect as _delegate, typed as Remote for the Tie interface.
   */
  public void setTarget(Remote target)
  {
    _delegate(target);
  }

  /**
   * Throws ClassCastException if the current target does not implement Remote.
   */
  public Remote getTarget()
  {
    return (Remote)_delegate();
  }

  public void remove()
            throws RemoteException, RemoveException
  {
    // The empty type array makes getMethod match only a no-argument remove.
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      // getMethod sees only public methods, inherited ones included. A NoSuchMethodException or
      // IllegalAccessException falls through to the generic Exception handler and becomes a
      // RemoteException.
      Method _method = delegate.getClass().getMethod("remove", _type_args);
      _method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e)
    {
      // RemoveException is tested first so the declared checked exception keeps its own type. Any
      // other checked or runtime exception from the target is wrapped.
      if(e.getTargetException() instanceof RemoveException)
      {
        throw (RemoveException)e.getTargetException();
      } else if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      } else
      {
        // Example: if the target throws IllegalStateException, invoke wraps it in
        // InvocationTargetException. This branch then throws a RemoteException with message "" and
        // the IllegalStateException as its cause.
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
         // Catches failures inside this method, such as a null delegate or a failed cast of the
         // result. These are not the target's own exceptions, which arrive wrapped in
         // InvocationTargetException instead.
         throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      } else {
        throw new RemoteException("", e);
      }
    }
  }

  public javax.ejb.EJBHome getEJBHome()
            throws RemoteException
  {
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      Method _method = delegate.getClass().getMethod("getEJBHome", _type_args);
      // If the target returns some other type, the cast throws ClassCastException, which the
      // RuntimeException handler turns into a RemoteException.
      return (javax.ejb.EJBHome)_method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e)
    {
      if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      } else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
      throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
         throw (RemoteException)e;
      } else {
        throw new RemoteException("", e);
      }
    }
  }

  public javax.ejb.Handle getHandle()
            throws RemoteException
  {
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      Method _method = delegate.getClass().getMethod("getHandle", _type_args);
      return (javax.ejb.Handle)_method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e)
    {
      if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      } else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
         throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      } else {
        throw new RemoteException("", e);
      }
    }
  }

  public Object getPrimaryKey()
            throws RemoteException
  {
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      Method _method = delegate.getClass().getMethod("getPrimaryKey", _type_args);
      // The result is returned uncast, so any key type passes through.
      return _method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e)
    {
      if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      }
      else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
      throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
         throw (RemoteException)e;
      } else {
        throw new RemoteException("", e);
      }
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws RemoteException
  {
    // getMethod matches parameter types exactly, so the target must declare isIdentical with an
    // EJBObject parameter, not a subtype.
    Class[] _type_args = new Class[] {
      javax.ejb.EJBObject.class
    };
    Object[] _arg_list = new Object[] {
      arg0
    };
    try
    {
      Method _method = delegate.getClass().getMethod("isIdentical", _type_args);
      // Unboxes the result. A null return raises NullPointerException, which is reported as a
      // RemoteException.
      return ((Boolean)_method.invoke(delegate, _arg_list)).booleanValue();
    }
    catch (InvocationTargetException e)
    {
      if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      }
      else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
      throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
         throw (RemoteException)e;
      } else {
       throw new RemoteException("", e);
      }
    }
  }

  public com.sun.j2ee.blueprints.customer.account.ejb.Account getAccount()
            throws RemoteException, FinderException
  {
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      Method _method = delegate.getClass().getMethod("getAccount", _type_args);
      return (com.sun.j2ee.blueprints.customer.account.ejb.Account)_method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e)
    {
      // FinderException is checked before RemoteException so a failed account lookup reaches the
      // caller as itself rather than wrapped.
      if(e.getTargetException() instanceof FinderException)
      {
        throw (FinderException)e.getTargetException();
      } else if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      }
      else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
      throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
         throw (RemoteException)e;
      } else {
       throw new RemoteException("", e);
      }
    }
  }

  public com.sun.j2ee.blueprints.customer.order.model.OrderModel getDetails()
            throws RemoteException
  {
    Class[] _type_args = new Class[] {
      
    };
    Object[] _arg_list = new Object[] {
      
    };
    try
    {
      Method _method = delegate.getClass().getMethod("getDetails", _type_args);
      // The model object is returned exactly as the target produced it. No copy is made here.
      return (com.sun.j2ee.blueprints.customer.order.model.OrderModel)_method.invoke(delegate, _arg_list);
    }
    catch (InvocationTargetException e) {
      if(e.getTargetException() instanceof RemoteException)
      {
        throw (RemoteException)e.getTargetException();
      }
      else
      {
        throw new RemoteException("", e.getTargetException());
      }
    }
    catch(RuntimeException e)
    {
      throw new RemoteException("", e);
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
         throw (RemoteException)e;
      } else {
       throw new RemoteException("", e);
      }
    }
  }


}
