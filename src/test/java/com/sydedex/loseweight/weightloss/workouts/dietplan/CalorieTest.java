/*
 * Drives the calorie calculator through its views under Robolectric: it reaches the screen from
 * the main menu, fills in gender and the two weights, taps Calculate, and reads the two result
 * texts. Get started is found by its text and must open CalorieListActivityHippoApps with the
 * matching "check" extra and title. The list check scrolls every adapter position into a
 * fixed-size layout so each row binds, then records "ad" or the row title.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.openMain;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.next;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Calories.CalorieCalculatorHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Calories.CalorieListActivityHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Calorie calculator and the two food lists it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalorieTest {

    /**
     * Covers both directions: a target below current opens the loss list, and a target above
     * current opens the gain list.
     */
    @Test
    public void maleLosingAndFemaleGainingShowCaloriesAndOpenTheirFoodLists() {
        AppCompatActivity calc = calculator();

        calculate(calc, R.id.radio_male, "80", "70"); // factor 1: 80 × 24, 70 × 24
        assertEquals("1920", text(calc, R.id.calorieCurrent));
        assertEquals("1680", text(calc, R.id.calorieTarget));
        // Current 1920 is above target 1680, which leads to the loss list.
        AppCompatActivity loss = getStarted(calc, "Weight Loss Food Items");
        // Every fourth row is an ad, at positions 3, 7, 11 and 15 counted from zero, with fifteen
        // foods around them and 19 rows in all.
        assertEquals(Arrays.asList("Peanut Butter", "Peas", "Tuna", "ad", "Salmon", "Potatoes", "Pumpkin Seeds", "ad",
                "Plain Greek Yogurt", "Kefir", "Sauerkraut", "ad", "Oats", "Almonds", "Walnuts", "ad",
                "Pistachios", "Blueberries", "Olive Oil"), rows(loss));

        calculate(calc, R.id.radio_female, "60", "70"); // factor 0.9: 60 × 0.9 × 24, 70 × 0.9 × 24
        assertEquals("1296", text(calc, R.id.calorieCurrent));
        // 1296 is below 1512, so this time the gain list opens.
        assertEquals("1512", text(calc, R.id.calorieTarget));
        AppCompatActivity gain = getStarted(calc, "Weight Gain Food Items");
        assertEquals(Arrays.asList("Milk", "Rice", "Nuts and nut butters", "ad", "Red meats", "Potatoes and starches",
                "Salmon and oily fish", "ad", "Protein supplements", "Dried fruit", "Whole grain bread", "ad",
                "Avocados", "Healthy cereals", "Cereal bars", "ad", "Dark chocolate", "Cheese", "Whole eggs"), rows(gain));
    }

    /**
     * Both fields are checked: an empty current weight and a non-numeric target each give the same
     * toast, and the result texts keep their starting "0".
     */
    @Test
    public void emptyOrNonNumericWeightToastsFillAllFields() {
        AppCompatActivity calc = calculator();
        calculate(calc, R.id.radio_male, "", "70");
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(calc, R.id.calorieCurrent));

        // Cleared so the second assertion cannot pass on the first toast.
        ShadowToast.reset();
        calculate(calc, R.id.radio_female, "70", "7x");
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(calc, R.id.calorieTarget));
    }

    /**
     * Equal results are taken as not calculated and start nothing. This holds both for 0 and 0
     * before any calculation and for 1680 and 1680 from 70 and 70.
     */
    @Test
    public void getStartedWithEqualCaloriesAsksToCalculateFirst() {
        AppCompatActivity calc = calculator();
        tapGetStarted(calc); // nothing calculated yet: 0 and 0
        assertEquals("Please Calculate Calorie First", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        calculate(calc, R.id.radio_male, "70", "70");
        assertEquals("1680", text(calc, R.id.calorieTarget));
        tapGetStarted(calc);
        assertEquals("Please Calculate Calorie First", ShadowToast.getTextOfLatestToast());
        // Proves that no list activity was started, beyond the toast.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    /** Launcher, Go, Main, then Main's Calorie calculator menu item. */
    private static AppCompatActivity calculator() {
        Activity main = openMain();
        shadowOf(main).clickMenuItem(R.id.menu_calorie_calculator);
        return next(main, CalorieCalculatorHippoApps.class);
    }

    private static void calculate(Activity calc, int gender, String current, String target) {
        // Gender is chosen before the weights, then Calculate is clicked; idle lets posted work
        // finish before the results are read.
        calc.findViewById(gender).performClick();
        ((EditText) calc.findViewById(R.id.currentWeight)).setText(current);
        ((EditText) calc.findViewById(R.id.targetWeight)).setText(target);
        calc.findViewById(R.id.calculateDayCal).performClick();
        idle();
    }

    private static void tapGetStarted(Activity calc) {
        ArrayList<View> found = new ArrayList<>();
        // Matches visible text, so a changed label breaks the lookup; the first match is taken.
        calc.getWindow().getDecorView().findViewsWithText(found, "Get started", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** Taps Get started; the list it opens carries "check" and shows it as its title. */
    private static AppCompatActivity getStarted(Activity calc, String check) {
        tapGetStarted(calc);
        // The list must be the next activity the calculator started.
        AppCompatActivity list = next(calc, CalorieListActivityHippoApps.class);
        assertEquals(check, list.getIntent().getStringExtra("check"));
        assertEquals(check, list.getSupportActionBar().getTitle());
        return list;
    }

    /** Scrolls through the list at screen size so every row binds: "ad", or the title of a row with image and text. */
    private static List<String> rows(Activity list) {
        RecyclerView view = list.findViewById(R.id.calorie_recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            view.scrollToPosition(i);
            // 720 × 1000 px matches the configured 360dp width at xhdpi (twice 360), so rows lay
            // out as on that screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 1000);
            idle();
            // Scrolling first gives position i a bound holder; otherwise this lookup could return
            // null.
            View row = view.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.bannerAd) != null) {
                rows.add("ad");
            } else {
                // A row counts as full only with a drawable and a body longer than 40 characters.
                // Otherwise its title gets an "incomplete " prefix, so the list comparison names
                // the bad row.
                boolean full = ((ImageView) row.findViewById(R.id.calorie_img)).getDrawable() != null
                        && text(row, R.id.calorie_body).length() > 40;
                rows.add((full ? "" : "incomplete ") + text(row, R.id.calorie_txt));
            }
        }
        return rows;
    }
}
