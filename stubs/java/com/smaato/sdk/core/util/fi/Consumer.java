// Stand-in for Smaato's functional consumer (com.smaato.sdk.core.util.fi.Consumer).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
