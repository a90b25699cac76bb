/*
 * Schedules reminder alarms and turns each fired alarm into a workout notification. setAlarm and
 * setRepeatAlarm send a broadcast back to this receiver, keyed by the reminder id as the request
 * code, and they enable BootReceiverHippoApps. cancelAlarm cancels by the same key and disables
 * that receiver once no other stored reminder remains. When an alarm fires, onReceive looks up the
 * reminder's title and picks one of twelve motivational quotes by a rotating index kept in the
 * "MyPREFERENCES" file. It posts a notification that opens the splash screen, then saves the
 * advanced index, so successive alarms cycle through the quotes.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Splash_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.Calendar;

public class AlarmReceiverHippoApps extends WakefulBroadcastReceiver {
    /**
     * The notification channel id, shared by the channel created on Android O and later and by the
     * builder.
     */
    String CHANNEL_ID = "my_channel_01";
    AlarmManager mAlarmManager;
    PendingIntent mPendingIntent;
    /**
     * Starts at 0 for each receiver instance; the real position comes from the "index" preference
     * and is written back after each notification.
     */
    int counter = 0;
    /**
     * Holds the string resource id of the chosen quote.
     */
    int mMotivation;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The id travels as a String extra, because the schedule methods store it with
        // Integer.toString. A missing extra makes parseInt throw NumberFormatException.
        int reminder_id = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
        ReminderDatabaseHippoApps reminderDatabase = new ReminderDatabaseHippoApps(context);
        // The reminder's title becomes the notification ticker text.
        String title = reminderDatabase.getReminder(reminder_id).getTitle();
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

        //Getting the previous value
        counter = sharedPreferences.getInt("index", counter);

        Intent repeating_intent = new Intent(context, Splash_ActivityHippoApps.class);
        repeating_intent.putExtra("Reminder_ID", Integer.toString(reminder_id));
        // Using reminder_id as the request code keeps a separate tap intent for each reminder.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one that has the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, reminder_id, repeating_intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // counter is always kept between 0 and 11 by the wrap below, so exactly one branch sets
        // mMotivation. For example, an index of 4 selects quote_4.
        if (counter == 0)
            mMotivation = R.string.quote_0;
        else if (counter == 1)
            mMotivation = R.string.quote_1;
        else if (counter == 2)
            mMotivation = R.string.quote_2;
        else if (counter == 3)
            mMotivation = R.string.quote_3;
        else if (counter == 4)
            mMotivation = R.string.quote_4;
        else if (counter == 5)
            mMotivation = R.string.quote_5;
        else if (counter == 6)
            mMotivation = R.string.quote_6;
        else if (counter == 7)
            mMotivation = R.string.quote_7;
        else if (counter == 8)
            mMotivation = R.string.quote_8;
        else if (counter == 9)
            mMotivation = R.string.quote_9;
        else if (counter == 10)
            mMotivation = R.string.quote_10;
        else if (counter == 11)
            mMotivation = R.string.quote_11;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The importance setting only takes effect through the channel created below, on Android O
        // and later.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Notification channels exist only from API 26. Creating a channel that already exists
        // again only updates its name, so doing this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence name = "My New Channel";
            // Create the channel for the notification
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name, importance);

            // Notify the system
            notificationManager.createNotificationChannel(mChannel);
        }

        // The notification title is fixed, the reminder title appears only as the ticker, and the
        // chosen quote is shown as expandable big text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentTitle("Time To Workout")
                .setSmallIcon(R.drawable.ic_alarm_black_24dp)
                .setTicker(title)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getResources().getString(mMotivation)))
                .setOnlyAlertOnce(true);

        // Advances the quote index with a wrap: 11 becomes 12, which is reset to 0, so the alarm
        // after quote_11 shows quote_0.
        counter += 1;
        if (counter == 12)
            counter = 0;

        //Appending the new value
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply saves the index asynchronously, so the next onReceive reads the value that was
        // already advanced.
        editor.putInt("index", counter);
        editor.apply();


        // Issue the notification
        notificationManager.notify(reminder_id, builder.build());
    }

    /**
     * Schedules a one-shot alarm. The wall-clock target becomes an offset from now, added to
     * elapsedRealtime. A target in the past gives a negative offset, so the alarm is due at once.
     * ELAPSED_REALTIME_WAKEUP wakes the device when the alarm is due.
     */
    public void setAlarm(Context context, Calendar calendar, int reminder_id) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiverHippoApps.class);
        intent.putExtra("Reminder_ID", Integer.toString(reminder_id));
        // FLAG_CANCEL_CURRENT discards any earlier pending broadcast with this request code.
        // Scheduling the same reminder_id again therefore replaces its alarm and does not add a
        // second one.
        mPendingIntent = PendingIntent.getBroadcast(context, reminder_id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long alarmTime = calendar.getTimeInMillis();
        long trigger = alarmTime - currentTime; //calculating the gap between now and the alarm time
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + trigger, mPendingIntent);

        // Enables BootReceiverHippoApps, the receiver that cancelAlarm switches off again.
        // DONT_KILL_APP keeps the app process alive while the setting changes.
        ComponentName receiver = new ComponentName(context, BootReceiverHippoApps.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Works like setAlarm but repeats every RepeatTime milliseconds after the first trigger. For
     * example, a target 30 minutes ahead gives an offset of 1,800,000 ms, and a RepeatTime of
     * 86,400,000 then fires once a day. From API 19 on, setRepeating alarms are inexact.
     */
    public void setRepeatAlarm(Context context, Calendar calendar, int reminder_id, long RepeatTime) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiverHippoApps.class);
        intent.putExtra("Reminder_ID", Integer.toString(reminder_id));
        mPendingIntent = PendingIntent.getBroadcast(context, reminder_id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        long alarmTime = calendar.getTimeInMillis();
        long trigger = alarmTime - currentTime; //calculating the gap between now and the alarm time
        mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + trigger, RepeatTime, mPendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiverHippoApps.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Cancels the alarm scheduled for reminder_id and may disable the boot receiver.
     */
    public void cancelAlarm(Context context, int reminder_id) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The Reminder_ID extra is left out because PendingIntent matching ignores extras. The
        // same target class and request code are enough to find the intent that setAlarm
        // registered.
        Intent intent = new Intent(context, AlarmReceiverHippoApps.class);
        mPendingIntent = PendingIntent.getBroadcast(context, reminder_id, intent, 0);
        mAlarmManager.cancel(mPendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiverHippoApps.class);
        PackageManager pm = context.getPackageManager();

        // Disables the boot receiver once no other stored reminder is left for it to set again.
        for (ReminderDatabaseHippoApps.Reminder reminder : new ReminderDatabaseHippoApps(context).getAllReminders()) {
            // Any stored reminder with another id keeps the receiver enabled. For example, with
            // stored ids {0, 3}, cancelling 0 returns when it reaches 3. A record with the
            // cancelled id itself is not counted, because it is not deleted here.
            if (reminder.getId() != reminder_id) {
                return;
            }
        }
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
