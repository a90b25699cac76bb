/*
 * Drives app start-up under Robolectric. It asks the package manager which activity answers the
 * launcher intent, builds that activity and clicks its go button. It then checks the intent that
 * the click starts and builds the main screen from that same intent. The static screenshot helper
 * draws each screen's decor view into a bitmap and saves it as a PNG.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as a user does: the launcher activity that the manifest names, then its Go
 * button, which opens the main screen. Writes pictures of both screens to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsGoThenMainScreenShowsWorkoutModes() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query reads the test package's manifest, so exactly one launcher entry is required;
        // with none, get(0) below would throw, and with two it would pick one at random, so the
        // assert stops first.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        // asSubclass makes a manifest entry that is not an Activity throw here, rather than fail
        // later inside buildActivity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs whatever those
        // steps posted, so the button is read in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View go = splash.findViewById(R.id.go_button);
        assertEquals(View.VISIBLE, go.getVisibility());
        screenshot(splash, "splash.png");

        go.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return it again.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main_ActivityHippoApps.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the captured intent, so any extras the launcher put on it
        // reach the main screen as they would on a device.
        Activity main = Robolectric.buildActivity(Main_ActivityHippoApps.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.carview_easyplan, R.id.carview_mediumplan, R.id.carview_hardplan}) {
            assertTrue(main.findViewById(id).isShown());
        }
        screenshot(main, "main.png");
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from throwing when the decor view reports a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the JVM's working directory; mkdirs just returns
        // false when the folder already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
