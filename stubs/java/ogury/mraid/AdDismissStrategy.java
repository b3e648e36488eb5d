// Stand-in for the Ogury SDK's ad dismiss strategy (shrunk into ogury.mraid).
package ogury.mraid;

public interface AdDismissStrategy {
    void dismiss(AdLayout adLayout, AdController adController);
}
