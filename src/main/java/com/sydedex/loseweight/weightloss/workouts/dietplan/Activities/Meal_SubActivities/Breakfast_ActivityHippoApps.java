/*
 * Displays the breakfast for the meal-plan day the user picked, with a vegetarian option and a
 * non-vegetarian option. onCreate binds two TextViews, and only after that calls addVegetarianData
 * and addNonVegetarianData. Each of those first calls getMealClickedDay, which reloads the stored
 * day string from shared preferences, and then switches on that string to choose the text. This
 * class only reads the day; it is stored somewhere else under the key "mealDayClicked".
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.Objects;

public class Breakfast_ActivityHippoApps extends AppCompatActivity {

    TextView vegetarianMeal,nonVegetarianMeal;

    /**
     * This preferences file name must match the name used where "mealDayClicked" is written, or
     * getMealClickedDay finds no key.
     */
    public static final String ProgressPreferences = "ProgressPreferences";

    SharedPreferences breakfastPreferecnes;

    /**
     * Holds a label such as "Day 30". It is assigned only when the key exists, and otherwise keeps
     * whatever value it already had.
     */
    String mealDayClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_breakfast_hippoapps);


        //set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Breakfast");

        // Two ads are requested: a Facebook native ad using the meal-plan sub layout, and a
        // Facebook smart banner. Both container ids must exist in
        // activity_meal_breakfast_hippoapps.
        FrameLayout facebookNativeAd = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(this, facebookNativeAd, R.layout.meatplan_sub_native_fb_hippoapps);

        FrameLayout facebookSmartBanner = findViewById(R.id.bannerAd);
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, facebookSmartBanner);



        // These must be bound before the two add...Data calls below, because those methods call
        // setText on these fields.
        vegetarianMeal = findViewById(R.id.vegetarianBreakfastMeal);
        nonVegetarianMeal = findViewById(R.id.nonVegetarianBreakfastMeal);

        // The two calls can run in either order. Each one reads the stored day again on its own.
        addVegetarianData();
        addNonVegetarianData();

    }


    @Override
    public void onBackPressed() {
        // Back closes this screen and returns to whatever activity is below it on the task stack.
        finish();
    }




    /**
     * Fills the non-vegetarian TextView. Matching is case-sensitive string equality, so "Day 30"
     * sets the text. A value such as "day 30" or "Day 31" matches no case and leaves the layout's
     * own text in place.
     */
    public void addNonVegetarianData(){

        getMealClickedDay();

        // only Day 30 has a meal text so far
        switch (mealDayClicked) {
            // Days 1 through 29 fall into cases that only break, so the TextView keeps whatever
            // the layout defines.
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
                break;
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

                nonVegetarianMeal.setText("2 Muffin-Tin Quiches with Smoked Cheddar & Potato and 1 medium orange");
                break;
        }

    }


    /**
     * Works like addNonVegetarianData, but writes into the vegetarian TextView.
     */
    public void addVegetarianData(){

        getMealClickedDay();

        // only Day 30 has a meal text so far
        switch (mealDayClicked) {
            // Days 1 through 29 leave the vegetarian text unchanged.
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
                break;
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

                vegetarianMeal.setText("1 cup nonfat plain Greek yogurt 1/2 cup muesli 1/2 cup blueberries");
                break;
        }

    }

    public void getMealClickedDay(){

        // The file is opened in MODE_PRIVATE, so it is readable only by this app. The contains()
        // check means the "" default is used only when the key is missing by the time getString
        // runs.
        breakfastPreferecnes = getSharedPreferences(ProgressPreferences, MODE_PRIVATE);
        if(breakfastPreferecnes.contains("mealDayClicked")) {
            mealDayClicked = breakfastPreferecnes.getString("mealDayClicked","");
        }

    }


}
