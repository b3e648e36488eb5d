/*
 * Holds one resume point for Gson: the resume row id, the tmdb key of the item, the player window
 * and position, the full duration and the saving device. Every field is boxed, so any of them may
 * be null when the JSON omits it or its setter never ran. Only tmdb is set at construction.
 */
package com.velrenor.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * A playback resume point, sent to and read from the API and kept in the local resume table. The
 * keys are those the send-resume form uses. tmdb holds the id of the movie or episode it belongs
 * to; callers read it as tmdb, media id or episode id, and read the user id, the position and the
 * duration under two names each.
 */
public class Resume {

    @SerializedName("user_resume_id")
    private Integer userResumeId;
    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("resumeWindow")
    private Integer resumeWindow;
    @SerializedName("resumePosition")
    private Integer resumePosition;
    @SerializedName("movieDuration")
    private Integer movieDuration;
    @SerializedName("deviceId")
    private String deviceId;

    public Resume(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    /**
     * getMediaId and getEpisodeId both return tmdb unchanged. Which meaning it has depends only on
     * what the caller stored there.
     */
    public String getMediaId() {
        return tmdb;
    }

    public String getEpisodeId() {
        return tmdb;
    }

    public Integer getUserResumeId() {
        return userResumeId;
    }

    /**
     * Reads the same field as getUserResumeId, and setUserId writes that field, so the user id and
     * the resume row id can never differ.
     */
    public Integer getUserId() {
        return userResumeId;
    }

    public void setUserId(Integer userId) {
        this.userResumeId = userId;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    /**
     * Same value as getResumePosition, and may be null in the same cases.
     */
    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    /**
     * Same value as getMovieDuration.
     */
    public Integer getDuration() {
        return movieDuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
