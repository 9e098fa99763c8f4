/*
 * Checks that the menu's AdHandler keeps an interstitial ready. In these tests a loaded ad closes
 * as soon as it is shown, so AdHandler's own listener must load the next one at once.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHandlerTest {

    @Test
    public void theInterstitialLoadsAtOnceAndAgainAfterEachClose() throws Exception {
        AdHandler ads = Screens.menu().adHandler;
        assertTrue(ads.interstitialAd.isLoaded());

        ads.displayInterstitial();
        assertTrue("closed, then loaded again", ads.interstitialAd.isLoaded());
    }

    @Test
    public void anInterstitialNotLoadedIsNotShown() throws Exception {
        AdHandler ads = Screens.menu().adHandler;
        // A one-element array lets the anonymous listener count, since a captured local must be
        // effectively final.
        final int[] shown = {0};
        // A listener that does not load the next ad.
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0]++;
            }
        });

        ads.displayInterstitial();
        assertFalse(ads.interstitialAd.isLoaded());
        // The second call finds nothing loaded, so the count stays at one.
        ads.displayInterstitial();
        assertEquals(1, shown[0]);
    }
}
