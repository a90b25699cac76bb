/*
 * Checks the screens reached from the main activity's Tips tiles and its options menu, using the
 * shared Screens helpers to open each one. The rows helper scrolls a RecyclerView position by
 * position so that every row is bound. It reduces each row to one string: "ad" when the row holds
 * an ad view, otherwise "img" or "noimg", followed by the row's text when it has one. pattern
 * builds expected lists in the same format. The third test sets the static isFbNativeLoaded flag
 * and resets it in finally.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.next;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Chellenges_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.FoodAndBodyPartsHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.HealthByExperts_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Postures_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Vitamins_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Yoga_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Tips tiles and Main's Challenges / Food and body parts lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TipsTest {

    @Test
    public void tipsTilesOpenPosturesYogaVitaminsAndHealthWithTheirRows() {
        // tips() leaves Main showing its Tips content, so the tile ids below are looked up on the
        // same Main activity.
        Main_ActivityHippoApps main = tips();
        assertEquals("Tips", main.getSupportActionBar().getTitle());

        main.findViewById(R.id.imageView10).performClick(); // Postures opens from the interstitial's onAdClosed
        AppCompatActivity postures = next(main, Postures_ActivityHippoApps.class);
        assertEquals("Posture", postures.getSupportActionBar().getTitle());
        List<String> rows = rows(postures, R.id.viewPager_postures);
        // Postures has no ad rows, so indexes 0 and 9 are its first and last entries; each is
        // "img:" followed by the row's text.
        assertEquals(10, rows.size());
        assertEquals("img:" + postures.getString(R.string.backpack_wearing), rows.get(0));
        assertEquals("img:" + postures.getString(R.string.simple_setting), rows.get(9));

        main.findViewById(R.id.imageView8).performClick();
        AppCompatActivity yoga = next(main, Yoga_ActivityHippoApps.class);
        assertEquals("Yoga", yoga.getSupportActionBar().getTitle());
        rows = rows(yoga, R.id.viewPager_yoga);
        assertEquals(11, rows.size());
        assertEquals("img:" + yoga.getString(R.string.chest_and_shoulders), rows.get(0));
        assertEquals("img:" + yoga.getString(R.string.wheel_pose), rows.get(10));

        main.findViewById(R.id.imageView82).performClick();
        AppCompatActivity vitamins = next(main, Vitamins_ActivityHippoApps.class);
        assertEquals("Vitamins", vitamins.getSupportActionBar().getTitle());
        // pattern(11, 3, 7) is eleven entries with positions 3 and 7 set to "ad". Rows 0-2, 4-6
        // and 8-10 must therefore have an image and no textview_postures, since a text would add
        // ":" to the string.
        assertEquals(pattern(11, 3, 7), rows(vitamins, R.id.vitamins_recyclerview));

        main.findViewById(R.id.imageView822).performClick();
        AppCompatActivity health = next(main, HealthByExperts_ActivityHippoApps.class);
        assertEquals("Health By Experts", health.getSupportActionBar().getTitle());
        // Nineteen rows with an ad at every fourth position from 3; rows 16 to 18 after the last
        // ad must all be image rows.
        assertEquals(pattern(19, 3, 7, 11, 15), rows(health, R.id.health_recyclerview));
    }

    /** Fails today: row 19 of Food and body parts is a fifth "ad" entry that binds as a picture with no image. */
    @Test
    public void mainMenuOpensChallengesAndFoodAndBodyPartsWithAdRowsAt3_7_11_15() {
        Main_ActivityHippoApps main = openMain();
        // clickMenuItem dispatches the selection straight to the activity's menu handling, without
        // showing the menu.
        shadowOf(main).clickMenuItem(R.id.menu_challenges);
        AppCompatActivity challenges = next(main, Chellenges_ActivityHippoApps.class);
        assertEquals("Challenges", challenges.getSupportActionBar().getTitle());
        assertEquals(pattern(10, 3, 7), rows(challenges, R.id.chellanges_recyclerview));
        RecyclerView.Adapter<?> adapter = ((RecyclerView) challenges.findViewById(R.id.chellanges_recyclerview)).getAdapter();
        // Position 3 has a different view type from 2, while 4 has the same type as 2. So the ad
        // row is a separate view type, and the rows around it share one.
        assertNotEquals(adapter.getItemViewType(2), adapter.getItemViewType(3));
        assertEquals(adapter.getItemViewType(2), adapter.getItemViewType(4));

        shadowOf(main).clickMenuItem(R.id.menu_food_and_body_parts);
        AppCompatActivity food = next(main, FoodAndBodyPartsHippoApps.class);
        assertEquals("Food And Body Parts", food.getSupportActionBar().getTitle());
        // Twenty rows are expected, with ads only at 3, 7, 11 and 15, so row 19 must bind as a
        // picture that has an image.
        assertEquals(pattern(20, 3, 7, 11, 15), rows(food, R.id.foodAndBodyParts_recyclerview));
    }

    @Test
    public void yogaMakesRoomForTwoAdRowsOnceAFacebookNativeAdHasLoaded() {
        Main_ActivityHippoApps main = tips();
        // The flag is set before the tile is tapped, so Yoga's list is built with it. That gives
        // 13 rows: the 11 poses plus ads at 1 and 3. Crescent lunge moves to 2, downward-facing
        // dog to 4, and wheel pose from 10 to 12.
        AdsManagerHippoApps.isFbNativeLoaded = true;
        try {
            main.findViewById(R.id.imageView8).performClick();
            AppCompatActivity yoga = next(main, Yoga_ActivityHippoApps.class);
            List<String> rows = rows(yoga, R.id.viewPager_yoga);
            assertEquals(13, rows.size());
            assertEquals("ad", rows.get(1));
            assertEquals("img:" + yoga.getString(R.string.crescent_lunge), rows.get(2));
            assertEquals("ad", rows.get(3));
            assertEquals("img:" + yoga.getString(R.string.downward_facing_dog), rows.get(4));
            assertEquals("img:" + yoga.getString(R.string.wheel_pose), rows.get(12));
        } finally {
            // The flag is static, so without this reset it would stay true for later tests in the
            // same class loader, even when an assertion above throws.
            AdsManagerHippoApps.isFbNativeLoaded = false;
        }
    }

    private static Main_ActivityHippoApps tips() {
        Main_ActivityHippoApps main = openMain();
        shadowOf(main).clickMenuItem(R.id.menu_tips);
        // Idling after the menu click runs what it posted, so the tile views can be clicked as
        // soon as tips() returns.
        idle();
        return main;
    }

    /** n image rows, "ad" at the given positions. */
    private static List<String> pattern(int n, int... ads) {
        List<String> rows = new ArrayList<>();
        // Example: pattern(5, 1) gives [img, ad, img, img, img]; an ad position of n or more makes
        // set throw IndexOutOfBoundsException.
        for (int i = 0; i < n; i++) rows.add("img");
        for (int ad : ads) rows.set(ad, "ad");
        return rows;
    }

    /** Lays the list out at screen size and scrolls through it so every row binds: "ad", "img[:text]" or "noimg". */
    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds only rows it has laid out. Each position is scrolled to, then
            // measured and laid out at 720 by 1000 px (360dp at xhdpi), so
            // findViewHolderForAdapterPosition below does not return null.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1000);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Either ad view marks the row as "ad", and continue skips the image lookup for it.
            if (row.findViewById(R.id.bannerAd) != null || row.findViewById(R.id.admobNative) != null) {
                rows.add("ad");
                continue;
            }
            ImageView image = row.findViewById(R.id.chellange_img);
            // The lists use one of two row layouts, so chellange_img is tried first and then the
            // postures image. If a row has neither, image is null and getDrawable throws.
            if (image == null) image = row.findViewById(R.id.imageView_postures);
            TextView text = row.findViewById(R.id.textview_postures);
            // Example: a postures row with a drawable and the text "X" gives "img:X"; a row with
            // no textview_postures and no drawable gives "noimg".
            rows.add((image.getDrawable() == null ? "noimg" : "img") + (text == null ? "" : ":" + text.getText()));
        }
        return rows;
    }
}
