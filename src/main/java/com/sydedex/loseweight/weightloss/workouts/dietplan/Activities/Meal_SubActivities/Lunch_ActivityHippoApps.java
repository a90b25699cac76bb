/*
 * Shows the lunch suggestions for the diet-plan day the user picked, using the same flow as the
 * dinner screen. onCreate sets the lunch layout, loads a banner and a native ad through the ads
 * manager singleton, links the two meal TextViews and fills them. Each fill method calls
 * getMealClickedDay to load the day label from the ProgressPreferences file into mealDayClicked
 * and then switches on it. Only "Day 30" sets text; any other label leaves the layout text in
 * place. The order of the two fill calls does not matter, since each reads the preference itself.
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

public class Lunch_ActivityHippoApps extends AppCompatActivity {


    // Reused and managed String data in this activity
    // Shared preferencs names
    public static final String ProgressPreferences = "ProgressPreferences";

    // Shared preferences
    SharedPreferences lunchPreferecnes;

    // Meal day clicked stored here
    String mealDayClicked;

    // views
    TextView vegetarianMeal,nonVegetarianMeal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the content view first is what makes the later findViewById calls return real
        // views.
        setContentView(R.layout.activity_meal_lunch_hippoapps);

        ActionBar actionBar = getSupportActionBar();
        // Fails immediately if the activity theme has no action bar, so setTitle is never reached
        // with null.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Lunch");

        // Find your native ad container and banner ad container
        FrameLayout bannerAdContainer = findViewById(R.id.bannerAd);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);

        // Load and show the smart banner ad
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, bannerAdContainer);

        // Load and show the native ad
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(this, nativeAdContainer,R.layout.meatplan_sub_native_fb_hippoapps);

        // Linking views from xml file
        nonVegetarianMeal = findViewById(R.id.nonVegetarianLunchMeal);
        vegetarianMeal = findViewById(R.id.vegetarianLunchMeal);

        // Runs after both views are linked; the Day 30 cases need them non-null when they call
        // setText.
        addNonVegetarianData();
        addVegetarianData();

    }


    //-------------------------------
    /*
      Adding Non-Vegetarian Data
      Checking which day the user clicked; only Day 30 has a meal to show
     */
    public void addNonVegetarianData() {

        getMealClickedDay();

        // A null label here throws NullPointerException, which means the key has to exist before
        // this screen starts; unmatched labels such as "" fall out of the switch with no change.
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

            // No break after Day 19, so it runs into the Day 20 case, which also does nothing.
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

                // Sets text only for Day 30; for example, a stored "Day 5" breaks out and the view
                // keeps its layout text.
                nonVegetarianMeal.setText("2 cups No-Cook Black Bean Salad");

                break;
        }

    }

    //-------------------------------
    /*
      Adding Vegetarian Data
      Checking which day the user clicked; only Day 30 has a meal to show
     */
    public void addVegetarianData() {

        // Fetches the label again; the value is the one addNonVegetarianData just read, since
        // nothing here writes it.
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

                // The string pieces are joined with single trailing spaces into one line, not
                // shown as separate lines.
                vegetarianMeal.setText(
                        "2 cups mixed greens " +
                                "5 cherry tomatoes " +
                                "1/2 cup cucumber " +
                                "1/4 cup Spiced Chickpea \"Nuts\" " +
                                "1 Tbsp feta cheese");

                break;
        }


    }

    //-------------------------------
    // Checking which day the user is currently going on
    public void getMealClickedDay() {
        // Opened in private mode, so only this app can read the file; each call returns the same
        // stored data.
        lunchPreferecnes = getSharedPreferences(ProgressPreferences, MODE_PRIVATE);
        // If the key is missing the assignment is skipped and mealDayClicked keeps its previous
        // value, null on the first call, rather than the "" default.
        if (lunchPreferecnes.contains("mealDayClicked"))
            mealDayClicked = lunchPreferecnes.getString("mealDayClicked", "");
    }

    @Override
    public void onBackPressed() {
        // Closes the lunch screen and returns to the activity below it.
        finish();
    }
}
