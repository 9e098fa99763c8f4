/*
 * Plays the game screen through touches sent to the window, as a finger would: scratching the egg
 * cover away, a stroke too short to win, and a win on a card already unlocked. A win shows the
 * level and egg count, unlocks the card and starts its animation. Three seconds later a panel for
 * the interstitial appears, and its button brings a fresh cover for the next round. Coverage is
 * checked by drawing the cover view into a bitmap and reading the alpha of one pixel.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.ScratchView.WScratchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    GameActivity game;

    @Before
    public void openTheGameFromTheMenu() throws Exception {
        MainActivity main = Screens.menu();
        Screens.click(main, R.id.btn_start);
        game = Screens.openStarted(main, GameActivity.class);
    }

    @Test
    public void scratchingTheEggAwayWinsTheCardAndNextStartsAFreshRound() {
        WScratchView cover = game.scratchView;
        // The bottom row is checked because the strokes in this test stop short of it, so only the
        // win can clear it.
        assertTrue("the egg covers the card", isCovered(cover, cover.getHeight() - 1));

        // Strokes over the top 92% of the cover: the rest goes by itself at the win.
        scratch(cover, cover.getHeight() * 0.92f);
        assertFalse(isCovered(cover, cover.getHeight() - 1));
        assertEquals("Level: 1", game.level.getText().toString());
        assertEquals("Eggs: 1", game.unlocks.getText().toString());
        assertTrue(SharedPrefsManager.isCardUnlocked(game.gameCard.getId()));
        assertTrue("the card dances", game.scaleDown.isStarted());

        assertEquals(View.GONE, game.intFrameLayout.getVisibility());
        // Runs three seconds of main-thread time, which lets the delayed panel come up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, game.intFrameLayout.getVisibility());
        assertEquals(View.GONE, game.mAdView.getVisibility());

        Screens.click(game, R.id.btn_show_int);
        assertEquals(View.GONE, game.intFrameLayout.getVisibility());
        assertEquals(View.VISIBLE, game.mAdView.getVisibility());
        // The next round builds a new scratch view in place of the old one.
        assertNotSame(cover, game.scratchView);
        assertNull("the scratched egg is taken away", cover.getParent());
        assertTrue("a fresh egg", isCovered(game.scratchView, game.scratchView.getHeight() - 1));
        scratch(game.scratchView, game.scratchView.getHeight());
        assertEquals("Level: 2", game.level.getText().toString());
    }

    @Test
    public void aShortStrokeWinsNothing() {
        // A depth of 1 makes a single stroke along the top row.
        scratch(game.scratchView, 1);
        assertEquals("", game.level.getText().toString());
        assertFalse(SharedPrefsManager.isCardUnlocked(game.gameCard.getId()));
        // Even after the delay, no panel appears without a win.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, game.intFrameLayout.getVisibility());
    }

    @Test
    public void winningACardAlreadyUnlockedAddsNoEgg() {
        // The card is unlocked first, so the win adds no egg and the egg label keeps its empty
        // text.
        SharedPrefsManager.unlockCard(game.gameCard.getId());
        scratch(game.scratchView, game.scratchView.getHeight());
        assertEquals("Level: 1", game.level.getText().toString());
        assertEquals("", game.unlocks.getText().toString());
    }

    /**
     * Touch strokes across the screen, 60 pixels apart, over the cover from its top down to
     * {@code depth}.
     */
    private void scratch(View cover, float depth) {
        int[] at = new int[2];
        // Window coordinates of the cover's top-left corner; they are added to each point because
        // the events go to the decor view.
        cover.getLocationInWindow(at);
        // Dispatching from the top of the window routes each event through the view tree to
        // whatever view lies under the point.
        View screen = game.getWindow().getDecorView();
        // Rows at y = 0, 60, 120 and so on, below depth. Example: a 1000-pixel cover at 92% gives
        // a depth of 920 and rows 0 to 900, sixteen strokes.
        for (float y = 0; y < depth; y += 60) {
            touch(screen, MotionEvent.ACTION_DOWN, at[0], at[1] + y);
            // Moves every 20 pixels from the left edge to the right edge inclusive.
            for (float x = 0; x <= cover.getWidth(); x += 20) {
                touch(screen, MotionEvent.ACTION_MOVE, at[0] + x, at[1] + y);
            }
            touch(screen, MotionEvent.ACTION_UP, at[0] + cover.getWidth(), at[1] + y);
        }
    }

    private static void touch(View screen, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        screen.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    /**
     * Whether the cover, as drawn, hides the middle of row {@code y}.
     */
    private static boolean isCovered(View cover, int y) {
        Bitmap drawn = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs the view's onDraw, so a transparent pixel means the cover is scratched there
        // or not drawn at all.
        cover.draw(new Canvas(drawn));
        return Color.alpha(drawn.getPixel(cover.getWidth() / 2, y)) != 0;
    }
}
