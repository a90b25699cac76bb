/*
 * Shows the snack suggestions for the diet day picked earlier. onCreate loads the layout, titles
 * the action bar, asks the shared AdsManagerHippoApps instance for a banner ad and a native ad,
 * and then fills the two text views. Each fill method first calls getMealClickedDay, which copies
 * the stored day label from SharedPreferences into mealDayClicked, and then switches on that
 * label. Only the "Day 30" branch writes any text, so every other day keeps whatever text the
 * layout already holds.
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

public class Snacks_ActivityHippoApps extends AppCompatActivity {

    /**
     * Name of the private SharedPreferences file that getMealClickedDay reads the selected day
     * label from.
     */
    public static final String ProgressPreferences = "ProgressPreferences";
    TextView nonVegetarianMeal,vegetarianMeal;
    /**
     * Holds a label such as "Day 7", and is set only by getMealClickedDay; it stays null until a
     * stored value is found.
     */
    String mealDayClicked;
    SharedPreferences snacksPreferecnes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_snacks_hippoapps);
        // requireNonNull throws NullPointerException if the activity theme supplies no support
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Snacks");

        FrameLayout bannerAdContainer = findViewById(R.id.bannerAd);
        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showAdmobBanner(this, bannerAdContainer);
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(this, nativeAdContainer, R.layout.meatplan_sub_native_fb_hippoapps);

        // The views must be looked up before the two fill calls below, because those calls write
        // into them.
        nonVegetarianMeal = findViewById(R.id.nonVegetarianSnacksMeal);
        vegetarianMeal = findViewById(R.id.vegetarianSnacksMeal);

        addNonVegetarianData();
        addVegetarianData();
    }


    /**
     * Writes the non-vegetarian snack into nonVegetarianMeal according to the stored day.
     */
    public void addNonVegetarianData(){

        // The day is read again here and not passed in, so this method depends on the stored key
        // being present. If it is missing, mealDayClicked stays null and switching on a null
        // String throws NullPointerException.
        getMealClickedDay();

        // Days 1 to 29 match a case but do nothing, so for example "Day 12" leaves the layout's
        // default text in place.
        switch (mealDayClicked) {
            case "Day 1": {
                break;
            }
            case "Day 2": {
                break;
            }
            case "Day 3": {
                break;
            }
            case "Day 4": {
                break;
            }
            case "Day 5": {
                break;
            }
            case "Day 6": {
                break;
            }
            case "Day 7": {
                break;
            }
            case "Day 8": {
                break;
            }
            case "Day 9": {
                break;
            }
            case "Day 10": {
                break;
            }
            case "Day 11": {
                break;
            }
            case "Day 12": {
                break;
            }
            case "Day 13": {
                break;
            }
            case "Day 14": {
                break;
            }
            case "Day 15": {
                break;
            }
            case "Day 16": {
                break;
            }
            case "Day 17": {
                break;
            }
            case "Day 18": {
                break;
            }
            case "Day 19": {
                break;
            }
            case "Day 20": {
                break;
            }
            case "Day 21": {
                break;
            }
            case "Day 22": {
                break;
            }
            case "Day 23": {
                break;
            }
            case "Day 24": {
                break;
            }
            case "Day 25": {
                break;
            }
            case "Day 26": {
                break;
            }
            case "Day 27": {
                break;
            }
            case "Day 28": {
                break;
            }
            case "Day 29": {
                break;
            }
            case "Day 30": {
                nonVegetarianMeal.setText("3/4 cup blueberries and 1 cup green tea");
                break;
            }
            // Reached for any label outside "Day 1" to "Day 30", such as "Day 31", and changes
            // nothing.
            default:
                //Handled Cases are just 30
                break;
        }
    }

    /**
     * Works like addNonVegetarianData but fills vegetarianMeal, and it reads the stored day again
     * on its own.
     */
    public void addVegetarianData(){

        getMealClickedDay();

        switch (mealDayClicked) {
            case "Day 1": {
                break;
            }
            case "Day 2": {
                break;
            }
            case "Day 3": {
                break;
            }
            case "Day 4": {
                break;
            }
            case "Day 5": {
                break;
            }
            case "Day 6": {
                break;
            }
            case "Day 7": {
                break;
            }
            case "Day 8": {
                break;
            }
            case "Day 9": {
                break;
            }
            case "Day 10": {
                break;
            }
            case "Day 11": {
                break;
            }
            case "Day 12": {
                break;
            }
            case "Day 13": {
                break;
            }
            case "Day 14": {
                break;
            }
            case "Day 15": {
                break;
            }
            case "Day 16": {
                break;
            }
            case "Day 17": {
                break;
            }
            case "Day 18": {
                break;
            }
            case "Day 19": {
                break;
            }
            case "Day 20": {
                break;
            }
            case "Day 21": {
                break;
            }
            case "Day 22": {
                break;
            }
            case "Day 23": {
                break;
            }
            case "Day 24": {
                break;
            }
            case "Day 25": {
                break;
            }
            case "Day 26": {
                break;
            }
            case "Day 27": {
                break;
            }
            case "Day 28": {
                break;
            }
            case "Day 29": {
                break;
            }
            case "Day 30": {
                // Only Day 30 has a vegetarian snack text, just as in the non-vegetarian switch.
                vegetarianMeal.setText("1/3 cup diced cucumber and 1/3 cup shelled edamame tossed in 1 tsp. lime juice and a pinch each of salt and pepper");
                break;
            }
            default:
                //Handled Cases are just 30
                break;
        }
    }


    /**
     * Loads the day label saved under the key "mealDayClicked" into the mealDayClicked field.
     */
    public void getMealClickedDay(){
        snacksPreferecnes = getSharedPreferences(ProgressPreferences, MODE_PRIVATE);
        // The contains check means the "" default is never used; when the key is absent, the field
        // keeps its previous value.
        if (snacksPreferecnes.contains("mealDayClicked")){
            mealDayClicked = snacksPreferecnes.getString("mealDayClicked", "");
        }
    }


    @Override
    public void onBackPressed() {
        // Finishing directly closes this screen and returns to whatever activity is below it on
        // the back stack.
        this.finish();
    }
}
