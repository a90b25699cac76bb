/*
 * Lists one day's exercises in a two-column grid, with a banner ad, and starts the exercise
 * screen. onCreate reads the list, progress, mode and day name from the intent extras and builds
 * the adapter. GoToReady passes these values on to DescriptionActivityHippoApps with "from" set to
 * "DisplayExercises".
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Fitness_FragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.AdapterDisplayExecisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class DisplayExercisesHippoApps extends AppCompatActivity
{

    List<ExercisesHippoApps> exercises;
    int MODE, Progress;
    LinearLayoutManager mLayoutManager;
    AdapterDisplayExecisesHippoApps adapterDisplayExecises;
    RecyclerView recyclerView;
    String Day_name;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_exercises_hippoapps);

        FrameLayout nativePort = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(DisplayExercisesHippoApps.this, nativePort);

        getSupportActionBar().setTitle("Exercises");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = findViewById(R.id.RV);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(mLayoutManager);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            // The key "Exercie Title" must match the sender exactly. Without extras, exercises
            // stays null and no adapter is set.
            exercises = bundle.getParcelableArrayList("Exercie Title");
            Progress = bundle.getInt("Progress");
            MODE = bundle.getInt(Fitness_FragmentHippoApps.MODESELECTION);
            Log.e("MODE", ""+MODE);
            Day_name = (String) bundle.get("Day");
            adapterDisplayExecises = new AdapterDisplayExecisesHippoApps(this,exercises);
            recyclerView.setAdapter(adapterDisplayExecises);
            getSupportActionBar().setTitle(Day_name);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
        // Empties the received list after finishing; this needs the extras to have been present,
        // since exercises is null otherwise.
        exercises.clear();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removing the adapter recycles every row, which ends the rows' image threads.
        recyclerView.setAdapter(null);
    }

    /**
     * No "index" extra is sent, so the exercise screen's getInt("index") returns 0 and it starts
     * at the first exercise.
     */
    public void GoToReady(View v)
    {
        Intent i = new Intent(this, DescriptionActivityHippoApps.class);
        Bundle bundle = new Bundle();
        // The cast holds because the list came from getParcelableArrayList, which returns an
        // ArrayList.
        bundle.putParcelableArrayList("Exercise", (ArrayList<? extends Parcelable>) exercises);
        bundle.putString("DayNo", Day_name);
        bundle.putInt("Progress",Progress);
        bundle.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE);
        Log.e("modFromDisplay", MODE+"");
        // This value makes DescriptionActivityHippoApps take the index and day from "index" and
        // "DayNo".
        i.putExtra("from","DisplayExercises");
        i.putExtras(bundle);
        startActivity(i);
    }
}
