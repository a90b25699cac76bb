/*
 * Test screen that reads an integer extra named "updated" from its launching intent and shows it
 * in a long toast.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class TestingHippoApps extends AppCompatActivity {
    int value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing_hippoapps);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // When extras exist but lack this key, getInt returns 0, so the toast then reads
            // "value of 0".
            value = extras.getInt("updated");
            Toast.makeText(TestingHippoApps.this, "value of " + value, Toast.LENGTH_LONG).show();
        }
    }
}
