package org.peltarel;

/**
 * <p>Generalization of the <a href="http://en.wikipedia.org/wiki/Rot13">rot13
 * transform</a> for 8-bit characters.  The alphabet is expanded from the letters
 * A-Z in ASCII (which rot13 restricts itself to) to 256 characters (or 8 bits
 * per character).  The length is configurable from -255..-1 or 1..255.</p>
 */
public class RotAscii {

    private int length;

    /**
     * Construct an rot-ascii transform with default length of 1.
     */
    public RotAscii() { this(1); }

    /**
     * Construct an rot-ascii transform with given <tt>length</tt>.
     */
    public RotAscii(int length) throws IndexOutOfBoundsException {
        this.setLength(length);
    }

    /**
     * Rotation length for transform (see: {@link #transform(String)}).
     */
    public int getLength() { return this.length; }

    /**
     * Set the transform rotation length for method {@link #transform(String)}.
     * @param length must be in range -255..-1 or 1..255.
     */
    public void setLength(int length) throws IndexOutOfBoundsException {
        // && binds tighter than ||, so the middle test rejects exactly 0.
        if (length < -255 || length > -1 && length < 1 || length > 255) {
            throw new IndexOutOfBoundsException(String.valueOf(length) +
                " is not in the range -255..-1 or 1..255.");
        }
        this.length = length;
    }

    /**
     * Return the <i>rot-ascii</i> transform of string <tt>str</tt>.
     */
    public String transform(String str) {
        // A null str throws NullPointerException here.
        return this.transform(new StringBuffer(str)).toString();
    }

    /**
     * Return the <i>rot-ascii</i> transform of string buffer <tt>sb</tt>.
     */
    public StringBuffer transform(StringBuffer sb) {
        // Works in place and returns the same buffer the caller passed.
        for (int i=0; i<sb.length(); i++) {
            sb.setCharAt(i,this.transform(sb.charAt(i)));
        }
        return sb;
    }

    /**
     * Return the <i>rot-ascii</i> transform of character <tt>c</tt> (this is
     * used by {@link #transform(StringBuffer)} and {@link #transform(String)}).
     */
    public char transform(char c) {
        int code = c + this.length;
        // A single correction is enough because |length| is at most 255. Example: 1 with length -3
        // gives -2, then 254; 254 with length 3 gives 257, then 1. Rotating by -length undoes a
        // rotation.
        if (code<0) code += 256;
        if (code>=256) code -= 256;
        return (char)code;
    }

}
