package app.webview;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;

// implements the callback for the web request
public class ResponseHandler implements c.c.f.c_2 {
    // variable that holds the callback that is called when an error or success occurs
    public final EmbedPlayer.ExtractorListener callback;

    public ResponseHandler(EmbedPlayer.ExtractorListener callback) {
        this.callback = callback;
    }

    // handles the response of the metadata request
    @Override
    public void a(String response) {
        // try to match the regex pattern to extract the url
        Matcher m = Pattern.compile("downloadUrl\":\"(.*?)\"", Pattern.MULTILINE).matcher(response);
        String videoUrl = null;
        // Only the first "downloadUrl" match is used, and the lazy group stops at the first quote
        // after it.
        if (m.find()) {
            videoUrl = m.group(1);
        }

        // set up list to hold our videos
        ArrayList<QualityOption> streams = null;

        // the extracted stream url becomes the only stream in the list
        if (videoUrl != null) {
            QualityOption video = new QualityOption();
            video.url = videoUrl;
            video.label = "Normal";
            // The list is created only when a url was found, so a null list below means nothing
            // matched.
            streams = new ArrayList<>();
            streams.add(video);
        }

        // notify the listener of the result that we got
        if (streams != null) {

            // A single stream labelled "Normal" is reported, always with false as the second
            // argument.
            callback.onStreamsFound(streams, false);
        } else {

            callback.onError();
        }
    }

    // this function will be called if the request fails
    @Override
    public void b(c.c.d.a error) {
        // notify the listener of the error
        callback.onError();
    }


}
