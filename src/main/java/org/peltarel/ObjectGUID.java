package org.peltarel;

import java.security.MessageDigest;
import java.util.Random;

/**
 * Provides an identifier for an <tt>Object</tt>, intended to be unique.  This
 * does not provide a persistent unique ID.  ObjectGUID uses the MD5
 * algorithm in <tt>java.security.MessageDigest</tt>.
 *
 */
public final class ObjectGUID {

    private byte[] guid;

    /**
     * Construct an <tt>ObjectGUID</tt>, providing <tt>obj</tt> as a contributor,
     * by hashing <tt>obj</tt>'s <tt>hashCode</tt> and other input that
     * approximates random with the MD5 algorithm.
     * @param obj may be null (in which case <tt>this</tt> is assumed);
     * otherwise, <tt>obj</tt> is used to generate the <tt>ObjectGUID</tt>.
     */
    public ObjectGUID(Object obj) {
        // With no object given, this instance's identity hash code contributes instead.
        if (obj == null) obj = this;
        Random randomizer = new Random();
        StringBuffer key = new StringBuffer();
        // Colons keep neighbouring numbers apart, e.g. 12 then 3 cannot read the same as 1 then
        // 23.
        key.append(System.currentTimeMillis()).append(':');
        key.append(Runtime.getRuntime().hashCode()).append(':');
        key.append(obj.hashCode()).append(':');
        key.append(randomizer.nextInt());
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        }
        catch (Exception ex) {
            // Turns the checked NoSuchAlgorithmException into an unchecked one so the constructor
            // declares none.
            throw new RuntimeException("MD5 not implemented.");
        }
        // The key holds only digits, '-' and ':', so any ASCII-compatible default charset yields
        // the same bytes.
        md5.update(key.toString().getBytes());
        // An MD5 digest is always 16 bytes.
        this.guid = md5.digest();
    }

    /**
     * Return <tt>ObjectGUID</tt>'s value of the identifier.
     */
    public byte[] getBytes() {
        // Returns the internal array itself; changing it changes this identifier.
        return this.guid;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<this.guid.length; i++) {
            int b = this.guid[i] & 0xff;
            if (b < 0x10) sb.append('0');
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }

}
