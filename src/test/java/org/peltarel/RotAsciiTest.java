package org.peltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RotAsciiTest {

    @Test
    public void rotatingBackRestoresText() {
        String text = "Hello, world \u0000\u00ff";
        String rotated = new RotAscii(100).transform(text);
        assertNotEquals(text, rotated);
        assertEquals(text, new RotAscii(-100).transform(rotated));
    }

    @Test
    public void wrapsAroundAt0And256() {
        assertEquals((char) 254, new RotAscii(-3).transform((char) 1));
        assertEquals((char) 1, new RotAscii(3).transform((char) 254));
    }

    @Test
    public void lengthMustBeNonZeroWithin255() {
        for (int length : new int[] {0, 256, -256}) {
            try {
                new RotAscii(length);
                fail("length " + length + " was taken");
            }
            catch (IndexOutOfBoundsException expected) {
            }
        }
        assertEquals(255, new RotAscii(255).getLength());
        assertEquals(-255, new RotAscii(-255).getLength());
    }

}
