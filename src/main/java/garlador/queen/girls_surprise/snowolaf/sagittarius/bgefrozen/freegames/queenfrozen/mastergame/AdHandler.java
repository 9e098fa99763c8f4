/*
 * Wraps one interstitial ad so callers can show it and keep it reloaded. initAds must run first:
 * it builds the ad from the context and ad-unit string, installs a listener that requests a fresh
 * ad whenever one is closed, and starts the first load. displayInterstitial then shows the ad only
 * when a load has finished, and otherwise just logs. setAdListener replaces that reload listener,
 * so a caller using it takes over reloading.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHandler {

    /**
     * Null until initAds runs, and every other method dereferences it.
     */
    InterstitialAd interstitialAd;

    public void setAdListener(AdListener listener) {
        interstitialAd.setAdListener(listener);
    }

    protected void initAds(InterstitialAd interstitialAd, Context context, String admobInterstitial) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(admobInterstitial);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
        // Load ads into Interstitial Ads
        requestNewInterstitial();
    }


    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("GameActivity","Ad not loaded");
        }
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("34E1C9372CC1A73A667B21C58890FC8A").build();
        interstitialAd.loadAd(adRequest);
        Log.d("GameActivity","Ad requested");
    }


}
