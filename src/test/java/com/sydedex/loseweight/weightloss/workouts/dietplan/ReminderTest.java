/*
 * Checks the reminder feature end to end under Robolectric: opening the reminder screen from Main,
 * picking a time, the alarm that choice schedules, the notification its broadcast posts, and
 * re-arming reminders after a boot. Alarm and notification state is read through shadows of the
 * application's system services, which the fields hold. onlyAlarmAt checks that exactly one alarm
 * is scheduled and that it targets AlarmReceiverHippoApps at the expected time. fire then hands
 * that alarm's saved intent straight to a new receiver. Tests therefore chain openReminder, the
 * picker or onTimeSet, onlyAlarmAt and fire, in that order.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Splash_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.AlarmReceiverHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.BootReceiverHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.RemainderActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.ReminderDatabaseHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Reminder: time picker, alarm, notification with the quotes, re-arming after boot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both services come from the same application, so alarms and notifications posted by the
     * screens and receivers are visible through these shadows.
     */
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private RemainderActivityHippoApps openReminder() {
        Main_ActivityHippoApps main = Screens.openMain();
        // The menu click must be handled, and the reminder screen is built with the exact intent
        // that Main started.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_reminder));
        Intent next = shadowOf(main).getNextStartedActivity();
        RemainderActivityHippoApps reminder = Robolectric.buildActivity(RemainderActivityHippoApps.class, next).setup().get();
        Screens.idle();
        return reminder;
    }

    /** The one scheduled alarm, checked to broadcast to AlarmReceiverHippoApps at hour:minute today (or at a time). */
    private ScheduledAlarm onlyAlarmAt(int hour, int minute) {
        // Takes today's date and sets only hour, minute and second; milliseconds keep their
        // current value, which the 60 s tolerance below absorbs.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        return onlyAlarmAt(at);
    }

    private ScheduledAlarm onlyAlarmAt(Calendar at) {
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Requires exactly one alarm; tests that set a time twice rely on this to show that the
        // second alarm replaced the first.
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());   // comes even while the device sleeps
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiverHippoApps.class.getName(), fired.getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        // The alarm runs on the elapsed-realtime clock while the target is a wall-clock time, so
        // both are turned into a remaining delay. For a target one hour ahead, both come to about
        // 3,600,000 ms.
        long expectedDelay = at.getTimeInMillis() - System.currentTimeMillis();
        long delay = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue("delay " + delay + " vs " + expectedDelay, Math.abs(delay - expectedDelay) < 60_000);
        return alarm;
    }

    /** Delivers the alarm's broadcast as the system would and returns the posted notification. */
    private Notification fire(ScheduledAlarm alarm) {
        // Calls onReceive directly with the alarm's saved intent instead of sending the broadcast
        // through the system.
        new AlarmReceiverHippoApps().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Requires exactly one notification even after several fires in one test, so each fire
        // must replace the previous notification rather than add another.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void pickedTimeSetsAlarmWhoseNotificationOpensSplash() throws Exception {
        RemainderActivityHippoApps reminder = openReminder();
        List<View> buttons = new ArrayList<>();
        // The button is found by its text; findViewsWithText takes an ArrayList, hence the cast.
        reminder.getWindow().getDecorView().findViewsWithText((ArrayList<View>) buttons, "Set reminder time", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Screens.idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Sets 7:05 on the dialog itself and confirms with its positive button, so onTimeSet runs
        // as it would for a user.
        picker.updateTime(7, 5);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();

        // The minute is shown with two digits, so 5 appears as "05".
        assertEquals("Alarm set for : 7:05", ((TextView) reminder.findViewById(R.id.textalarm)).getText().toString());
        assertEquals("Alarm is set :", ShadowToast.getTextOfLatestToast());
        ScheduledAlarm alarm = onlyAlarmAt(7, 5);

        // The first fire in a fresh test shows quote_0, and the ticker repeats the screen's "Alarm
        // set for" text.
        Notification shown = fire(alarm);
        assertEquals("Time To Workout", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.quote_0), shown.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals("Alarm set for : 7:05", shown.tickerText.toString());
        assertEquals("my_channel_01", shown.getChannelId());
        // The channel must exist in the notification manager as well as be named on the
        // notification.
        assertTrue(notifications.getNotificationChannel("my_channel_01") != null);

        // Sending the content intent must start Splash, as a tap on the notification would.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash_ActivityHippoApps.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void newTimeReplacesTheEarlierAlarm() {
        RemainderActivityHippoApps reminder = openReminder();
        // Calls onTimeSet directly and skips the dialog; the view argument is null.
        reminder.onTimeSet(null, 7, 5);
        reminder.onTimeSet(null, 21, 30);
        assertEquals("Alarm set for : 21:30", ((TextView) reminder.findViewById(R.id.textalarm)).getText().toString());
        // A single alarm at 21:30 and a ticker naming 21:30 show that the earlier 7:05 alarm was
        // replaced, not kept alongside it.
        assertEquals("Alarm set for : 21:30", fire(onlyAlarmAt(21, 30)).tickerText.toString());
    }

    @Test
    public void quotesGoRoundInMyPreferences() {
        openReminder().onTimeSet(null, 7, 5);
        ScheduledAlarm alarm = onlyAlarmAt(7, 5);
        // Each fire reads "index" from MyPREFERENCES, shows that quote and stores the next index.
        // Two fires show quote_0 and quote_1 and leave the index at 2.
        assertEquals(app.getString(R.string.quote_0), fire(alarm).extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(app.getString(R.string.quote_1), fire(alarm).extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(2, app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getInt("index", -1));

        // With the index set to 11, the fire shows quote_11 and the next one wraps to quote_0, so
        // 11 is the last quote index.
        app.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit().putInt("index", 11).commit();
        assertEquals(app.getString(R.string.quote_11), fire(alarm).extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals(app.getString(R.string.quote_0), fire(alarm).extras.getString(Notification.EXTRA_BIG_TEXT));
    }

    @Test
    public void bootReceiverEnabledBySetAlarmSetsTheStoredAlarmAgain() {
        ComponentName boot = new ComponentName(app, BootReceiverHippoApps.class);
        PackageManager pm = app.getPackageManager();
        // Before any time is set, the boot receiver is not in the enabled state.
        assertFalse(pm.getComponentEnabledSetting(boot) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        openReminder().onTimeSet(null, 7, 5);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(boot));

        // Cancels the alarm that onTimeSet scheduled, so any alarm found later must have been set
        // by the boot receiver.
        alarms.cancel(onlyAlarmAt(7, 5).operation);
        // Reminder 0 is still to come, reminder 1 has gone off already.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        ReminderDatabaseHippoApps database = new ReminderDatabaseHippoApps(app);
        database.saveReminder(new ReminderDatabaseHippoApps.Reminder(0, "later", later.getTimeInMillis()));
        database.saveReminder(new ReminderDatabaseHippoApps.Reminder(1, "gone", System.currentTimeMillis() - 3_600_000));
        // A package-replaced broadcast must schedule nothing; only BOOT_COMPLETED re-arms stored
        // reminders.
        new BootReceiverHippoApps().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        new BootReceiverHippoApps().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Only the future reminder is re-armed, at its stored time, and its intent carries its id
        // as the string "0"; the past reminder is skipped.
        ScheduledAlarm again = onlyAlarmAt(later);
        assertEquals("0", shadowOf(again.operation).getSavedIntent().getStringExtra("Reminder_ID"));

        new AlarmReceiverHippoApps().cancelAlarm(app, 1);   // reminder 0 is still stored
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(boot));
    }
}
