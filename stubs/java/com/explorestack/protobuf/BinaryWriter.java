// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.BinaryWriter):
// a buffer filled from its end backwards, as protobuf's writer does (payload first, then its header).
package com.explorestack.protobuf;

public class BinaryWriter {
    private byte[] buffer = new byte[64];
    private int start = buffer.length;

    public int getTotalBytesWritten() {
        return buffer.length - start;
    }

    private void prepend(int b) {
        if (start == 0) {
            byte[] bigger = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, bigger, buffer.length, buffer.length);
            start = buffer.length;
            buffer = bigger;
        }
        buffer[--start] = (byte) b;
    }

    public void writeVarint32(int value) {
        int size = CodedOutputStream.computeUInt32SizeNoTag(value);
        byte[] encoded = new byte[size];
        for (int i = 0; i < size; i++) {
            encoded[i] = (byte) ((value & 0x7F) | (i < size - 1 ? 0x80 : 0));
            value >>>= 7;
        }
        for (int i = size - 1; i >= 0; i--) {
            prepend(encoded[i]);
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }
}
