/*
 * Shows the diet-plan menu: four text labels and four images, each opening the Breakfast, Snacks,
 * Lunch or Dinner screen. The Breakfast label opens its screen only after an AdMob interstitial
 * closes, and the Lunch label only after a Facebook interstitial closes. Every other label and
 * image starts its screen directly. None of the intents carry extras, so the Breakfast screen gets
 * the day from shared preferences, not from this activity.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.ShowIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.Objects;

public class Days_ActivityHippoApps extends AppCompatActivity {


    /**
     * Each label and its matching image open the same screen. Only the Breakfast and Lunch labels
     * put an ad in front of it.
     */
    TextView breakfastTxt,snacksTxt,lunchTxt,dinnerTxt;
    ImageView breakfastImg,snacksImg,lunchImg,dinnerImg;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meals_hippoapps);

        //set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Diet Plan");

        // Both native ads are requested on every onCreate. The first container receives a Facebook
        // native ad and the second an AdMob native ad.
        FrameLayout bannerContainer = findViewById(R.id.nativeAd1);
        FrameLayout mediumContainer = findViewById(R.id.nativeAd2);

        AdsManagerHippoApps.getInstance().showFacebookNativeAd(this, bannerContainer, R.layout.meatplan_native_fb_hippoapps);
        AdsManagerHippoApps.getInstance().showAdmobNative(this, mediumContainer, R.layout.meatplan_native_admob_hippoapps);

        breakfastTxt = findViewById(R.id.breakfastTxt);
        breakfastTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The AdMob interstitial path: Breakfast starts only inside onAdClosed, so it
                // depends on the ads manager calling that callback.
                AdsManagerHippoApps.getInstance().showAdmobInterstitial(Days_ActivityHippoApps.this, new ShowIntertialCallBacksHippoApps() {
                    @Override
                    public void onAdClosed() {

                        Intent i = new Intent(getApplicationContext(),Breakfast_ActivityHippoApps.class);
                        startActivity(i);

                    }
                });
            }
        });

        // The Breakfast image skips the interstitial and opens the same screen immediately.
        breakfastImg = findViewById(R.id.breakfastImg);
        breakfastImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(),Breakfast_ActivityHippoApps.class);
                startActivity(i);

            }
        });

        snacksTxt = findViewById(R.id.snacksTxt);
        snacksTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Snacks opens directly from both its label and its image.
                Intent i = new Intent(getApplicationContext(),Snacks_ActivityHippoApps.class);
                startActivity(i);
            }
        });

        snacksImg = findViewById(R.id.snacksImg);
        snacksImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),Snacks_ActivityHippoApps.class);
                startActivity(i);
            }
        });

        lunchTxt = findViewById(R.id.lunchTxt);
        lunchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lunch's label goes through the Facebook interstitial rather than the AdMob one,
                // and opens only in onAdClosed.
                AdsManagerHippoApps.getInstance().showFacebookInterstitial(Days_ActivityHippoApps.this, new ShowIntertialCallBacksHippoApps() {
                    @Override
                    public void onAdClosed() {

                        Intent i = new Intent(getApplicationContext(),Lunch_ActivityHippoApps.class);
                        startActivity(i);

                    }
                });
            }
        });

        lunchImg = findViewById(R.id.lunchImg);
        lunchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Lunch image bypasses the ad.
                Intent i = new Intent(getApplicationContext(),Lunch_ActivityHippoApps.class);
                startActivity(i);
            }
        });

        dinnerTxt = findViewById(R.id.dinnerTxt);
        dinnerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dinner opens directly from both its label and its image.
                Intent i = new Intent(getApplicationContext(),Dinner_ActivityHippoApps.class);
                startActivity(i);

            }
        });

        dinnerImg = findViewById(R.id.dinnerImg);
        dinnerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(),Dinner_ActivityHippoApps.class);
                startActivity(i);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back closes the menu. Any sub-screen opened from it has already finished or is still
        // above it on the stack.
        finish();
    }



}
