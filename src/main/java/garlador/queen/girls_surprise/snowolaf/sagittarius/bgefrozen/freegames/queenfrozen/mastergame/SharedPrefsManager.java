/*
 * Stores card unlock flags, a registration id and an app version in the private KINDER_PREFS
 * preferences. Every accessor is static and reads the shared mContext, so instance(context) or
 * init must run before any get or store call, and the last context passed wins. Writes use commit,
 * which saves synchronously before returning.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsManager {

    private static final String PREFS_NAME = "KINDER_PREFS";
    /**
     * Card keys append the id to this prefix: unlockCard(7) writes key card_id7 as true, and
     * isCardUnlocked(7) reads it back, returning false for a card never unlocked.
     */
    private static final String PREF_BASE_STORE_CARD_UNLOCK = "card_id";

    private static final boolean PREF_DEFAULT_IS_CARD_UNLOCKED = false;

    /**
     * Created once at class load; both instance methods return this same object.
     */
    private static SharedPrefsManager mSingleton = new SharedPrefsManager();

    private static final String PREF_REGID = "RegId";
    private static final String PREF_APP_VER = "appVersion";

    /**
     * getAppVer returns this value when no version has been stored yet.
     */
    private static final int PREF_DEFAULT_APP_VER = Integer.MIN_VALUE;
    private static final String PREF_DEFAULT_REGID = "";

    private static Context mContext;

    /* Access for parameterised instance */
    public static SharedPrefsManager instance(Context context) {
        // Overwrites the shared context used by every static accessor, not only calls made through
        // this instance.
        mContext = context;
        return mSingleton;
    }

    /* Access for non-parameterised instance */
    public static SharedPrefsManager instance() {
        return mSingleton;
    }

    public static void init(Context context) {
        mContext = context;
    }

    public static SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void unlockCard(int id) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(PREF_BASE_STORE_CARD_UNLOCK + id, true);
        editor.commit();
    }

    public static boolean isCardUnlocked(int id) {
      return getPrefs().getBoolean(PREF_BASE_STORE_CARD_UNLOCK + id, PREF_DEFAULT_IS_CARD_UNLOCKED);
    }

    public static void storeRegId(String regId) {
           final SharedPreferences.Editor editor = getPrefs().edit();
           editor.putString(PREF_REGID, regId);
           editor.commit();
       }

       public static String getRegId() {
           return getPrefs().getString(PREF_REGID, PREF_DEFAULT_REGID);
       }

       public static void storeAppVer(int appVer) {
           final SharedPreferences.Editor editor = getPrefs().edit();
           editor.putInt(PREF_APP_VER, appVer);
           editor.commit();
       }

       public static int getAppVer() {
           return getPrefs().getInt(PREF_APP_VER, PREF_DEFAULT_APP_VER);
       }


}
