// Stand-in for the Ogury SDK's ad layout (shrunk into ogury.mraid): hide() only records that it is hidden.
package ogury.mraid;

public class AdLayout {
    public boolean hidden;

    public void hide() {
        hidden = true;
    }
}
