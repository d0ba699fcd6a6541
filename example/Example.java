/*
 * Rotates the given text (the first argument, or a default) with the default RotAscii and then
 * with -1, and prints an ObjectGUID for it. It then sets and reads a JLabel's text through a
 * BeanProxy. Finally it asks for text in a modal dialog and shows a warning dialog built from the
 * answer.
 */
import javax.swing.JLabel;

import org.peltarel.BeanProxy;
import org.peltarel.ExceptionDialog;
import org.peltarel.ObjectGUID;
import org.peltarel.RotAscii;
import org.peltarel.TextInputDialog;

/**
 * Shows each class of org.peltarel in use.  Run after the build:
 * <tt>java -cp target/classes example/Example.java [text]</tt>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String text = args.length > 0 ? args[0] : "Hello, world";
        String rotated = new RotAscii().transform(text);
        System.out.println("rotated: " + rotated);
        System.out.println("back:    " + new RotAscii(-1).transform(rotated));
        System.out.println("guid:    " + new ObjectGUID(text));

        JLabel label = new JLabel();
        BeanProxy proxy = new BeanProxy(JLabel.class);
        proxy.setProperty(label, "text", text);
        System.out.println("label:   " + proxy.getProperty(label, "text"));

        // The dialog is modal, so the call returns only when it is closed; the answer may be null,
        // which becomes the exception's message below.
        String answer = TextInputDialog.show(null, "Example", "Type some text:", text);
        System.out.println("typed:   " + answer);
        ExceptionDialog.show(null, "Shown on purpose: ", new IllegalStateException(answer));
    }

}
