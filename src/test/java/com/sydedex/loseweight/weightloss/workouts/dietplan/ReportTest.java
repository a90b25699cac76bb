/*
 * Exercises the report screen, opened from Main's menu, and the BMI screen it opens, under
 * Robolectric. Test state is set and checked through two SharedPreferences files, "easy_mode" and
 * BMI_FILE, which prefs reads from the application. The report is expected to take day progress
 * from "easy_mode" and BMI results from BMI_FILE. Saving a BMI finishes both the report and the
 * BMI screen and starts a new report, so saveBmi returns that new report and callers must replace
 * their reference. Sharing goes through a runtime permission request, which
 * answerPermissionRequest answers, and then a chooser, which assertShared checks.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.find;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.next;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.BMI_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Progress_ActivityHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Report, its BMI screen, its day row and charts, and sharing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {

    /**
     * Name of the preferences file that holds the BMI value, the saved weights and their count.
     */
    private static final String BMI_FILE = "com.dummies.loseweightin30days.progressbar";

    @Test
    public void bmiSavedTwiceShowsInAFreshReportWithBothCharts() {
        Activity report = openReport();
        // A fresh install shows zero done days, no units and a zero BMI. The day chart already has
        // data, while the weight chart has none until a weight is saved.
        assertEquals("0", text(report, R.id.textView11));
        assertEquals("Not Calculated", text(report, R.id.textView16));
        assertEquals("Not Calculated", text(report, R.id.textView21));
        assertEquals("0.0kg/in2", text(report, R.id.txt_store_bmi));
        assertNotNull(chart(report, R.id.frame_layout_for_chart).getData());
        assertNull(chart(report, R.id.frame_layout_for_weight).getData());

        // Height 5.5 in feet and weight 70 in kilograms. The report echoes the height as typed,
        // the weight as a float, the unit names, and the BMI to one decimal place.
        report = saveBmi(report, "5.5", false, "70", false);
        assertEquals("5.5", text(report, R.id.txt_store_height));
        assertEquals("70.0", text(report, R.id.txt_store_weight));
        assertEquals("ft", text(report, R.id.textView16));
        assertEquals("kg", text(report, R.id.textView21));
        assertEquals("24.9kg/m2", text(report, R.id.txt_store_bmi));

        // A second save switches both units, and the shown weight and BMI are replaced by the new
        // ones.
        report = saveBmi(report, "66", true, "176", true);
        assertEquals("in", text(report, R.id.textView16));
        assertEquals("lb", text(report, R.id.textView21));
        assertEquals("28.4kg/in2", text(report, R.id.txt_store_bmi));
        assertEquals("176.0", text(report, R.id.txt_store_weight));
        SharedPreferences bmi = prefs(BMI_FILE);
        assertEquals(28.4f, bmi.getFloat("BMI_value", 0), 0f);
        // Weights are appended, not replaced: after two saves the list holds both in save order,
        // and index_no counts the saves.
        assertEquals("[70.0,176.0]", bmi.getString("weight_array_list", null));
        assertEquals(2, bmi.getInt("index_no", 0));
        // The height is also copied into "easy_mode", as a float string.
        assertEquals("66.0", prefs("easy_mode").getString("height", null));
        // The weight chart gets one slice per saved weight, in save order.
        List<PieEntry> weights = chart(report, R.id.frame_layout_for_weight).getData().getDataSet().getEntries();
        assertEquals(2, weights.size());
        assertEquals(70f, weights.get(0).getValue(), 0f);
        assertEquals(176f, weights.get(1).getValue(), 0f);
    }

    @Test
    public void doneDaysCaloriesAndDayCirclesReadEasyModeProgress() {
        // Days 1, 3 and 30 have progress, so the done-day count is 3; the "progressN" keys count
        // days from 1.
        prefs("easy_mode").edit().putInt("progress1", 100).putInt("progress3", 14).putInt("progress30", 42)
                .putString("height", "5.5").putString("weight", "70").commit();
        // Progress in BMI_FILE must be ignored; if it were read, day 5 below would show as done.
        prefs(BMI_FILE).edit().putInt("progress4", 100).putInt("progress5", 100).commit(); // not read
        Activity report = openReport();
        assertEquals("3", text(report, R.id.textView11));
        // Calories come to 70 × 15 × 24 × 3 = 75600.0, built from the stored weight and the
        // done-day count; using the height instead would give a different number.
        assertEquals(String.valueOf(70.0 * 15 * 24 * 3), text(report, R.id.textView10));   // weight, not height
        List<PieEntry> days = chart(report, R.id.frame_layout_for_chart).getData().getDataSet().getEntries();
        // Slice sizes come from each day's progress value: 100 for day 1, 0 for the unset day 2,
        // and 42 for day 30.
        assertEquals(100f, days.get(0).getValue(), 0f);   // sized by progress, not by day number
        assertEquals(0f, days.get(1).getValue(), 0f);
        assertEquals(42f, days.get(29).getValue(), 0f);
        assertEquals("15", text(report, R.id.textView6));

        RecyclerView row = report.findViewById(R.id.bgRecyclerView_days);
        assertEquals(30, row.getAdapter().getItemCount());
        // A circle is checked for any day with progress, not only 100, so day 3 at 14 counts;
        // position 3 is checked although day 4 has no progress.
        assertTrue(circleChecked(row, 0));
        assertTrue(circleChecked(row, 2));
        assertTrue(circleChecked(row, 29));
        assertTrue(circleChecked(row, 3)); // rest day 4
        // Unset days stay unchecked, including day 5, whose 100 is stored only in BMI_FILE.
        assertFalse(circleChecked(row, 1));
        assertFalse(circleChecked(row, 4));
        assertFalse(circleChecked(row, 28));
    }

    @Test
    public void bmiWithAnEmptyOrNonNumericFieldToastsAndSavesNothing() {
        Activity report = openReport();
        clickButton(report, "Calculate BMI");
        Activity bmi = next(report, BMI_ActivityHippoApps.class);
        // An empty height, an empty weight, a lone decimal point and a non-numeric weight must all
        // be refused with the same toast.
        String[][] bad = {{"", "70"}, {"5.5", ""}, {".", "70"}, {"5.5", "abc"}};
        for (String[] fields : bad) {
            // Resetting first makes the toast check below see only this click's toast, not the one
            // left by the previous pair.
            ShadowToast.reset();
            ((EditText) bmi.findViewById(R.id.edit_height)).setText(fields[0]);
            ((EditText) bmi.findViewById(R.id.edit_weight)).setText(fields[1]);
            clickButton(bmi, "Calculate BMI");
            assertEquals("Enter your height and weight", ShadowToast.getTextOfLatestToast());
        }
        // Nothing reaches either file, the BMI screen stays open, and no report is started.
        assertTrue(prefs(BMI_FILE).getAll().isEmpty());
        assertTrue(prefs("easy_mode").getAll().isEmpty());
        assertFalse(bmi.isFinishing());
        assertNull(shadowOf(bmi).getNextStartedActivity());
    }

    @Test
    public void shareAsksForStoragePermissionThenSharesOrSaysDenied() {
        Activity report = openReport();
        // The first share, with no permission granted, must open the system request; denying it
        // gives a toast and starts nothing.
        shadowOf(report).clickMenuItem(R.id.mybutton);
        answerPermissionRequest(report, false);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());

        // A second try asks again, because the shadow package manager's rationale flag is unset;
        // granting the permission this time leads to the share chooser.
        shadowOf(report).clickMenuItem(R.id.mybutton);
        answerPermissionRequest(report, true);
        assertShared(report);

        // With the permission granted in advance, a fresh report shares at once, so the next
        // started activity is the chooser itself and no request appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity granted = openReport();
        shadowOf(granted).clickMenuItem(R.id.mybutton);
        assertShared(granted);
    }

    /** onOptionsItemSelected must not request the permissions again (code 150). */
    @Test
    public void shareShowsTheRationaleDialogBeforeAsking() {
        Activity report = openReport();
        // Makes the report see that a rationale should be shown, so the share click must show the
        // dialog first.
        shadowOf(report.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(report).clickMenuItem(R.id.mybutton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("External storage Permission is necessary", shadowOf(dialog).getMessage().toString());
        assertNull("asked before the rationale was answered", shadowOf(report).getNextStartedActivity());

        // The positive button triggers the permission request, which answerPermissionRequest then
        // grants.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPermissionRequest(report, true);
        assertShared(report);
    }

    /**
     * Answers the system permission screen that the report opened, as the user would. Android keeps
     * one request pending at a time, so a second request made meanwhile is cancelled at once.
     */
    private static void answerPermissionRequest(Activity report, boolean grant) {
        // Robolectric records the permission request as a started activity with this action, so it
        // is taken like any other started intent.
        Intent request = shadowOf(report).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(Arrays.asList(names).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Every requested name gets the same result, including any names the request lists besides
        // storage.
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Returning the result for that same request intent lets the report receive it as the
        // permission answer; idle() then runs whatever that posts.
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, answer);
        idle();
    }

    private static Activity openReport() {
        // Builds Main directly, without Splash, and then opens the report from its menu.
        Main_ActivityHippoApps main = Robolectric.buildActivity(Main_ActivityHippoApps.class).setup().get();
        idle();
        shadowOf(main).clickMenuItem(R.id.menu_report);
        return next(main, Progress_ActivityHippoApps.class);
    }

    /** From the report: its BMI button, the fields, Calculate BMI; returns the report it opens. */
    private static Activity saveBmi(Activity report, String height, boolean inches, String weight, boolean pounds) {
        clickButton(report, "Calculate BMI");
        Activity bmi = next(report, BMI_ActivityHippoApps.class);
        ((EditText) bmi.findViewById(R.id.edit_height)).setText(height);
        ((RadioButton) bmi.findViewById(inches ? R.id.radio_in : R.id.radio_ft)).performClick();
        ((EditText) bmi.findViewById(R.id.edit_weight)).setText(weight);
        ((RadioButton) bmi.findViewById(pounds ? R.id.radio_lb : R.id.radio_kg)).performClick();
        // The units are picked by clicking the radio buttons, as a user would, before Calculate
        // BMI reads the height, weight and units.
        clickButton(bmi, "Calculate BMI");
        // A successful save finishes the old report as well as the BMI screen, so the new report
        // is taken from what the BMI screen started.
        assertTrue(report.isFinishing());
        assertTrue(bmi.isFinishing());
        return next(bmi, Progress_ActivityHippoApps.class);
    }

    private static void assertShared(Activity report) {
        // The chooser must be the next started activity, so a pending permission request at this
        // point fails the check.
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Both images are written to the app's own external files folder, and both must have
        // content.
        File folder = report.getExternalFilesDir(null);
        assertTrue(new File(folder, "shared_shot.png").length() > 0);
        assertTrue(new File(folder, "view.png").length() > 0);
    }

    private static boolean circleChecked(RecyclerView row, int position) {
        RecyclerView.Adapter adapter = row.getAdapter();
        // Creates and binds a holder directly, so any of the 30 positions can be checked without
        // laying out or scrolling the row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        int res = shadowOf(holder.itemView.findViewById(R.id.checkb).getBackground()).getCreatedFromResId();
        // Any background other than the two circle drawables fails, so an unset background cannot
        // pass as unchecked.
        assertTrue(res == R.drawable.checked_circlee || res == R.drawable.unchecked_circlee);
        return res == R.drawable.checked_circlee;
    }

    private static void clickButton(Activity activity, String label) {
        // find fails if no view in the window has this exact text; idle() then runs work the click
        // posted, such as a screen start.
        find(activity, label).performClick();
        idle();
    }

    private static PieChart chart(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
