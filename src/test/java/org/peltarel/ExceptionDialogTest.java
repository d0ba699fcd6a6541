/*
 * Checks that both ExceptionDialog.show overloads open a warning dialog whose message is the
 * prefix followed by the exception's toString(). The dialog must carry DEFAULT_TITLE or the given
 * title. A DialogDriver inspects the dialog while show waits on the test thread.
 */
package org.peltarel;

import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Test;

public class ExceptionDialogTest {

    private static final Exception EX = new IllegalStateException("broken");

    /** Run <code>show</code> and check the warning dialog it opens. */
    private static void expectDialog(String title, Runnable show) throws Throwable {
        // The driver must start before show, because the modal dialog keeps show from returning
        // until the driver disposes it.
        DialogDriver driver = new DialogDriver(dialog -> {
            JOptionPane pane = DialogDriver.find(dialog, JOptionPane.class, null);
            assertEquals(title, dialog.getTitle());
            assertEquals(JOptionPane.WARNING_MESSAGE, pane.getMessageType());
            assertEquals("Failed: " + EX.toString(), pane.getMessage());
        });
        show.run();
        // Rethrows any assertion that failed on the driver thread, so the test fails here.
        driver.check();
    }

    @Test(timeout = 20000)
    public void shortFormShowsDefaultTitleWarningAndText() throws Throwable {
        expectDialog(ExceptionDialog.DEFAULT_TITLE, () -> ExceptionDialog.show(null, "Failed: ", EX));
    }

    @Test(timeout = 20000)
    public void titledFormShowsItsTitle() throws Throwable {
        expectDialog("Own title", () -> ExceptionDialog.show(null, "Own title", "Failed: ", EX));
    }

}
