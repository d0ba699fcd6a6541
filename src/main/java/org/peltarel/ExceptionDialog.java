package org.peltarel;

import java.awt.Container;

import javax.swing.JOptionPane;

/**
 * Displays text detail of an exception.
 */
public class ExceptionDialog {

    public static final String DEFAULT_TITLE = "Exception";

    /**
     * Create and show an exception dialog.
     * @param msg is the formatted text: <tt>msg <i>exception text</i></tt>
     */
    public static void show(Container parent, String msg, Throwable ex) {
        // Uses DEFAULT_TITLE and the warning icon.
        show(parent,DEFAULT_TITLE,msg,ex,JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Create and show an exception dialog.
     * @param msg is the formatted text: <tt>msg <i>exception text</i></tt>
     */
    public static void show(Container parent, String title, String msg, Throwable ex) {
        show(parent,title,msg,ex,JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Create and show an exception dialog.
     * @param msg is the formatted text: <tt>msg <i>exception text</i></tt>
     */
    public static void show(Container parent,
                            String title,
                            String msg,
                            Throwable ex,
                            int msgType) {
        StringBuffer sb = new StringBuffer();
        sb.append(msg);
        // msg and exception text are joined with no separator, so msg should end with its own ": "
        // or space. ex must not be null.
        sb.append(ex.toString());
        MessageDialog.show(parent,title,sb.toString(),msgType);
    }

}
