package org.peltarel;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Simplifies getting and setting properties (or calling methods) of JavaBeans.
 * No knowledge of the inner workings of the JavaBeans Introspection or
 * Reflection API is required.  Simply create a <code>BeanProxy</code> instance
 * for a JavaBean Class, then use the proxy to call getProperty() or
 * setProperty().
 */
public class BeanProxy {

    private Class beanClass;
    private Hashtable pdsByName = new Hashtable();

    /**
     * Construct a <code>BeanProxy</code> that maintains a registry of
     * <code>PropertyDescriptor</code> objects for the Java class
     * <code>theBeanClass</code>.
     */
    public BeanProxy(Class theBeanClass) throws IntrospectionException {
        this.beanClass = theBeanClass;
        // Introspector also reports properties inherited from superclasses, so "class" (from
        // getClass) is always registered as a read-only property.
        BeanInfo bi = Introspector.getBeanInfo(this.beanClass);
        PropertyDescriptor[] pds = bi.getPropertyDescriptors();
        for (int i=0; i<pds.length; i++) {
            String name = pds[i].getName();
            // Keys are exact, case-sensitive property names as the Introspector derives them, e.g.
            // getFooBar gives "fooBar".
            this.pdsByName.put(name,pds[i]);
        }
    }

    /**
     * Return the <code>PropertyDescriptor</code> associated with a property
     * named <code>name</code>.  If this proxy was not configured to deal
     * with a property name <code>name</code>, a <code>null</code> is returned.
     */
    public PropertyDescriptor getPropertyDescriptor(String name) {
        // Hashtable rejects null keys, so a null name throws NullPointerException instead of
        // returning null.
        return (PropertyDescriptor) this.pdsByName.get(name);
    }

    /**
     * Return the value of the property <code>name</code> for the JavaBean
     * object <code>bean</code>.
     */
    public Object getProperty(Object bean, String name)
        throws IllegalAccessException,
               InvocationTargetException,
               NoSuchMethodException,
               NoSuchFieldException {
        PropertyDescriptor pd = this.getPropertyDescriptor(name);
        // NoSuchFieldException means the name is unknown; NoSuchMethodException below means the
        // property exists but cannot be read. No field lookup takes place.
        if (pd == null)
            throw new NoSuchFieldException("Unknown property: "+name);
        Method getter = pd.getReadMethod();
        if (getter == null)
            throw new NoSuchMethodException("No read method for: "+name);
        // Exceptions thrown by the getter arrive wrapped in InvocationTargetException. Primitive
        // values come back boxed.
        return getter.invoke(bean);
    }

    /**
     * Set property <code>name</code> for JavaBean <code>bean</code> to parameter
     * <code>parameter</code>.  This method delegates to
     * <code>setProperty(Object,String,Object[])</code>.
     */
    public void setProperty(Object bean, String name, Object parameter)
        throws IllegalAccessException,
               InvocationTargetException,
               NoSuchMethodException,
               NoSuchFieldException {
        // A null parameter becomes a one-element array holding null. That works for an
        // object-typed setter but fails with IllegalArgumentException for a primitive one.
        this.setProperty(bean,name,new Object[]{parameter});
    }

    /**
     * Set property <code>name</code> for JavaBean <code>bean</code> to parameters
     * <code>parameters</code>.
     */
    public void setProperty(Object bean, String name, Object[] parameters)
        throws IllegalAccessException,
               InvocationTargetException,
               NoSuchMethodException,
               NoSuchFieldException {
        PropertyDescriptor pd = this.getPropertyDescriptor(name);
        if (pd == null)
            throw new NoSuchFieldException("Unknown property: "+name);
        Method setter = pd.getWriteMethod();
        if (setter == null)
            throw new NoSuchMethodException("No write method for: "+name);
        // The number and types of parameters must match the setter; a mismatch throws the
        // unchecked IllegalArgumentException.
        setter.invoke(bean,parameters);
    }

    /**
     * Invoke method <code>name</code> for JavaBean <code>bean</code> with the
     * given <code>parameter types</code> and <code>parameter values</code>.
     */
    public Object invoke(Object bean, String name, Class[] types, Object[] parameters)
        throws IllegalAccessException,
               InvocationTargetException,
               NoSuchMethodException {
        // getMethod finds only public methods, inherited ones included. The types must match the
        // declared ones exactly, e.g. int.class rather than Integer.class, and bean must be an
        // instance of beanClass.
        Method m = this.beanClass.getMethod(name,types);
        return m.invoke(bean,parameters);
    }

}
