/*
 * Drives the meal plan the way a user would under Robolectric. Each test starts at the Main
 * screen, opens the meal plan through its menu, and then taps grid tiles, meal labels and images,
 * or watches the image slider. The helpers all follow one pattern: click, run the main looper with
 * idle(), then let Screens.next take the activity the click started and build it with that intent.
 * The chosen day passes between screens only through the "mealDayClicked" entry in the
 * "ProgressPreferences" file, which mealDay reads back. The slider and timer tests also depend on
 * real background threads, so they wait with bounded polling.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.next;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Meal_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Breakfast_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Days_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Dinner_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Lunch_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Snacks_ActivityHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Set;

/** Meal plan, from the Main screen's menu to the four meal screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MealPlanTest {

    /**
     * Text a meal screen keeps for a day with no listed meal; the second test expects it in both
     * the vegetarian and the non-vegetarian field.
     */
    private static final String NO_MEAL = "No meal is listed for this day yet.";

    @Test
    public void day30TileOpensDayMenuAndEachMealScreenShowsDay30Meals() {
        Meal_ActivityHippoApps meal = openMealPlan();
        GridView grid = meal.findViewById(R.id.GV);
        // The grid must hold exactly 30 tiles, and tile p must read "Day p+1", so position 0 reads
        // "Day 1" and position 29 reads "Day 30".
        assertEquals(30, grid.getAdapter().getCount());
        for (int p = 0; p < 30; p++) {
            assertEquals("Day " + (p + 1), tileText(grid, p));
        }

        // Tapping position 29 both stores "Day 30" and starts the day menu; the returned day menu
        // is reused for every meal click below.
        Activity days = tap(meal, grid, 29);
        assertEquals("Day 30", mealDay(meal));

        // Rows follow the meal order breakfast, snacks, lunch, dinner; column 0 holds the
        // vegetarian text and column 1 the non-vegetarian one, the same order meals() returns.
        String[][] expected = {
                {"1 cup nonfat plain Greek yogurt 1/2 cup muesli 1/2 cup blueberries",
                        "2 Muffin-Tin Quiches with Smoked Cheddar & Potato and 1 medium orange"},
                {"1/3 cup diced cucumber and 1/3 cup shelled edamame tossed in 1 tsp. lime juice and a pinch each of salt and pepper",
                        "3/4 cup blueberries and 1 cup green tea"},
                {"2 cups mixed greens 5 cherry tomatoes 1/2 cup cucumber 1/4 cup Spiced Chickpea \"Nuts\" 1 Tbsp feta cheese",
                        "2 cups No-Cook Black Bean Salad"},
                {"1 1/2 cups Farmers' Market Fried Rice",
                        "1 serving Mexican Stuffed Acorn Squash with 3/4 cup Mexican Cauliflower Rice"}};
        // Both the label and the image of each meal must open that meal's screen, so each row
        // holds two ids and the inner loop clicks both.
        int[][] opens = {
                {R.id.breakfastTxt, R.id.breakfastImg}, {R.id.snacksTxt, R.id.snacksImg},
                {R.id.lunchTxt, R.id.lunchImg}, {R.id.dinnerTxt, R.id.dinnerImg}};
        Class<?>[] screens = {Breakfast_ActivityHippoApps.class, Snacks_ActivityHippoApps.class,
                Lunch_ActivityHippoApps.class, Dinner_ActivityHippoApps.class};
        for (int m = 0; m < 4; m++) {
            for (int id : opens[m]) {
                days.findViewById(id).performClick();
                idle();
                // next consumes the start recorded on the day menu, so each click is checked
                // against the screen it started and not an earlier one.
                Activity screen = next(days, screens[m].asSubclass(Activity.class));
                assertEquals(expected[m][0], meals(screen)[0]);
                assertEquals(expected[m][1], meals(screen)[1]);
            }
        }
    }

    @Test
    public void eachTileStoresItsOwnDayAndOtherDaysKeepTheLayoutText() {
        Meal_ActivityHippoApps meal = openMealPlan();
        GridView grid = meal.findViewById(R.id.GV);
        // Taps position 10 first, so the later tap on position 0 has to overwrite a stored "Day
        // 11" with "Day 1".
        tap(meal, grid, 10);
        assertEquals("Day 11", mealDay(meal));
        Activity days = tap(meal, grid, 0);
        assertEquals("Day 1", mealDay(meal));

        // The test expects day 1's dinner screen to show NO_MEAL in both fields, because no meal
        // is set for the stored day.
        days.findViewById(R.id.dinnerImg).performClick();
        Activity dinner = next(days, Dinner_ActivityHippoApps.class);
        assertEquals(NO_MEAL, meals(dinner)[0]);
        assertEquals(NO_MEAL, meals(dinner)[1]);
    }

    @Test
    public void sliderHasOneDotPerPageAndTheTimerCyclesPages() throws Exception {
        Meal_ActivityHippoApps meal = openMealPlan();
        ViewPager pager = meal.findViewById(R.id.imageView3);
        LinearLayout dots = meal.findViewById(R.id.SliderDots);
        // Three slider pages need three dots, and the first page starts with dot 0 active.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(0, activeDot(dots));

        // The real Timer first fires after 1.5 s on its own thread and posts to the main looper.
        waitFor(5000, () -> pager.getCurrentItem() != 0);
        // Polling stops at the first page change, so the first automatic step must move from page
        // 0 to page 1, and the active dot must follow.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, activeDot(dots));

        // Runs the timer's task directly instead of waiting again; idle() then runs what it
        // posted, stepping from page 1 to 2 and then wrapping from 2 back to 0.
        meal.new MyTimerTask().run();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, activeDot(dots));
        meal.new MyTimerTask().run();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, activeDot(dots));
    }

    @Test
    public void leavingTheMealPlanStopsItsSliderTimer() throws Exception {
        // Snapshot of the timer threads already alive, such as those left by earlier tests in the
        // same JVM, so that only threads started by this screen are checked.
        Set<Thread> before = Screens.threads("java.util.TimerThread");
        // Takes the meal plan through its whole lifecycle up to destroy; any timer thread it
        // started must end within the 3 s that assertThreadsEnd allows.
        Robolectric.buildActivity(Meal_ActivityHippoApps.class).setup().pause().stop().destroy();
        Screens.assertThreadsEnd("java.util.TimerThread", before);
    }

    /**
     * Builds Main directly rather than through Splash, runs its looper, and then picks the meal
     * plan menu item; the returned screen is already set up.
     */
    private static Meal_ActivityHippoApps openMealPlan() {
        Main_ActivityHippoApps main = Robolectric.buildActivity(Main_ActivityHippoApps.class).setup().get();
        idle();
        shadowOf(main).clickMenuItem(R.id.menu_meal_plan);
        return next(main, Meal_ActivityHippoApps.class);
    }

    private static Activity tap(Activity meal, GridView grid, int position) {
        // Builds a fresh tile from the adapter instead of reading the on-screen grid, so any
        // position works no matter what the grid has laid out.
        View tile = grid.getAdapter().getView(position, null, grid);
        // Goes through the grid's item click listener with the adapter's own id, as a real tap
        // would; idle() lets the started day menu be recorded.
        grid.performItemClick(tile, position, grid.getAdapter().getItemId(position));
        idle();
        return next(meal, Days_ActivityHippoApps.class);
    }

    private static String tileText(GridView grid, int position) {
        View tile = grid.getAdapter().getView(position, null, grid);
        return ((TextView) tile.findViewById(R.id.txtgridview)).getText().toString();
    }

    /**
     * Reads the day the grid stored last; null means no tile has been tapped since the preferences
     * were cleared.
     */
    private static String mealDay(Activity activity) {
        return activity.getSharedPreferences("ProgressPreferences", Context.MODE_PRIVATE)
                .getString("mealDayClicked", null);
    }

    /** The screen's vegetarian and non-vegetarian meal texts, whichever meal it is. */
    private static String[] meals(Activity screen) {
        // Each meal screen has only its own pair of ids, so the first pair whose vegetarian view
        // exists tells which screen this is.
        int[][] ids = {
                {R.id.vegetarianBreakfastMeal, R.id.nonVegetarianBreakfastMeal},
                {R.id.vegetarianSnacksMeal, R.id.nonVegetarianSnacksMeal},
                {R.id.vegetarianLunchMeal, R.id.nonVegetarianLunchMeal},
                {R.id.vegetarianDinnerMeal, R.id.nonVegetarianDinnerMeal}};
        for (int[] pair : ids) {
            TextView veg = screen.findViewById(pair[0]);
            if (veg != null) {
                // The text must also be visible, not merely present in the layout.
                assertTrue(veg.isShown());
                return new String[]{veg.getText().toString(),
                        ((TextView) screen.findViewById(pair[1])).getText().toString()};
            }
        }
        throw new AssertionError("no meal texts on " + screen);
    }

    /** Index of the one dot showing the active drawable; fails unless exactly one is active. */
    private static int activeDot(LinearLayout dots) {
        // Stays -1 until a match. Asserting -1 before each match makes a second active dot fail,
        // and any dot showing neither drawable fails too.
        int active = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            if (res == R.drawable.active_dot) {
                assertEquals(-1, active);
                active = i;
            } else {
                assertEquals(R.drawable.nonactive_dot, res);
            }
        }
        // Returns -1 when no dot is active, and the caller's comparison with a page index then
        // fails.
        return active;
    }

}
