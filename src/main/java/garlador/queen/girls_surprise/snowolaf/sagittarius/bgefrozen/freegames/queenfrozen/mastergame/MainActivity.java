/*
 * Runs the main menu screen. onCreate inflates the layout, binds views through ButterKnife, sets
 * up interstitial ads through AdHandler, loads the banner, schedules the daily reminder alarm and
 * resets GAMES_WON. Each of the three button handlers opens its destination and then asks
 * adHandler for an interstitial, so adHandler must exist before any click, which onCreate's order
 * ensures. Back presses show the more-apps fragment first and only leave on a later press.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import funny.vn.iamsurethiswillwork.GetMoreAppsFragment;

import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.Reminder.NotificationSender;

@SuppressWarnings("unused")
public class MainActivity extends BaseActivity
{
    InterstitialAd mInterstitialAd;
    @Bind(R.id.admob_banner)
    AdView mAdView;

    AdHandler adHandler;

    @OnClick(R.id.btn_start)
    protected void startGameActivity() {
        beginActivity(GameActivity.class);
        adHandler.displayInterstitial();
    }

    @OnClick(R.id.btn_collection)
    protected void startCollectionActivity(){
        beginActivity(CollectionActivity.class);
        adHandler.displayInterstitial();
    }

    @OnClick(R.id.btn_more)
    protected void startMoreAppsFragment(){
        getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.activity_main, new GetMoreAppsFragment(), "moreApp").commit();
        adHandler.displayInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarColor(R.color.colorPrimaryDark);
        // Binding must follow setContentView, because it looks views up in the inflated layout,
        // and must precede the mAdView use below.
        ButterKnife.bind(this);

        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, MainActivity.this, getString(R.string.admob_interstitial));

        AdRequest request = new AdRequest.Builder()
                .addTestDevice("34E1C9372CC1A73A667B21C58890FC8A")
                .build();
        mAdView.loadAd(request);
        NotificationSender.setAlarm(this);
        GAMES_WON = 0;

    }


    @Override
    public void onBackPressed() {
        // With no "moreApp" fragment present, back adds that fragment without a back-stack entry;
        // once it is showing, normal back handling runs.
        if (getFragmentManager().findFragmentByTag("moreApp") == null){
            getFragmentManager().beginTransaction().add(R.id.activity_main, new GetMoreAppsFragment(), "moreApp").commit();
        } else {
            super.onBackPressed();
        }
    }
}
