/*
 * Gives the four DecodedStrings values fixed names and builds the cue-point URL from the stream
 * base.
 */
package app.util;

/**
 * The app's base URLs and API token under the names the network code gives them. They are the
 * values DecodedStrings holds (stored encoded and decoded when that class loads), taken in its
 * order: the three base URLs first, the token last. The cue-point default is the API's params
 * endpoint, which the main screen also requests.
 */
public final class ApiEndpoints {
    /**
     * Read while this class initializes, so DecodedStrings must be initialized first; the JVM does
     * that on first access.
     */
    public static final String streamBaseUrl = DecodedStrings.firstValue;
    public static final String apiBaseUrl = DecodedStrings.secondValue;
    public static final String subtitlesBaseUrl = DecodedStrings.thirdValue;
    public static final String authorizationToken = DecodedStrings.fourthValue;
    /**
     * Plain concatenation: the base needs a trailing slash. For example, a base ending in "/api/"
     * gives "/api/params".
     */
    public static final String cuepointUrl = streamBaseUrl + "params";

    private ApiEndpoints() {
    }
}
