package app.data.genres;

import app.data.model.MediaListResponse;

/**
 * The paged media lists the API interface returns: one page of media (a MediaPage) whose items
 * the callers read as getData() or getMediaList().
 */
public class PagedList extends MediaListResponse {
}
