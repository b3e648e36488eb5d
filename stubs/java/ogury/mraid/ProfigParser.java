// Stand-in for the Ogury SDK's profile parser (shrunk into ogury.mraid): a plain stand-in that
// reads nothing from the stored response and hands back the default config.
package ogury.mraid;

public final class ProfigParser {
    private ProfigParser() {
    }

    public static ProfigConfig parse(String json) {
        return new ProfigConfig();
    }
}
