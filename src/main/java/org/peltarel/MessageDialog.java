package org.peltarel;

import java.awt.Container;

import javax.swing.JOptionPane;

/**
 * Displays a text message in a modal dialog.
 */
public class MessageDialog {

    /**
     * Create and show a modal message dialog; returns when it is closed.
     * @param msg is the text displayed in the dialog.
     * @param msgType is a <tt>JOptionPane</tt> message type, which selects the icon.
     */
    public static void show(Container parent, String title, String msg, int msgType) {
        JOptionPane.showMessageDialog(parent,msg,title,msgType);
    }

}
