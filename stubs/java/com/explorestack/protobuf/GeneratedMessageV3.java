// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.GeneratedMessageV3):
// the static string field helpers generated messages call.
package com.explorestack.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {
    /**
     * A value that is not a byte array is written as its String.valueOf text; protobuf accepts
     * only String or ByteString.
     */
    private static byte[] bytes(Object value) {
        return value instanceof byte[] ? (byte[]) value : String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }

    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        output.writeTag(fieldNumber, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
        output.writeBytesNoTag(bytes(value));
    }

    public static int computeStringSizeNoTag(Object value) {
        int length = bytes(value).length;
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }
}
