/*
 * Adds only an alias: the ad tag URL the player reads is the same string getLink returns.
 */
package content.banners;

/**
 * The banner links under the name the splash screen and the stored links give them: a Banner.
 */
public class Banner2 extends Banner {

    /**
     * The stored ad link, which the player hands to its ads loader as the ad tag URL.
     */
    public String getAdTagUrl() {
        return getLink();
    }
}
