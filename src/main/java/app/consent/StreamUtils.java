package app.consent;

import com.ogury.cm.ConsentActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

public final class StreamUtils {

    /**
     * Read string response with the given encoding, and close the reader.
     * @return string
     * @throws IOException if error occurs while reading / closing stream
     */
    public static String readResponse(InputStream stream, String encoding) throws IOException {
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            // If the content is encoded as gzip, read it fully and decompress it first.
            int max = Math.max(8192, stream.available());
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(max);
            byte[] chunk = new byte[8192];
            while (true) {
                int read = stream.read(chunk);
                if (read < 0) {
                    break;
                }
                buffer.write(chunk, 0, read);
            }
            byte[] compressed = buffer.toByteArray();
            GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
            BufferedReader reader = new BufferedReader(new InputStreamReader(gzipStream, "UTF-8"));
            try {
                return ((ConsentActivity.a) null).b(reader);
            } finally {
                ((ConsentActivity.a) null).c(reader);
            }
        }
        // If the content is not encoded as gzip, read it with the default charset.
        Charset charset = TextCharset.DEFAULT;
        InputStreamReader reader = new InputStreamReader(stream, charset);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String response;
        try {
            response = ((ConsentActivity.a) null).b(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceCloser.closeFinally(bufferedReader, e);
            }
        }
        ResourceCloser.closeFinally(bufferedReader, null);
        return response;
    }
}
