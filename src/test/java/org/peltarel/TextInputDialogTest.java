/*
 * Drives TextInputDialog.show through a DialogDriver, typing into its text area and pressing OK or
 * Cancel. The test then checks the returned string: the typed text after OK, null after Cancel
 * even when text was typed. It also checks the title, the initial text, and that the message label
 * lies above the text area.
 */
package org.peltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.junit.Test;

public class TextInputDialogTest {

    /**
     * Sends a KEY_TYPED event for each char, so the area inserts it at the caret and replaces any
     * selection.
     */
    private static void type(JTextArea area, String text) {
        for (char c : text.toCharArray())
            area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_TYPED, System.currentTimeMillis(),
                                            0, KeyEvent.VK_UNDEFINED, c));
    }

    /**
     * Looks the button up by the look and feel's label for key, so it matches whatever text that
     * label has.
     */
    private static void click(Container dialog, String key) {
        DialogDriver.find(dialog, JButton.class, UIManager.getString(key)).doClick();
    }

    @Test(timeout = 20000)
    public void okReturnsTypedTextAndMessageShowsAboveArea() throws Throwable {
        DialogDriver driver = new DialogDriver(dialog -> {
            assertEquals("Title", dialog.getTitle());
            JLabel label = DialogDriver.find(dialog, JLabel.class, "Message");
            JScrollPane scroll = DialogDriver.find(dialog, JScrollPane.class, null);
            assertNotNull(label);
            assertTrue(label.isShowing());
            // The label's bottom edge may not pass the scroll pane's top edge, so the message sits
            // above the area.
            assertTrue(label.getY() + label.getHeight() <= scroll.getY());
            JTextArea area = DialogDriver.find(dialog, JTextArea.class, null);
            assertEquals("init", area.getText());
            // Selecting first makes the typed text replace "init" rather than add to it.
            area.selectAll();
            type(area, "typed text");
            click(dialog, "OptionPane.okButtonText");
        });
        String result = TextInputDialog.show(null, "Title", "Message", "init");
        driver.check();
        assertEquals("typed text", result);
    }

    @Test(timeout = 20000)
    public void cancelReturnsNull() throws Throwable {
        DialogDriver driver = new DialogDriver(dialog -> {
            type(DialogDriver.find(dialog, JTextArea.class, null), "ignored");
            click(dialog, "OptionPane.cancelButtonText");
        });
        // A null initial text is accepted.
        String result = TextInputDialog.show(null, "Title", "Message", null);
        driver.check();
        assertNull(result);
    }

}
