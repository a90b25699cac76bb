/*
 * Builds one TimePickerDialog seeded with the current hour and minute; the chosen time goes
 * straight to the hosting activity.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Time picker dialog that starts at the current time and reports the chosen time to its
 * activity, which must implement TimePickerDialog.OnTimeSetListener.
 */
public class TimePickerHippoApps extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // The cast throws ClassCastException unless the activity implements the listener. The 12-
        // or 24-hour display follows the device setting.
        return new TimePickerDialog(getActivity(), (TimePickerDialog.OnTimeSetListener) getActivity(),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }
}
