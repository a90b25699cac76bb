/*
 * The flow goes from AddTimePicker, which shows a TimePickerHippoApps dialog fragment, to
 * onTimeSet, which this activity implements as the time listener. onTimeSet turns the picked hour
 * and minute into a Calendar for today, shows the time, saves reminder 0 and calls
 * AlarmReceiverHippoApps.setAlarm. Any action-bar item returns to the main activity.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.TimePickerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.Calendar;

/**
 * Lets the user pick a time, then stores the reminder and schedules an AlarmReceiverHippoApps
 * broadcast for that time today.
 */
public class RemainderActivityHippoApps extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {


    /**
     * Shows the last time the user picked, as built in onTimeSet.
     */
    TextView alarmTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remainder_hippoapps);

        alarmTextView = findViewById(R.id.textalarm);

        //Add back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the time picker with the tag "timePicker" through the support fragment manager.
     */
    public void AddTimePicker(View view) {

        TimePickerHippoApps timePickerFragment = new TimePickerHippoApps();

        timePickerFragment.show(getSupportFragmentManager(), "timePicker");

    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

        // The Calendar keeps today's date and the current milliseconds. A picked time earlier than
        // now therefore gives a past target, and setAlarm fires it at once. For example, choosing
        // 7:05 at 9:00 fires right away, not at 7:05 the next day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);

        String timetext = "Alarm set for : ";

        // Only the minute is zero-padded, so hour 7 and minute 5 give "Alarm set for : 7:05".
        timetext += hourOfDay + ":" + String.format("%02d", minute);


        alarmTextView.setText(timetext);



        // The fixed reminder id 0 means each new time replaces the stored reminder and its
        // previous alarm instead of adding another.
        new ReminderDatabaseHippoApps(this).saveReminder(new ReminderDatabaseHippoApps.Reminder(0, timetext, c.getTimeInMillis()));
        // setAlarm schedules a one-shot alarm, so the reminder fires once and does not repeat
        // daily.
        new AlarmReceiverHippoApps().setAlarm(this, c, 0);

        Toast.makeText(this,"Alarm is set :",Toast.LENGTH_SHORT).show();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, starts the main activity with request code 0.
        // Returning true marks the item as handled.
        Intent intent = new Intent(getApplicationContext(), Main_ActivityHippoApps.class);
        startActivityForResult(intent, 0);
        return true;
    }
}
