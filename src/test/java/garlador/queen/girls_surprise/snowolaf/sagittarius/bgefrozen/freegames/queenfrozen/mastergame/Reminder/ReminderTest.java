/*
 * Follows the daily reminder from the alarm the menu schedules to the notification. The alarm's
 * pending intent is sent, the receiver starts AlarmService, and creating that service posts the
 * notification and stops the service. Each step is checked by the class its intent names.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.Reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void theDailyAlarmReachesTheReceiverWhoseServicePostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup takes the menu through create, start and resume, which schedules the alarm.
        Robolectric.buildActivity(MainActivity.class).setup();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmMessageReceiver.class.getName(), broadcast.getComponent().getClassName());

        // Delivered as Android would, to the receiver that the manifest registers.
        alarm.operation.send();
        // The broadcast is delivered on the main looper, so idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());

        // Calling create alone is enough for the service to post the notification and stop itself.
        AlarmService service = Robolectric.buildService(AlarmService.class, started).create().get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is looked up as notification id 0.
        Notification reminder = shadowOf(notifications).getNotification(0);
        assertEquals("Time to unlock some collections!", shadowOf(reminder).getContentTitle().toString());
        assertTrue((reminder.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // This is an exact match, so any other flag on the intent fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.getFlags());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
