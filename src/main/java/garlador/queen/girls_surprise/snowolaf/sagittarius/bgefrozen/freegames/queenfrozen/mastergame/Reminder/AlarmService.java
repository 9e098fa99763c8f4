/*
 * Posts one reminder notification each time the service is created and then stops itself, so every
 * start yields a single notification and no lasting service. Tapping the notification opens
 * MainActivity through a pending intent, and the notification dismisses itself once tapped.
 * Binding is not supported, since onBind returns null.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.Reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.MainActivity;
import garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.R;

public class AlarmService extends Service {

    private NotificationManager mManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        Log.d("TAG","service created");

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher,
                        new BitmapFactory.Options()))
                .setContentTitle("Time to unlock some collections!")
                .setContentText("")
                .setColor(Color.BLACK);


        Intent resultIntent = new Intent(this,MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top of its task instead of
        // stacking a new copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across notifications
        // and replaces its extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        builder.setContentIntent(pendingIntent);

        Notification notif = builder.build();
        // hide the notification after its selected
        notif.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new reminder replace the previous one rather than piling up.
        notificationManager.notify(0, notif);
        // stopSelf runs while still inside onCreate; the notification is already posted, so the
        // service ends right after creation.
        stopSelf();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
