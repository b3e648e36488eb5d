/*
 * Collects QualityOption sources in a list the caller owns: addSource appends one per url and
 * label, and toJson returns that same list object unchanged.
 */
package app.webview;

import extractor.model.QualityOption;

import java.util.ArrayList;

/**
 * Builds the list of playable sources a page yields, for the extractor listeners.
 */
public final class SourceParser {

    private SourceParser() {
    }

    // adds the source found at url under the given quality label
    public static void addSource(String url, String label, ArrayList<QualityOption> sources) {
        // Appends without checking, so a url found twice is kept twice and the order follows the
        // calls.
        sources.add(new QualityOption(url, label));
    }

    // the list handed to the extractor listener: the sources in the order they were found
    public static ArrayList<QualityOption> toJson(ArrayList<QualityOption> sources) {
        return sources;
    }
}
