// Stand-in for the ads library's AdListener, not served here.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the library also has onAdClosed.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
