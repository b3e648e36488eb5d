/*
 * Declares no fields or methods, so an instance carries no data.
 */
package content.banners;

public class BannerPlaceholder {
}
