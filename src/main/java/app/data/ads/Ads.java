package app.data.ads;

import content.banners.Banner2;

/**
 * The ads reply: the banner links the splash screen stores (link, clickThroughUrl).
 */
public class Ads extends Banner2 {
}
