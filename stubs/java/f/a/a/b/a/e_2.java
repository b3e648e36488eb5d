// Stand-in for the bcrypt library's long-password strategies (shrunk name f.a.a.b.a.e_2): c_2 is the
// strict one, which refuses a password longer than the version allows.
package f.a.a.b.a;

public final class e_2 {
    private e_2() {}

    public static final class c_2 {
        final int maxLength;

        public c_2(int maxLength) {
            this.maxLength = maxLength;
        }

        byte[] apply(byte[] password) {
            if (password.length > maxLength) {
                throw new IllegalArgumentException("password must not be longer than " + maxLength + " bytes plus null terminator encoded in utf-8, was " + password.length);
            }
            return password;
        }
    }
}
