/*
 * Shows the finished-workout layout under the action-bar title "Workout Complete"; it reads no
 * intent extras, keeps no state and starts nothing.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

/**
 * Says that the day's workout is complete.
 */
public class ComplteActivtyHippoApps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_hippoapps);
        getSupportActionBar().setTitle("Workout Complete");
    }
}
