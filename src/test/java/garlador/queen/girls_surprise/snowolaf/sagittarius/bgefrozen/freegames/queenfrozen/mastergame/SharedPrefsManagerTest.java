/*
 * Checks that card unlocks, the registration id and the app version go through SharedPrefsManager
 * into the KINDER_PREFS file and read back. When unset, these values default to the empty string
 * and Integer.MIN_VALUE.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsManagerTest {

    @Test
    public void aCardsUnlockIsKeptUnderItsIdOnDisk() throws Exception {
        SharedPrefsManager.init(Screens.menu());
        assertFalse(SharedPrefsManager.isCardUnlocked(7));
        SharedPrefsManager.unlockCard(7);

        Application app = RuntimeEnvironment.getApplication();
        // Initialising again from a different context still finds card 7, while card 8 stays
        // locked.
        SharedPrefsManager.init(app);
        assertTrue(SharedPrefsManager.isCardUnlocked(7));
        assertFalse(SharedPrefsManager.isCardUnlocked(8));
        File file = new File(app.getDataDir(), "shared_prefs/KINDER_PREFS.xml");
        // The file on disk must hold the key card_id7 for card 7, so the unlock survives beyond
        // this process.
        assertTrue("written for the next process", new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("card_id7"));
    }

    @Test
    public void theRegistrationIdAndAppVersionAreStoredWithTheirDefaultsWhenUnset() {
        SharedPrefsManager.init(RuntimeEnvironment.getApplication());
        assertEquals("", SharedPrefsManager.getRegId());
        assertEquals(Integer.MIN_VALUE, SharedPrefsManager.getAppVer());

        SharedPrefsManager.storeRegId("registration");
        SharedPrefsManager.storeAppVer(3);
        assertEquals("registration", SharedPrefsManager.getRegId());
        assertEquals(3, SharedPrefsManager.getAppVer());
    }
}
