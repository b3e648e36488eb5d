package app.data.credits;

import credits.CreditsResponse;

/**
 * The credits reply under the name the API interface gives it: a CreditsResponse.
 */
public class Credits extends CreditsResponse {
}
