/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
