package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity.onBackPressed only finishes; Android's first pops the activity's fragment
 * back stack, which the "more apps" screen is on. Set in robolectric.properties.
 */
@Implements(Activity.class)
public class PlatformBackActivity extends ShadowActivity {

    @RealObject Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        if (!activity.getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
