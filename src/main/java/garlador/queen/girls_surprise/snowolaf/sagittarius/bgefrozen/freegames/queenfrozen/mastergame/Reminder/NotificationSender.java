/*
 * Schedules a daily, inexact, device-waking broadcast to AlarmMessageReceiver, starting at the
 * current time. The pending intent always uses request code 0 and the same intent, so a repeat
 * call replaces the earlier alarm rather than adding another.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.Reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationSender {

    public static void setAlarm(Context context)
    {
        Calendar calendar = Calendar.getInstance();

        Intent myIntent = new Intent(context, AlarmMessageReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, 0);

        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pendingIntent);

    }
}
