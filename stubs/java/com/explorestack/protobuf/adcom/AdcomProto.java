// Stand-in for the AdCOM protobuf schema bundled with the Appodeal SDK (com.explorestack.protobuf.adcom.AdcomProto):
// its file descriptor lists no types.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.Descriptors;

public final class AdcomProto {
    private AdcomProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DescriptorProtos.getDescriptor();
    }
}
