/*
 * Forwards each call on the Order home interface to the OrderEJBHome_Impl held in the inherited
 * m_home field. Create, find and remove calls reach that home through a cast. Metadata and the
 * home handle are fetched instead by passing a container method name as a string to
 * invokeContainerImplMethod, with empty parameter-type and argument arrays.
 */
package com.sun.j2ee.blueprints.customer.order.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.HomeSerializationController;
import com.sun.j2ee.blueprints.customer.order.exceptions.OrderAppException;
import com.sun.j2ee.blueprints.customer.util.Address;
import com.sun.j2ee.blueprints.customer.util.CreditCard;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class OrderEJBHome_DelegatorImpl extends HomeSerializationController implements OrderHome
{
    /**
     * OrderEJBHome_Impl's constructor passes itself here, and the casts of m_home in the methods
     * below depend on that.
     */
    public OrderEJBHome_DelegatorImpl(EjbHome ejbHome) throws RemoteException
    {
        super(ejbHome);
    }

    // wrapper methods for ejbCreate(Collection, Address, Address, String, String, String, String, CreditCard, String, String, double, Locale)
    public Order create(Collection param1, Address param2, Address param3, String param4, String param5, String param6, String param7, CreditCard param8, String param9, String param10, double param11, Locale param12) throws CreateException, OrderAppException, RemoteException
    {
        return ((OrderEJBHome_Impl)super.m_home).create(param1,param2,param3,param4,param5,param6,param7,param8,param9,param10,param11,param12);
    }

    // wrapper methods for ejbFindByPrimaryKey(Integer)
    public Order findByPrimaryKey(Integer param1) throws FinderException, RemoteException
    {
        return ((OrderEJBHome_Impl)super.m_home).findByPrimaryKey(param1);
    }

    // wrapper methods for ejbFindUserOrders(String)
    public Collection findUserOrders(String param1) throws FinderException, RemoteException
    {
        return ((OrderEJBHome_Impl)super.m_home).findUserOrders(param1);
    }

    // metadata and handle are provided by the container implementation
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException
    {
        // The container method is looked up by its name with no parameters, and the untyped result
        // is cast to the interface this method declares.
        return (javax.ejb.EJBMetaData)super.m_home.invokeContainerImplMethod(super.m_home,"getEJBMetaData",new String[]{},new Object[]{},3);
    }

    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException
    {
        return (javax.ejb.HomeHandle)super.m_home.invokeContainerImplMethod(super.m_home,"getHomeHandle",new String[]{},new Object[]{},3);
    }

    /**
     * Both remove overloads hand the key or handle straight to the home, so any RemoveException
     * comes from there.
     */
    public void remove(Object param1) throws RemoteException, RemoveException
    {
        ((OrderEJBHome_Impl)super.m_home).remove(param1);
    }

    public void remove(Handle param1) throws RemoteException, RemoveException
    {
        ((OrderEJBHome_Impl)super.m_home).remove(param1);
    }

}
