/*
 * Shows the rest-day layout titled "Rest Day" and puts one FragmentBreakHippoApps into
 * rest_container.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

/**
 * Rest day screen: shows FragmentBreakHippoApps.
 */
public class RestActivityHippoApps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_hippoapps);
        getSupportActionBar().setTitle("Rest Day");
        // Skipped after a recreation, when the fragment manager has already restored the fragment,
        // so a second copy is not stacked on the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.rest_container, new FragmentBreakHippoApps()).commit();
        }
    }
}
