// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.CodedOutputStream):
// writes protobuf wire format (tags, varints, length-prefixed bytes) to an OutputStream.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class CodedOutputStream {
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final OutputStream out;

    /**
     * Each write goes straight to the wrapped stream with no buffer, unlike protobuf, whose
     * stream-backed instance buffers until flush().
     */
    CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeBytesNoTag(byte[] bytes) throws IOException {
        writeUInt32NoTag(bytes.length);
        out.write(bytes);
    }

    public static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
