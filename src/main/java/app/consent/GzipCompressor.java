package app.consent;

import com.ogury.cm.ConsentActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor {
    // Method to compress a string using GZIP
    public static byte[] gzip(String str) throws Exception {
        // Check if the input string is empty
        if (str.length() == 0) {
            return new byte[0];
        }

        // Create a ByteArrayOutputStream to store the compressed data
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Create a GZIPOutputStream to handle the compression process
        GZIPOutputStream gzipStream = new GZIPOutputStream(stream);
        try {
            // Convert the input string to a byte array using the UTF-8 charset
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = str.getBytes(charset);
            // Compress the byte array and write it to the GZIPOutputStream
            gzipStream.write(bytes);
        } finally {
            ((ConsentActivity.a) null).c(gzipStream);
        }
        // Retrieve the compressed data from the ByteArrayOutputStream
        byte[] compressed = stream.toByteArray();
        return compressed;
    }
}
