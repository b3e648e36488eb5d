/*
 * Declares no members, so an instance holds no state of its own.
 */
package content.banners;

public class EmptyBanner {
}
