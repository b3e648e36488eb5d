// Stand-in for the Ogury SDK's MRAID web view (shrunk into ogury.mraid): hands out its command executor.
package ogury.mraid;

public class MraidWebView {
    private final MraidCommandExecutor executor = new MraidCommandExecutor();

    public MraidCommandExecutor getMraidCommandExecutor() {
        return executor;
    }
}
