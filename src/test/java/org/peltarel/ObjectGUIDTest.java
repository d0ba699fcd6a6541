/*
 * Checks that an ObjectGUID has 16 bytes and differs on each construction, even for the same
 * object. Its toString must give two lowercase hex digits per byte.
 */
package org.peltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class ObjectGUIDTest {

    @Test
    public void identifiesWith16DistinctBytes() {
        Object obj = new Object();
        byte[] first = new ObjectGUID(obj).getBytes();
        assertEquals(16, first.length);
        assertFalse(Arrays.equals(first, new ObjectGUID(obj).getBytes()));
    }

    @Test
    public void toStringIsHexOfBytes() {
        // A null object is accepted.
        ObjectGUID guid = new ObjectGUID(null);
        byte[] bytes = guid.getBytes();
        bytes[0] = 0x0a; // getBytes returns the identifier itself: a byte under 0x10
        StringBuffer hex = new StringBuffer();
        for (byte b : bytes)
            hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), guid.toString());
    }

}
