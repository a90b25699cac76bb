/*
 * Walks every stored reminder once per boot broadcast. It hands each reminder that is still in the
 * future, with its own id, to a single AlarmReceiverHippoApps instance.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Sets the stored reminders' alarms that are still to come again after a reboot, since alarms do
 * not survive one.
 * AlarmReceiverHippoApps enables this receiver when it sets an alarm and disables it on cancel
 * once no other reminder is stored.
 */
public class BootReceiverHippoApps extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action reaching this receiver does nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmReceiverHippoApps alarmReceiver = new AlarmReceiverHippoApps();
            for (ReminderDatabaseHippoApps.Reminder reminder : new ReminderDatabaseHippoApps(context).getAllReminders()) {
                // A reminder whose time has passed has already gone off.
                if (reminder.getTime() < System.currentTimeMillis()) {
                    continue;
                }
                Calendar calendar = Calendar.getInstance();
                // setAlarm takes a Calendar, so the stored milliseconds are loaded into one; each
                // reminder gets a fresh Calendar.
                calendar.setTimeInMillis(reminder.getTime());
                alarmReceiver.setAlarm(context, calendar, reminder.getId());
            }
        }
    }
}
