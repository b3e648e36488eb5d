// Stand-in for Ogury's consent screen (com.ogury.cm.ConsentActivity): a plain activity; its shrunk helper a
// holds the static text-reading (b) and closing (c) helpers the code calls.
package com.ogury.cm;

import android.app.Activity;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class ConsentActivity extends Activity {
    public static class a {
        // reads the reader to its end
        public static String b(Reader reader) throws IOException {
            StringBuilder text = new StringBuilder();
            char[] chunk = new char[8192];
            int read;
            while ((read = reader.read(chunk)) >= 0) {
                text.append(chunk, 0, read);
            }
            return text.toString();
        }

        // closes quietly
        public static void c(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
