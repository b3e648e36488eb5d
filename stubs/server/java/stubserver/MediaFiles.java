/*
 * Part of the stand-in for the app's backend (see ApiServer): the media, subtitle and image files
 * that the links in its answers point at, made in code so the data folder holds none.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MediaFiles {
    static final String SRT = "1\n00:00:00,000 --> 00:00:01,000\nA test subtitle.\n\n";

    private final byte[] wav = wav();
    private final byte[] srt = SRT.getBytes(StandardCharsets.UTF_8);
    private final byte[] zip = zip("sample.srt", srt);
    // an embed page (a video host's player page) that plays the WAV
    private final byte[] embed = "<html><body><audio controls src=\"sample.wav\"></audio></body></html>"
            .getBytes(StandardCharsets.UTF_8);

    /** The file served as /files/name, or null. */
    byte[] file(String name) {
        switch (name) {
            case "sample.wav":
                return wav;
            case "sample.srt":
                return srt;
            case "sample.zip":
                return zip;
            case "embed.html":
                return embed;
            default:
                return null;
        }
    }

    static String contentType(String name) {
        if (name.endsWith(".wav")) {
            return "audio/wav";
        } else if (name.endsWith(".srt")) {
            return "application/x-subrip; charset=utf-8";
        } else if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "image/png";
    }

    /** Thirty seconds of a quiet 440 Hz tone (long enough to seek in): 8 kHz, 8-bit, mono PCM. */
    static byte[] wav() {
        int rate = 8000;
        byte[] samples = new byte[30 * rate];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) (128 + 20 * Math.sin(2 * Math.PI * 440 * i / rate));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le32(out, 36 + samples.length);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le32(out, 16);
        le16(out, 1);      // PCM
        le16(out, 1);      // mono
        le32(out, rate);
        le32(out, rate);   // bytes per second
        le16(out, 1);      // block align
        le16(out, 8);      // bits per sample
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le32(out, samples.length);
        out.writeBytes(samples);
        return out.toByteArray();
    }

    /** A plain-colour PNG for an image name: wide for backdrops, banners and the splash, else tall. */
    static byte[] png(String name) {
        boolean wide = name.startsWith("backdrop") || name.startsWith("banner") || name.startsWith("splash")
                || name.startsWith("still");
        int width = wide ? 160 : 60;
        int height = 90;
        int hash = name.hashCode();
        byte r = (byte) (64 + (hash & 0x7f));
        byte g = (byte) (64 + ((hash >> 8) & 0x7f));
        byte b = (byte) (64 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0; y < height; y++) {
            int row = y * (1 + width * 3);
            raw[row] = 0; // no filter
            for (int x = 0; x < width; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        be32(header, width);
        be32(header, height);
        header.writeBytes(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static byte[] zip(String entry, byte[] content) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(content);
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        be32(out, data.length);
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        be32(out, (int) crc.getValue());
    }

    private static void be32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
    }
}
