/*
 * Adds getMediaList over MediaPage as another name for its data.
 */
package app.data.model;

import com.velrenor.data.local.entity.Media;

import content.paging.MediaPage;

import java.util.List;

/**
 * A page of media under the name the paged lists give it: a MediaPage, whose items they read as
 * the media list.
 */
public class MediaListResponse extends MediaPage {

    /**
     * Returns whatever getData returns, on every call, with no copy made here.
     */
    public List<Media> getMediaList() {
        return getData();
    }
}
