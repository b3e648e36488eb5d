// Stand-in for the byte-array wrapper of the bcrypt library (shrunk name f.a.a.a.b): d = from(chars,
// charset), p = wrap, r = wrap (null-safe), f = mutable, l0 = secure wipe; b is the wrapped array.
package f.a.a.a;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class b {
    public final byte[] b;

    private b(byte[] bytes) {
        this.b = bytes;
    }

    /** Encodes the characters with the given charset. */
    public static b d(char[] chars, Charset charset) {
        ByteBuffer buffer = charset.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), (byte) 0);
        }
        return new b(bytes);
    }

    public static b p(byte[] bytes) {
        return new b(bytes);
    }

    public static b r(byte[] bytes) {
        return new b(bytes != null ? bytes : new byte[0]);
    }

    /** The wrapped array is already writable in place. */
    public b f() {
        return this;
    }

    /** Overwrites the wrapped array with zeros. */
    public b l0() {
        Arrays.fill(b, (byte) 0);
        return this;
    }
}
