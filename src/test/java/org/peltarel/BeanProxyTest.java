/*
 * Checks that a BeanProxy built for JTextField reads and writes bean properties by name and calls
 * methods by name. Unknown property names must fail with NoSuchFieldException, while a known
 * property lacking the needed getter or setter must fail with NoSuchMethodException. JUnit makes a
 * new instance for each test, so every test starts from a field whose text is "start".
 */
package org.peltarel;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

public class BeanProxyTest {

    private final JTextField field = new JTextField("start");
    private final BeanProxy proxy;

    public BeanProxyTest() throws Exception {
        this.proxy = new BeanProxy(JTextField.class);
    }

    @Test
    public void getsPropertyByName() throws Exception {
        assertEquals("start", this.proxy.getProperty(this.field, "text"));
    }

    @Test
    public void setsPropertyByNameInBothForms() throws Exception {
        this.proxy.setProperty(this.field, "text", "changed");
        assertEquals("changed", this.field.getText());
        // The value may also come wrapped in an Object array; the Integer 7 is unboxed for
        // setColumns(int).
        this.proxy.setProperty(this.field, "columns", new Object[] {7});
        assertEquals(7, this.field.getColumns());
    }

    @Test
    public void invokesMethodByName() throws Exception {
        this.proxy.invoke(this.field, "setText", new Class[] {String.class}, new Object[] {"called"});
        // invoke hands back the called method's return value, here the text set just above.
        assertEquals("called", this.proxy.invoke(this.field, "getText", new Class[0], new Object[0]));
    }

    @Test(expected = NoSuchFieldException.class)
    public void unknownNameCannotBeRead() throws Exception {
        this.proxy.getProperty(this.field, "noSuchProperty");
    }

    @Test(expected = NoSuchFieldException.class)
    public void unknownNameCannotBeSet() throws Exception {
        this.proxy.setProperty(this.field, "noSuchProperty", "x");
    }

    @Test(expected = NoSuchMethodException.class)
    public void readOnlyPropertyCannotBeSet() throws Exception {
        // JTextField has getHeight but no setHeight, so the name resolves and only the setter is
        // missing.
        this.proxy.setProperty(this.field, "height", 10);
    }

    @Test(expected = NoSuchMethodException.class)
    public void writeOnlyPropertyCannotBeRead() throws Exception {
        // JTextField has setActionCommand but no getActionCommand.
        this.proxy.getProperty(this.field, "actionCommand");
    }

}
