// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.LazyStringList):
// a list of strings whose elements may be held raw (String or byte[]).
package com.explorestack.protobuf;

import java.util.List;

public interface LazyStringList extends List<String> {
    Object getRaw(int index);
}
