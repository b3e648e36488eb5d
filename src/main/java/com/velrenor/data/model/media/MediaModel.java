/*
 * Gives LinkResolver a second type name under the model package. Being abstract with only a
 * private constructor, it has no instances and no subclasses outside itself, so static calls made
 * through it resolve to LinkResolver's own.
 */
package com.velrenor.data.model.media;

import playback.LinkResolver;

/**
 * The name some callers give the player's media model, LinkResolver: MediaModel.create is
 * LinkResolver.create and builds a LinkResolver. Never made itself.
 */
public abstract class MediaModel extends LinkResolver {

    private MediaModel() {
        super(0, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, null, null, 0f);
    }
}
