/*
 * Checks what launching the menu does, along with its buttons and the back key. Launch must show
 * three labelled buttons, load the banner and an interstitial, schedule an alarm and reset the
 * games-won count. Start and collection each show one interstitial before their screens open. The
 * first back brings up the more-apps screen and the next back finishes.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.FragmentManager;
import android.content.Context;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMenuPreparesAnInterstitialSetsTheReminderAndResetsTheLevel() throws Exception {
        // Set to a nonzero value first, so the zero after launch shows that startup reset it.
        BaseActivity.GAMES_WON = 4;
        MainActivity main = Screens.menu();

        assertEquals("Start", ((Button) main.findViewById(R.id.btn_start)).getText().toString());
        assertEquals("Collection", ((Button) main.findViewById(R.id.btn_collection)).getText().toString());
        assertEquals("More", ((Button) main.findViewById(R.id.btn_more)).getText().toString());
        // The banner slot turns grey when it loads a request, so a non-null background means
        // loadAd ran.
        assertNotNull("the banner slot loads a request", main.mAdView.getBackground());
        assertTrue(main.adHandler.interstitialAd.isLoaded());
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertEquals(0, BaseActivity.GAMES_WON);
    }

    @Test
    public void startAndCollectionOpenTheirScreensAndShowALoadedInterstitial() throws Exception {
        MainActivity main = Screens.menu();
        // Counts from here on, and each close loads the next ad, so the second button finds one
        // ready.
        int[] interstitials = Screens.countInterstitials(main.adHandler);

        Screens.click(main, R.id.btn_start);
        Screens.openStarted(main, GameActivity.class);
        assertEquals(1, interstitials[0]);

        Screens.click(main, R.id.btn_collection);
        Screens.openStarted(main, CollectionActivity.class);
        assertEquals(2, interstitials[0]);
    }

    @Test
    public void moreAddsTheMoreAppsScreenThatBackRemoves() throws Exception {
        MainActivity main = Screens.menu();
        FragmentManager fragments = main.getFragmentManager();

        Screens.click(main, R.id.btn_more);
        assertNotNull(fragments.findFragmentByTag("moreApp"));
        // The more screen goes on the fragment back stack, which lets back remove it.
        assertEquals(1, fragments.getBackStackEntryCount());

        // Back pops the fragment back stack before finishing, as the platform does; the shadow set
        // for these tests gives Robolectric that behaviour.
        main.onBackPressed();
        assertNull(fragments.findFragmentByTag("moreApp"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstBackShowsTheMoreAppsScreenAndTheNextGoesOnAsUsual() throws Exception {
        MainActivity main = Screens.menu();
        FragmentManager fragments = main.getFragmentManager();

        main.onBackPressed();
        // The fragment is added by a transaction that runs later; executing it now makes it
        // findable by tag.
        fragments.executePendingTransactions();
        assertNotNull(fragments.findFragmentByTag("moreApp"));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
