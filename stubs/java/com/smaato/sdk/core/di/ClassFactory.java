// Stand-in for Smaato's dependency factory (com.smaato.sdk.core.di.ClassFactory).
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
