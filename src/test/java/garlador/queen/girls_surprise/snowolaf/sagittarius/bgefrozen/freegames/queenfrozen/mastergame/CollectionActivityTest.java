/*
 * Drives the collection screen, opened from the menu, through its pager buttons, card taps, play
 * and more buttons, and its status bar colour. Card 1 is unlocked before the menu starts, so page
 * 0 shows its picture while page 1 shows the egg of a locked card. Pages are found by where the
 * pager has placed them, and images by the resource id their drawable was built from.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    MainActivity main;

    @Before
    public void unlockTheFirstCard() throws Exception {
        // The unlock is made before the menu launches, so the collection opens with card 1 already
        // unlocked.
        SharedPrefsManager.init(RuntimeEnvironment.getApplication());
        SharedPrefsManager.unlockCard(1);
        main = Screens.menu();
    }

    private CollectionActivity openCollection() {
        Screens.click(main, R.id.btn_collection);
        // Builds the activity from the intent that the collection button started; it fails if that
        // screen is not CollectionActivity.
        return Screens.openStarted(main, CollectionActivity.class);
    }

    @Test
    public void pagesShowUnlockedCardsAndEggsAndTheButtonsPlayAndShowMore() {
        CollectionActivity collection = openCollection();
        assertEquals(R.drawable.a1, imageOf(currentPage(collection)));

        Screens.click(collection, R.id.btn_pager_right);
        assertEquals(1, collection.mViewPager.getCurrentItem());
        assertEquals(R.drawable.game_egg, imageOf(currentPage(collection)));
        Screens.click(collection, R.id.btn_pager_left);
        assertEquals(0, collection.mViewPager.getCurrentItem());

        Screens.click(collection, R.id.play_small);
        Screens.openStarted(collection, GameActivity.class);
        Screens.click(collection, R.id.more_small);
        // The more button adds its screen to the platform fragment manager under the tag moreApp,
        // not to the support one.
        assertNotNull(collection.getFragmentManager().findFragmentByTag("moreApp"));
    }

    @Test
    public void leftStopsAtTheFirstPageAndEveryThirdPageAsksForAnInterstitial() {
        CollectionActivity collection = openCollection();
        // A live counter: the listener from Screens adds one for each interstitial shown and loads
        // the next, so later requests can show again.
        int[] interstitials = Screens.countInterstitials(collection.adHandler);

        Screens.click(collection, R.id.btn_pager_left);
        // Left on the first page keeps the pager at 0.
        assertEquals(0, collection.mViewPager.getCurrentItem());
        // Page 0 was built with the screen; moving on to the last page builds pages 2 to 11.
        for (int page = 1; page < 12; page++) {
            Screens.click(collection, R.id.btn_pager_right);
        }
        assertEquals(11, collection.mViewPager.getCurrentItem());
        assertEquals("pages 3, 6 and 9", 3, interstitials[0]);
    }

    @Test
    public void aTapOnAnUnlockedCardShowsItFullSizeAndATapOnThatGoesBack() {
        CollectionActivity collection = openCollection();

        Screens.click(currentPage(collection));
        // The detail view is a support fragment placed in the container R.id.activity_main, so a
        // null there means no detail view is shown.
        Fragment detailed = collection.getSupportFragmentManager().findFragmentById(R.id.activity_main);
        assertEquals(DetailedView.class, detailed.getClass());
        assertEquals(R.drawable.a1, shadowOf(((DetailedView) detailed).detailImage.getBackground()).getCreatedFromResId());

        Screens.click(detailed.getView());
        assertNull(collection.getSupportFragmentManager().findFragmentById(R.id.activity_main));

        // Page 1 holds the egg of a locked card.
        Screens.click(collection, R.id.btn_pager_right);
        Screens.click(currentPage(collection));
        assertNull("a locked card opens nothing", collection.getSupportFragmentManager().findFragmentById(R.id.activity_main));
    }

    @Test
    public void theScreenSetsTheStatusBarColourItNames() {
        CollectionActivity collection = openCollection();
        assertEquals(ContextCompat.getColor(collection, R.color.colorAccent), collection.getWindow().getStatusBarColor());
    }

    /**
     * The page that the pager shows, where it has laid it out.
     */
    private static View currentPage(CollectionActivity collection) {
        // The pager keeps neighbouring pages as children too, so the page in view is the one whose
        // left edge sits at currentItem × pager width. Example: item 1 in a 480-pixel-wide pager
        // has its left edge at 480.
        for (int i = 0; i < collection.mViewPager.getChildCount(); i++) {
            View page = collection.mViewPager.getChildAt(i);
            if (page.getLeft() == collection.mViewPager.getCurrentItem() * collection.mViewPager.getWidth()) {
                return page;
            }
        }
        // No child at that offset means the pager has not laid out the current page.
        throw new AssertionError("no page in view");
    }

    private static int imageOf(View page) {
        ImageView image = page.findViewById(R.id.collection_detailed);
        // The Robolectric shadow records the resource id the drawable was created from, which is
        // then compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
