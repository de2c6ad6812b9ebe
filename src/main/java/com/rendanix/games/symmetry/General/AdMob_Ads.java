/*
 * Creating the object starts Mobile Ads initialization with an empty completion callback and,
 * without waiting for that callback, asks the given AdView to load a default ad request.
 */
package com.rendanix.games.symmetry.General;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdMob_Ads {
    public AdMob_Ads(Context context, AdView adView){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
