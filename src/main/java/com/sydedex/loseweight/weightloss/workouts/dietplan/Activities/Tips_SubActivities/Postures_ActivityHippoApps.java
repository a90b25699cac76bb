/*
 * Shows ten posture tips as a vertical list under an ad banner, each row pairing a drawable with a
 * string resource. The two arrays are fixed fields that onCreate hands together to
 * YogaAndPosturesAdapterHippoApps. Both the back key and the toolbar Up arrow close the screen by
 * finishing it.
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

public class Postures_ActivityHippoApps extends AppCompatActivity {

    /**
     * Image ids for the rows. There are ten, matching description, and entry i sits with
     * description entry i, so add or reorder both arrays together.
     */
    private Integer[] images = {
            //Order images juri kr degi description k saath
            R.drawable.backpack_wearing,
            R.drawable.taking_barbell_on_shoulder,
            R.drawable.sitting_posture,
            R.drawable.proper_sitting_posture_at_desk,
            R.drawable.do_a_bird_dog,
            R.drawable.standing_and_texting,
            R.drawable.proper_standing_position,
            R.drawable.correct_llifting,
            R.drawable.keep_your_head_elevated,
            R.drawable.sit_using_ideal_posture
    };

    /**
     * String resource ids holding each row's text, in the same order as images.
     */
    private int[] description = {
            R.string.backpack_wearing,
            R.string.barbell_on_shoulder,
            R.string.ideal_posture,
            R.string.posture_at_desk,
            R.string.do_a_bird_dog,
            R.string.standing_and_texting,
            R.string.proper_standing_position,
            R.string.correct_lifting,
            R.string.head_elevated,
            R.string.simple_setting,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postures_hippoapps);

        getSupportActionBar().setTitle("Posture");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        // The banner goes into the nativeAd frame, so activity_postures_hippoapps must contain
        // that view.
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, nativeAdContainer);

        RecyclerView myRecyclerView = findViewById(R.id.viewPager_postures);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets both arrays as they stand. Nothing in this class changes them
        // afterward, so no change notification follows.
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
        // Calls finish() directly instead of the default back handling, so the Up arrow (routed
        // here) and the back key both just close this activity.
        finish();
    }

}
