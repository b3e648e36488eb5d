/*
 * Adapts the series screen's Parent to SourceListHolder by passing its history and media fields,
 * together with the anime details, into the super constructor.
 */
package com.app.ui.listeners;

import app.player.listeners.SourceListHolder;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import content.home.AnimeDetailsResponse;

/**
 * Receives the host links resolved for the series screen's direct play. It handles them as
 * SourceListHolder does, for the history entry and media the screen's holder carries.
 */
public class EmbedCallback extends SourceListHolder {

    public EmbedCallback(SerieDetailsActivity.Parent parent, AnimeDetailsResponse details) {
        // The history and media values the parent holds at this moment are what the holder
        // receives.
        super(parent, parent.history, details, parent.media);
    }
}
