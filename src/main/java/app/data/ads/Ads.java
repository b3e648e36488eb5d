package app.data.ads;

/**
 * The ads reply; no caller reads its members.
 */
public class Ads {
}
