/*
 * Shows the dinner suggestions for the diet-plan day the user picked. onCreate sets the layout,
 * asks the shared ads manager singleton to load a banner and a native ad, links the two meal
 * TextViews and then fills them. Each fill method first calls getMealClickedDay, which reads the
 * chosen day label from the ProgressPreferences file into the shared mealDayClicked field, and
 * then switches on that label. Only the "Day 30" case writes a meal, so for any other label both
 * TextViews keep the text the layout gave them.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.Objects;

public class Dinner_ActivityHippoApps extends AppCompatActivity {


    // Shared preferencs names
    public static final String ProgressPreferences = "ProgressPreferences";

    // Shared preferences
    SharedPreferences dinnerPreferecnes;

    // Meal day clicked stored here
    String mealDayClicked;

    // views
    TextView vegetarianMeal,nonVegetarianMeal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null for these ids.
        setContentView(R.layout.activity_meal_dinner_hippoapps);

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException right here if the theme gives no action bar, rather than
        // failing later on setTitle.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Dinner");

        // Find your native ad container and banner ad container
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        FrameLayout bannerAdContainer = findViewById(R.id.bannerAd);

        // Load and show the smart banner ad
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, bannerAdContainer);

        // Load and show the native ad
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(this, nativeAdContainer,R.layout.meatplan_sub_native_fb_hippoapps);

        // Linking views from xml file
        vegetarianMeal = findViewById(R.id.vegetarianDinnerMeal);
        nonVegetarianMeal = findViewById(R.id.nonVegetarianDinnerMeal);

        // Both calls must come after the TextViews are linked, because the Day 30 case calls
        // setText on them.
        addVegetarianData();
        addNonVegetarianData();

    }


    @Override
    public void onBackPressed() {
        // Ends this activity so the screen below it in the task shows again.
        finish();
    }

    //-------------------------------
    /*
      Adding Vegetarian Data
      Checking which day the user clicked; only Day 30 has a meal to show
     */
    public void addVegetarianData() {

        getMealClickedDay();

        // Switching on a null String throws NullPointerException, so the mealDayClicked key must
        // be stored before this screen opens; a label that matches no case, such as "", just skips
        // the switch.
        switch (mealDayClicked) {
            case "Day 1":

                break;

            case "Day 2":

                break;

            case "Day 3":

                break;

            case "Day 4":

                break;

            case "Day 5":

                break;

            case "Day 6":

                break;

            case "Day 7":

                break;

            case "Day 8":

                break;

            case "Day 9":

                break;

            case "Day 10":

                break;

            case "Day 11":

                break;

            case "Day 12":

                break;

            case "Day 13":

                break;

            case "Day 14":

                break;

            case "Day 15":

                break;

            case "Day 16":

                break;

            case "Day 17":

                break;

            case "Day 18":

                break;

            // Day 19 has no statements and falls through to the Day 20 break, so both leave the
            // text unchanged.
            case "Day 19":

            case "Day 20":

                break;

            case "Day 21":

                break;

            case "Day 22":

                break;

            case "Day 23":

                break;

            case "Day 24":

                break;

            case "Day 25":

                break;

            case "Day 26":

                break;

            case "Day 27":

                break;

            case "Day 28":

                break;

            case "Day 29":

                break;

            case "Day 30":

                // The only place the vegetarian view's text is replaced; every other day keeps the
                // layout text.
                vegetarianMeal.setText(
                        "1 1/2 cups Farmers' Market Fried Rice");

                break;
        }

    }

    //-------------------------------
    /*
      Adding Non-Vegetarian Data
      Checking which day the user clicked; only Day 30 has a meal to show
     */
    public void addNonVegetarianData() {

        // Reads the preference again instead of reusing the value from addVegetarianData; both
        // calls see the same stored label.
        getMealClickedDay();

        switch (mealDayClicked) {
            case "Day 1":

                break;

            case "Day 2":

                break;

            case "Day 3":

                break;

            case "Day 4":

                break;

            case "Day 5":

                break;

            case "Day 6":

                break;

            case "Day 7":

                break;

            case "Day 8":

                break;

            case "Day 9":

                break;

            case "Day 10":

                break;

            case "Day 11":

                break;

            case "Day 12":

                break;

            case "Day 13":

                break;

            case "Day 14":

                break;

            case "Day 15":

                break;

            case "Day 16":

                break;

            case "Day 17":

                break;

            case "Day 18":

                break;

            case "Day 19":

            case "Day 20":

                break;

            case "Day 21":

                break;

            case "Day 22":

                break;

            case "Day 23":

                break;

            case "Day 24":

                break;

            case "Day 25":

                break;

            case "Day 26":

                break;

            case "Day 27":

                break;

            case "Day 28":

                break;

            case "Day 29":

                break;

            case "Day 30":

                // The only case that writes the non-vegetarian meal; for example, a stored "Day
                // 12" breaks out and leaves this view as laid out.
                nonVegetarianMeal.setText(
                        "1 serving Mexican Stuffed Acorn Squash with 3/4 cup Mexican Cauliflower Rice");

                break;
        }

    }

    //-------------------------------
    // Checking which day the user is currently going on
    public void getMealClickedDay() {
        // MODE_PRIVATE keeps the file to this app; repeated calls with the same name return the
        // same preferences.
        dinnerPreferecnes = getSharedPreferences(ProgressPreferences, MODE_PRIVATE);
        // When the key is absent the field is not touched, so the "" default is never used here
        // and mealDayClicked stays null on a first read.
        if (dinnerPreferecnes.contains("mealDayClicked"))
            mealDayClicked = dinnerPreferecnes.getString("mealDayClicked", "");
    }
}
