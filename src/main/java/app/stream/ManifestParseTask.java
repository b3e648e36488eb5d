package app.stream;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

// extracts the stream urls from the manifest file
public class ManifestParseTask extends AsyncTask<Void, Void, Void> {

    // the manifest url
    public final String url;
    // the extractor that receives the parsed streams
    public final StreamExtractor owner;

    // set the url and the owner of this task
    public ManifestParseTask(StreamExtractor owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    // downloads the manifest in the background and collects its streams
    @Override
    public Void doInBackground(Void... voids) {
        try {
            // create a connection to the manifest and read the manifest output line by line
            BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream()));
            String line;
            // Lines are joined with no separator, so attributes are searched in one long string.
            String manifest = "";
            while ((line = reader.readLine()) != null) {
                manifest += line;
            }
            // separate the manifest stream by stream
            for (String stream: manifest.split("#EXT-X-STREAM-INF")) {
                //  read the stream attributes
                String url = owner.findAttribute("PROGRESSIVE-URI", stream);
                // Each piece between "#EXT-X-STREAM-INF" markers is one stream, and a piece with
                // no PROGRESSIVE-URI is skipped. NAME="720" gives the label "720p", and a missing
                // NAME gives "nullp".
                String name = owner.findAttribute("NAME", stream);
                // add to stream
                if (url != null) owner.addStream(url, name + "p" , owner.streams);
            }
            // log errors
        } catch (IOException e) {
            // A read error stops parsing, but the streams added so far are still reported in
            // onPostExecute.
            e.printStackTrace();
        }

        return null;
    }

    // notify the callback with the streams found, if any.
    @Override
    public void onPostExecute(Void aVoid) {
        // onPostExecute runs on the main thread, so the callback is invoked there.
        super.onPostExecute(aVoid);
        // notify callback
        owner.notifyCallback();
    }
}
