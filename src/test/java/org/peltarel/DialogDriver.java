package org.peltarel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Test helper: from its own thread, waits for the modal dialog that the test
 * thread shows, runs an action on it in the event thread, then disposes it.
 */
class DialogDriver extends Thread {

    private final Consumer<JDialog> action;
    private volatile Throwable failure;

    /**
     * Start a driver that runs <code>action</code> on the next showing dialog.
     */
    DialogDriver(Consumer<JDialog> action) {
        this.action = action;
        this.setDaemon(true);
        this.start();
    }

    public void run() {
        try {
            JDialog dialog = null;
            while (dialog == null) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        dialog = (JDialog) w;
                Thread.sleep(20);
            }
            final JDialog shown = dialog;
            SwingUtilities.invokeAndWait(() -> {
                try {
                    this.action.accept(shown);
                }
                finally {
                    shown.dispose();
                }
            });
        }
        catch (InvocationTargetException ex) {
            this.failure = ex.getCause();
        }
        catch (Throwable t) {
            this.failure = t;
        }
    }

    /**
     * Wait for the driver to end and rethrow what failed in it.
     */
    void check() throws Throwable {
        this.join();
        if (this.failure != null)
            throw this.failure;
    }

    /**
     * Return the first component of type <code>type</code> in <code>c</code>
     * that <code>text</code> (may be null) names, or null.
     */
    static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(textOf(child))))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static String textOf(Component c) {
        if (c instanceof JLabel)
            return ((JLabel) c).getText();
        if (c instanceof AbstractButton)
            return ((AbstractButton) c).getText();
        return null;
    }

}
