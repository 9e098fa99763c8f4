package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's screens the way Android does: from the launcher, and from the intents that the
 * screens start.
 */
class Screens {

    /**
     * Resolves the manifest's MAIN/LAUNCHER activity and takes it through its start to the screen.
     */
    static Activity launchFromLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static MainActivity menu() throws ClassNotFoundException {
        return (MainActivity) launchFromLauncher();
    }

    /**
     * Opens the screen that {@code from} started last, which must be {@code expected}.
     */
    static <T extends Activity> T openStarted(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Clicks a view, then lets the main thread run what the click posted (ButterKnife's clicks
     * stay off until it does).
     */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the interstitials shown from here on; each close loads the next one, as AdHandler's
     * own listener does.
     */
    static int[] countInterstitials(final AdHandler adHandler) {
        final int[] shown = {0};
        adHandler.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0]++;
                adHandler.requestNewInterstitial();
            }
        });
        return shown;
    }
}
