/*
 * Shows eleven yoga poses as a vertical list of image and text rows under a banner ad. Two
 * parallel resource arrays are handed to YogaAndPosturesAdapterHippoApps in onCreate, the same
 * adapter the posture screen uses. Both the back key and the Up arrow finish the activity.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.YogaAndPosturesAdapterHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class Yoga_ActivityHippoApps extends AppCompatActivity {


    /**
     * Pose images in row order. There are eleven entries, matching the eleven in description, and
     * entry i pairs with description entry i.
     */
    private Integer[] images = {
            //Order images juri kr degi description k saath
            R.drawable.chest_and_shoulders,
            R.drawable.crescent_lunge,
            R.drawable.downward_facing_dog,
            R.drawable.easy_sitting_pose,
            R.drawable.fire_log_pose,
            R.drawable.low_lungs_pose,
            R.drawable.lunge_to_exalted_warrior,
            R.drawable.seated_mountain_pose,
            R.drawable.the_worrior_pose,
            R.drawable.upward_facing_dog,
            R.drawable.wheel_pose
    };


    /**
     * Text resource ids, in the same order and number as images. A pose added to one array needs
     * its partner in the other.
     */
    private int[] description = {
            R.string.chest_and_shoulders,
            R.string.crescent_lunge,
            R.string.downward_facing_dog,
            R.string.easy_sitting_pose,
            R.string.fire_log_pose,
            R.string.low_lungs_pose,
            R.string.lunge_to_exalted_warrior,
            R.string.seated_mountain_pose,
            R.string.the_worrior_pose,
            R.string.upward_facing_dog,
            R.string.wheel_pose,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga_hippoapps);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        // The ad call comes right after setContentView because the nativeAd frame it fills must
        // already be inflated. It runs before the action bar is configured.
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, nativeAdContainer);

        getSupportActionBar().setTitle("Yoga");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView myRecyclerView = findViewById(R.id.viewPager_yoga);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity as its context, together with both arrays.
        YogaAndPosturesAdapterHippoApps myAdapter = new YogaAndPosturesAdapterHippoApps(this, images, description);
        myRecyclerView.setAdapter(myAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() closes the screen directly, so Up (routed here by onOptionsItemSelected) and
        // the back key act the same.
        finish();
    }
}
