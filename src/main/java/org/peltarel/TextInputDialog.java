package org.peltarel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Prompts user for text input by displaying a modal dialog with a text area in
 * which to type.  A JTextArea is used, which affords multiple lines and lines
 * that wrap.
 * @see javax.swing.JTextArea
 */
public class TextInputDialog {

    /**
     * Display text input dialog with default size of 6x25.
     * @param message is text displayed in input dialog above text area.
     * @param init is the default text; may be null.
     * @return the text area's text as a string (or null, if <i>Cancel</i> was pushed).
     */
    public static String show(Component parent, String title, String message, String init) {
        // Uses a 6 row by 25 column text area.
        return show(parent,title,message,init,6,25);
    }

    /**
     * Display text input dialog.
     * @param message is text displayed in input dialog above text area.
     * @param init is the default text; may be null.
     * @param rows specifies how many rows visible at one time.
     * @param cols specifies how many columns visible at one time.
     * @return the text area's text as a string (or null, if <i>Cancel</i> was pushed).
     */
    public static String show(Component parent, String title, String message, String init,
                              int rows, int cols) {
        JPanel panel = new JPanel();
        JScrollPane scrollPane = new JScrollPane();
        JLabel label = new JLabel();
        JTextArea textArea = new JTextArea();

        panel.setLayout(new BorderLayout());

        // Without a message the label is left out and the text area fills the panel.
        if (message != null) {
            label.setText(message);
            panel.add(label,BorderLayout.NORTH);
        }
        // A null init leaves the area empty.
        textArea.setText(init);
        textArea.setRows(rows);
        textArea.setColumns(cols);
        // Word wrapping has no effect unless line wrapping is also on. Together they break lines
        // at word boundaries, so only vertical scrolling is needed.
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        // rows and cols set the viewport's preferred size; longer text scrolls instead of growing
        // the dialog.
        scrollPane.getViewport().add(textArea);
        panel.add(scrollPane,BorderLayout.CENTER);

        int result = JOptionPane.showConfirmDialog(
            parent,panel,title,
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.QUESTION_MESSAGE);

        // Closing the window returns CLOSED_OPTION, which counts as Cancel and returns null. OK
        // with an empty area returns "", not null.
        if (result == JOptionPane.OK_OPTION)
            return textArea.getText();
        else
            return null;
    }
}
