// Stand-in for the Kotlin text charsets holder (shrunk into app.consent): the default charset is UTF-8.
package app.consent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharset {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharset() {
    }
}
