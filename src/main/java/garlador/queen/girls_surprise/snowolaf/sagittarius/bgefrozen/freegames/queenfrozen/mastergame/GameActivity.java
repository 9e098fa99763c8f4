/*
 * Runs the scratch-card round: a random card sits behind an egg-covered scratch layer, and
 * scratching away enough of the layer wins the round. A win reveals the rest, pulses the card,
 * records the card as unlocked, bumps the shared level counter and, three seconds later, shows a
 * break panel with a native ad. The panel's button starts the next round through initGame, which
 * hides the panel, stops any running pulse and swaps in a fresh scratch layer. isWon lets the
 * scratch callback fire many times but win only once per round.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.ScratchView.WScratchView;

public class GameActivity extends BaseActivity {

    //region Ads
    @Bind(R.id.admob_banner) AdView mAdView;
    @Bind(R.id.admob_native) NativeExpressAdView nativeExpressAdView;
    //endregion

    //region Game variables
    @Bind(R.id.game_frame_eraser) FrameLayout mainFrameLayout;
    @Bind(R.id.game_card) ImageView bgCard;
    @Bind(R.id.layout_interstitial_break_frame)RelativeLayout intFrameLayout;
    @Bind(R.id.btn_show_int) Button btnShowNextInt;
    @Bind(R.id.tv_level) TextView level;
    @Bind(R.id.tv_unlocks) TextView unlocks;


    WScratchView scratchView;
    private boolean isWon = false;
    Card gameCard;
    ObjectAnimator scaleDown; //Card animation that signals WIN
    /**
     * Loaded once and reused for every round's scratch layer.
     */
    Drawable scratchDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_game);
        setStatusBarColor(R.color.colorPrimaryDark);


        ButterKnife.bind(this);
        //Init ads
        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_app_id));
        mAdView.loadAd(new AdRequest.Builder().addTestDevice("34E1C9372CC1A73A667B21C58890FC8A").build());
        // initGame uses the bound views, so it must follow ButterKnife.bind.
        initGame();
        SharedPrefsManager.init(this);


    }

    private void initGame(){
        // Hides the break panel and restores the banner that showInt hid.
        intFrameLayout.setVisibility(View.GONE);
        mAdView.setVisibility(View.VISIBLE);
        // new rand. card
        gameCard = returnRandomCard();
        bgCard.setBackgroundResource(gameCard.getImg());
        // scaleDown stays null until the first win. Ending a running pulse triggers
        // onAnimationEnd, which resets the card's scale to 1.
        if (scaleDown != null) {
            bgCard.clearAnimation();
            scaleDown.end();
        }
        // The last round's scratched view goes before the new one is added.
        if (scratchView != null) {
            mainFrameLayout.removeView(scratchView);
        }
        // configureScratchView also assigns the field itself; the returned view is the same
        // object.
        scratchView = configureScratchView();
        mainFrameLayout.addView(scratchView);

        //Re-init isWon state
        isWon = false;
    }

    private WScratchView configureScratchView(){
        scratchView = new WScratchView(this);

        // Fills scratchDrawable on first use, so the drawable exists before it is handed to the
        // view.
        setScratchDrawable();
        scratchView.setScratchDrawable(scratchDrawable);
        scratchView.setAntiAlias(true);

        scratchView.setOnScratchCallback(new WScratchView.OnScratchCallback() {
            @Override
            public void onDetach(boolean fromUser) {}
            @Override
            public void onScratch(float percentage) {
                // The callback may report many values, and isWon lets only the first report at or
                // above 90 trigger win. For example, reports of 88, 91 and 95 win once, at 91.
                if (percentage >= 90 && !isWon) {
                    isWon = true;
                    GameActivity.this.win();
                }
            }
        });

        scratchView.setRevealSize(80);
        return scratchView;
    }
    /**
     * Runs once per round. The level text shows the incremented count, so the first win in a
     * process reads "Level: 1".
     */
    private void win(){
        // Scratching the rest away reveals the whole card. The view itself stays
        // attached until the next round.
        removeScratchView(scratchView);
        makeBackgroundBiggerAnimation();
        // Must run while gameCard is still this round's card, because it checks the unlock state
        // before writing it.
        setCardUnlocked();
        GAMES_WON++;
        level.setText("Level: "+GAMES_WON);
        showNextFrame();
        Log.d("GameActivity",""+GAMES_WON);
    }

    /**
     * A single shared instance that showNextFrame posts; it reveals the break panel and loads the
     * native ad.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            intFrameLayout.setVisibility(View.VISIBLE);
            showInt();
        }
    };

    private void showNextFrame() {
        // new Handler() posts to the looper of the calling thread, so the runnable runs on that
        // thread 3000 ms after the win.
        new Handler().postDelayed(runnable, 3000);
    }

    @OnClick(R.id.btn_show_int) public void onNextButtonClicked() {
        initGame();
    }

    private void showInt(){
        // The banner gives way to the native ad in the break panel, and initGame shows it again.
        mAdView.setVisibility(View.GONE);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("34E1C9372CC1A73A667B21C58890FC8A")
                .build();

        // Start loading the ad in the background.
        nativeExpressAdView.loadAd(request);

    }
    /**
     * Belongs to this activity instance, unlike GAMES_WON. It counts cards first unlocked during
     * this activity's life and starts at 0 on each launch.
     */
    int toys = 0;
    private void setCardUnlocked() {
        // Counted only when the card was locked before. Drawing card id 3 in two won rounds adds 1
        // only the first time.
        if (!SharedPrefsManager.isCardUnlocked(gameCard.getId())) {
            toys++;
            unlocks.setText("Eggs: " + toys);
        }
        SharedPrefsManager.unlockCard(gameCard.getId());
    }

    private void makeBackgroundBiggerAnimation(){
        //Little dance animation
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(bgCard,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        // No duration is set, so each run takes the default 300 ms. 6 repeats in REVERSE make 7
        // runs (2100 ms) that end at 1.2x, and onAnimationEnd undoes that; the pulse is over
        // before the 3000 ms break panel appears.
        scaleDown.setRepeatCount(6);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bgCard.setScaleX(1f);
                bgCard.setScaleY(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleDown.start();
    }


    private void removeScratchView(WScratchView scratchView) {

        scratchView.setScratchAll(true);

    }



    public void setScratchDrawable() {
        if(scratchDrawable == null) {
            // Context.getDrawable exists only from API 21, so older devices go through the
            // Resources method instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                //If device is above Lollipop
                scratchDrawable = getDrawable(R.drawable.game_egg);

            } else {
                //If device is below Lollipop
                scratchDrawable = getResources().getDrawable(R.drawable.game_egg);
            }
        }
    }


}
