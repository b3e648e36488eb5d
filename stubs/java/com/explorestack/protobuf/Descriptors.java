// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.Descriptors): a file
// descriptor holding the message and enum types given to it.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    public static final class FileDescriptor {
        private final List<Object> messageTypes;
        private final List<Object> enumTypes;

        FileDescriptor(List<Object> messageTypes, List<Object> enumTypes) {
            this.messageTypes = Collections.unmodifiableList(messageTypes);
            this.enumTypes = Collections.unmodifiableList(enumTypes);
        }

        public List<Object> getMessageTypes() {
            return messageTypes;
        }

        public List<Object> getEnumTypes() {
            return enumTypes;
        }
    }
}
