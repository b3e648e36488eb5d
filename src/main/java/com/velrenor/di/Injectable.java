package com.velrenor.di;

/**
 * Marks a fragment whose members are injected when it is created (see InjectionFragmentCallbacks).
 */
public interface Injectable {
}
