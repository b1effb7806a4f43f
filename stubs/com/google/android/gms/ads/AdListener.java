// Stand-in for the ad service's AdListener (the ad service can't be had here): the calls an ad
// makes back to the app; each does nothing unless the app overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
