/*
 * Puts the modes fragment in my_container on first creation, swaps in tips from the menu, and
 * starts one activity for each other menu item. Back goes to the registered fragment while the
 * back stack is not empty. Otherwise it takes the default path, which finishes the screen when
 * nothing else is stacked.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Calories.CalorieCalculatorHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.RemainderActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.BackPressedForFragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

/**
 * Main screen. It hosts the workout modes (first) and the tips fragments in my_container, and its
 * menu opens the other screens. Each fragment registers itself in backPressInFrag, which takes the
 * Back key while the fragment back stack has entries.
 */
public class Main_ActivityHippoApps extends AppCompatActivity {

    /**
     * Mode the days list falls back to when it gets no arguments: 1 beginner, 2 intermediate, any
     * other value advance.
     */
    public static int MODE_SELECTED;

    /**
     * Holds only the last fragment that set it. It is null until one does, and until then Back
     * always takes the default path.
     */
    public BackPressedForFragmentHippoApps backPressInFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_hippoapps);
        // After a recreation the restored fragment stays; replacing it again would add a second
        // modes fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.my_container, new Fitness_FragmentHippoApps()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu_hippoapps, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_tips) {
            // Added to the back stack, so the tips screen counts as an entry and Back is routed to
            // the registered fragment.
            getSupportFragmentManager().beginTransaction().addToBackStack("Fragment_Tips").replace(R.id.my_container, new Tips_FragmentHippoApps()).commit();
        } else if (id == R.id.menu_meal_plan) {
            startActivity(new Intent(this, Meal_ActivityHippoApps.class));
        } else if (id == R.id.menu_report) {
            startActivity(new Intent(this, Progress_ActivityHippoApps.class));
        } else if (id == R.id.menu_challenges) {
            startActivity(new Intent(this, Chellenges_ActivityHippoApps.class));
        } else if (id == R.id.menu_food_and_body_parts) {
            startActivity(new Intent(this, FoodAndBodyPartsHippoApps.class));
        } else if (id == R.id.menu_calorie_calculator) {
            startActivity(new Intent(this, CalorieCalculatorHippoApps.class));
        } else if (id == R.id.menu_reminder) {
            startActivity(new Intent(this, RemainderActivityHippoApps.class));
        } else {
            // Items not listed fall through to the default handling, and its answer is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Both checks are needed: an empty stack means the first fragment is showing, and a
        // missing handler would make this a call on null.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && backPressInFrag != null) {
            backPressInFrag.backPressed();
        } else {
            super.onBackPressed();
        }
    }
}
