package com.velrenor.data.model.suggestions;

/**
 * The reply to a sent suggestion; callers only check that it arrived.
 */
public class Suggest {
}
