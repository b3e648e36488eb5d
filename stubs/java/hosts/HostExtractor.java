// Stand-in for a host link resolver the code names hosts.HostExtractor (the supported-hosts resolver under another
// name): the code only implements its listener (a = links resolved, onError = link not resolved).
package hosts;

import hosts.model.QualityOption;

import java.util.ArrayList;

public class HostExtractor {
    public interface ExtractorListener {
        void a(ArrayList<QualityOption> links, boolean multipleQualities);

        void onError();
    }
}
