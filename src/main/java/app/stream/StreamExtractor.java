package app.stream;

import android.webkit.CookieManager;

import extractor.model.QualityOption;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects streams into one list and reports them through callback, which must be set before
 * notifyCallback runs.
 */
public class StreamExtractor {
    // receives the extracted streams, or null when none were found
    public interface Callback {
        void onStreams(ArrayList<QualityOption> streams);
    }

    // the callback to be called once we get our videos or if an error is encountered
    public Callback callback;
    // this is to hold all the videos that we extract
    public ArrayList<QualityOption> streams = new ArrayList<QualityOption>();

    // searches for the attribute information with a specific attribute name, parameters are: the name of the attribute & the text we want to find this in
    public String findAttribute(String attributeName, String text) {
        // use a regex pattern to match the provided text and return the first match, if any
        Matcher matcher = Pattern.compile(attributeName + "=\"(.*?)\"", Pattern.MULTILINE).matcher(text);
        // The lazy group takes the text up to the first closing quote, so NAME="720" yields 720.
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }

    // searches for the video id of a Dailymotion link
    public static String extractVideoId(String url) {
        // use a regex pattern to match the provided url and extract the different types of Ids
        Matcher matcher = Pattern.compile("^.+dailymotion.com\\/(embed)?\\/?(video|hub)\\/([^_]+)[^#]*(#video=([^_&]+))?").matcher(url);
        // Group 3 is the id after /video/ or /hub/, up to an underscore. Group 5 is a #video= id,
        // which wins when it is present and is not the text "null". For example,
        // ".../video/x7abc_title" gives x7abc.
        if (matcher.find()) {
            if (matcher.group(5) != null && !matcher.group(5).equals("null")) {
                String dmxid = matcher.group(5);
                // Slashes are removed, so "x7abc/" becomes "x7abc".
                if (dmxid.contains("/")) {
                    dmxid = dmxid.replace("/", "");
                }
                return dmxid;
            }
            String xid = matcher.group(3);
            if (xid.contains("/")) {
                xid = xid.replace("/", "");
            }
            return xid;
        } else {
            return null;
        }
    }


    // adds the video stream to our stream array list
    public static void addStream(String url, String name, ArrayList<QualityOption> streams) {
        // Labels are compared ignoring case, so the first stream with a given label is kept and
        // later ones are dropped.
        for (QualityOption stream: streams) {
            // only one stream per label
            if (stream.label.equalsIgnoreCase(name)) {
                return;
            }
        }
        // A null url or name adds nothing, so labels added here are never null.
        if (url != null && name != null) {
            // make a video class from the information we have scraped from the web
            QualityOption streamObj = new QualityOption();
            streamObj.url = url;
            streamObj.label = name;
            // look up the cookies for this stream; the result is not used
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.getCookie(url);
            // add the streamObject to stream array
            streams.add(streamObj);
        }
    }


    // call the callback with the list of streams or null if there are none
    public final void notifyCallback() {
        // An empty list is reported as null rather than as an empty list.
        if (streams.size() > 0) {
            callback.onStreams((ArrayList<QualityOption>) streams);
        } else {
            callback.onStreams(null);
        }
    }

}
