// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.DescriptorProtos):
// its file descriptor lists no types.
package com.explorestack.protobuf;

import java.util.Collections;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor DESCRIPTOR =
            new Descriptors.FileDescriptor(Collections.emptyList(), Collections.emptyList());

    private DescriptorProtos() {
    }

    /**
     * Protobuf's real descriptor here lists the descriptor.proto message types.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
