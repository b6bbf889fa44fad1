// Stand-in for the ad service that the game shows banners through, which is not rebuilt here:
// it records the banner type asked for and shows nothing.
package com.fentera.growaway_10086;

public class BurstlyAdverting {
	/** The last banner type asked for, or -1. */
	public byte bannerType = -1;

	public void setBannerType(byte type, String appId, String zoneId, int refreshSeconds) {
		bannerType = type;
	}
}
