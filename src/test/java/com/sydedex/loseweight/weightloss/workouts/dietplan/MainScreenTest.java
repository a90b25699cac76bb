/*
 * Starts the main screen through the shared openMain helper. It checks the menu routing, the Back
 * path through the workout fragments, and the toast of TestingHippoApps. Each menu item must start
 * the listed activity, and that activity, built from the very same intent, must survive setup
 * without finishing.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Calories.CalorieCalculatorHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.Fragment_Showing_DaysHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Chellenges_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.FoodAndBodyPartsHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Meal_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Progress_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.TestingHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Tips_FragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities.RemainderActivityHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Main screen: its menu, Back through the fragments, and the Testing screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void menuOpensEachScreenAndTheTipsFragment() {
        Main_ActivityHippoApps main = openMain();
        // Both arrays are paired by index, so they must stay the same length and order.
        int[] items = {R.id.menu_meal_plan, R.id.menu_report, R.id.menu_challenges,
                R.id.menu_food_and_body_parts, R.id.menu_calorie_calculator, R.id.menu_reminder};
        Class<?>[] screens = {Meal_ActivityHippoApps.class, Progress_ActivityHippoApps.class,
                Chellenges_ActivityHippoApps.class, FoodAndBodyPartsHippoApps.class,
                CalorieCalculatorHippoApps.class, RemainderActivityHippoApps.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem is true only when the item was handled, which Main signals by
            // returning true.
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            // Each click queues one intent. Reading it here consumes it, so the next iteration
            // sees only its own.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Built from the started intent so any extras it carries reach the screen; isFinishing
            // catches screens that finish during setup.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            idle();
            assertFalse(screen.isFinishing());
        }

        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_tips));
        idle();
        // Tips replaces the modes fragment in the same container, so the modes card is gone.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.my_container) instanceof Tips_FragmentHippoApps);
        assertEquals("Tips", main.getSupportActionBar().getTitle());
        assertTrue(main.findViewById(R.id.imageView10).isShown());
        assertNull(main.findViewById(R.id.carview_easyplan));
    }

    @Test
    public void backPopsDaysListToModesThenFinishesMain() {
        Main_ActivityHippoApps main = openMain();
        // The easy-plan card opens the days list inside Main, not a new activity.
        main.findViewById(R.id.carview_easyplan).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.my_container) instanceof Fragment_Showing_DaysHippoApps);
        assertTrue(main.findViewById(R.id.RV).isShown());
        assertEquals("Beginner Workout", main.getSupportActionBar().getTitle());

        // The days list is a back-stack entry with a registered handler, so Back returns to the
        // modes fragment and Main stays open.
        main.onBackPressed();
        idle();
        assertTrue(main.findViewById(R.id.carview_easyplan).isShown());
        assertNull(main.findViewById(R.id.RV));
        assertEquals("Exercise Modes", main.getSupportActionBar().getTitle());
        assertFalse(main.isFinishing());

        // Now the stack is empty, so Back takes the default path and Main finishes.
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void testingScreenToastsTheUpdatedValueOnlyWhenGiven() {
        // The extra "updated" carries 7, which is shown as "value of 7".
        Intent withValue = new Intent(RuntimeEnvironment.getApplication(), TestingHippoApps.class).putExtra("updated", 7);
        Robolectric.buildActivity(TestingHippoApps.class, withValue).setup();
        idle();
        assertEquals("value of 7", ShadowToast.getTextOfLatestToast());

        // Without the extra no toast appears, so the count stays at the one from the first launch.
        Robolectric.buildActivity(TestingHippoApps.class, new Intent(RuntimeEnvironment.getApplication(), TestingHippoApps.class)).setup();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
