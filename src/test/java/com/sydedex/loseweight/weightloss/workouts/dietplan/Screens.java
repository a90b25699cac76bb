package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Splash_ActivityHippoApps;

import org.robolectric.Robolectric;

/** Moves between screens as a user does, for the tests. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splash, its Go button, then the Main screen that Go opens. */
    static Main_ActivityHippoApps openMain() {
        Activity splash = Robolectric.buildActivity(Splash_ActivityHippoApps.class).setup().get();
        idle();
        splash.findViewById(R.id.go_button).performClick();
        return next(splash, Main_ActivityHippoApps.class);
    }

    /** The screen that `from` started last, checked to be `cls`, started with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return next;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
