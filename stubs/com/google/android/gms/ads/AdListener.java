/*
 * Stand-in for the ads SDK's listener (an ad service: not rebuilt here). No ad ever loads here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
