package com.velrenor.ui.viewmodels;

/**
 * Declares no members, so nothing is injected into UpcomingViewModel through this class.
 */
public final class UpcomingViewModel_MembersInjector {}
