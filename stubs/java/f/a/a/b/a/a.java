// Stand-in for the bcrypt library's BCrypt class (shrunk name f.a.a.b.a.a): a_4 the default charset,
// d_2 a version, c_2 the hasher. The hashing hands on to bouncycastle's OpenBSDBCrypt.
package f.a.a.b.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;

public final class a {
    private a() {}

    public static final Charset a_4 = StandardCharsets.UTF_8;

    /** A bcrypt version: its identifier and the longest password it takes (k, in bytes). */
    public static final class d_2 {
        /** Version 2a. */
        public static final d_2 c_5 = new d_2("2a", 71);

        final String id;
        public final int k;

        d_2(String id, int maxPasswordLength) {
            this.id = id;
            this.k = maxPasswordLength;
        }
    }

    /** The hasher: version, random source for salts, long-password strategy and charset a_4. */
    public static final class c_2 {
        public final Charset a_4 = StandardCharsets.UTF_8;
        public final Random c_5;
        final d_2 version;
        final e_2.c_2 longPasswordStrategy;

        /** The fourth argument (a marker of the shrunk constructor) is not read. */
        public c_2(d_2 version, SecureRandom random, e_2.c_2 longPasswordStrategy, Object unused) {
            this.version = version;
            this.c_5 = random;
            this.longPasswordStrategy = longPasswordStrategy;
        }

        /** Hashes the password with the 16-byte salt at the given cost; returns the "$2a$.." string's bytes. */
        public byte[] a(int cost, byte[] salt, byte[] password) {
            if (cost < 4 || cost > 31) {
                throw new IllegalArgumentException("cost factor must be between 4 and 31, was " + cost);
            }
            if (salt == null || salt.length != 16) {
                throw new IllegalArgumentException("salt must be exactly 16 bytes");
            }
            if (password == null) {
                throw new IllegalArgumentException("provided password must not be null");
            }
            byte[] checked = longPasswordStrategy.apply(password);
            String hash = OpenBSDBCrypt.generate(version.id, checked, salt, cost);
            return hash.getBytes(a_4);
        }
    }
}
