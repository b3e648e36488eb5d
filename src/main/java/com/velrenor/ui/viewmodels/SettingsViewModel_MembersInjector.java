/*
 * Declares an empty final class with no fields or methods.
 */
package com.velrenor.ui.viewmodels;

public final class SettingsViewModel_MembersInjector {}
