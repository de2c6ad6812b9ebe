// Stand-in for Google Mobile Ads (not served by any registry here): no ad loads, so onAdLoaded is never called.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
