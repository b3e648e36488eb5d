package com.velrenor.data.model.report;

/**
 * The reply to a sent report; callers only check that it arrived.
 */
public class Report {
}
