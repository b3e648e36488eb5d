// Stand-in for the host link resolver the code names extractor.EmbedPlayer: the supported-hosts resolver
// c.m.a.c_2 under its readable name (every other readable name the code uses for it is pointed here). Its
// ExtractorListener is a c.m.a.c_2.a: the resolver's a(links, several qualities) hands the links on to the
// success callbacks the code's listeners override under their own names (onExtracted, onQualitiesLoaded,
// onLinksExtracted, onResult, onStreamsFound; each listener overrides one).
package extractor;

import android.content.Context;

import extractor.model.QualityOption;

import java.util.ArrayList;

public class EmbedPlayer extends c.m.a.c_2 {
    public interface ExtractorListener extends c.m.a.c_2.a {
        default void onExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onLinksExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onResult(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        default void onStreamsFound(ArrayList<QualityOption> links, boolean multipleQualities) {
        }

        @Override
        default void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities) {
            ArrayList<QualityOption> options = new ArrayList<>();
            for (c.m.a.d.a link : links) {
                options.add(link instanceof QualityOption ? (QualityOption) link : new QualityOption(link.b, link.a));
            }
            onExtracted(options, multipleQualities);
            onQualitiesLoaded(options, multipleQualities);
            onLinksExtracted(options, multipleQualities);
            onResult(options, multipleQualities);
            onStreamsFound(options, multipleQualities);
        }
    }

    public EmbedPlayer(Context context) {
        super(context);
    }
}
