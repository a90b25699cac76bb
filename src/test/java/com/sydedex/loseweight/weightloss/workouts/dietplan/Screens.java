/*
 * Test helpers that move between screens as a user would and wait on real threads under
 * Robolectric. The main looper is driven by hand: idle() runs what is queued on it, and next,
 * waitFor and the tests call it after each action so that posted work and started activities get
 * recorded. next takes the activity a screen last started and builds it with that same intent,
 * which is how tests chain Splash, Main and the feature screens. threads, waitFor and
 * assertThreadsEnd handle background threads that sleep in real time.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Splash_ActivityHippoApps;

import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Moves between screens as a user does, for the tests. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        // Runs the tasks now due on the main looper, so clicks, timers and posts from other
        // threads take effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splash, its Go button, then the Main screen that Go opens. */
    static Main_ActivityHippoApps openMain() {
        Activity splash = Robolectric.buildActivity(Splash_ActivityHippoApps.class).setup().get();
        idle();
        // The Go button must open Main; next checks that and builds it.
        splash.findViewById(R.id.go_button).performClick();
        return next(splash, Main_ActivityHippoApps.class);
    }

    /** The screen that `from` started last, checked to be `cls`, started with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Idles first, so a start posted by the click is already recorded.
        idle();
        // Each call removes the intent it reads, so consecutive calls see consecutive starts; if
        // no start was recorded, the intent is null and the class-name check throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with the started intent, so its extras reach the new screen as they would on a
        // device.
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

    /** Live threads whose class name starts with the given one: a screen's own, or "java.util.TimerThread". */
    static Set<Thread> threads(String className) {
        Set<Thread> live = new HashSet<>();
        // Matches on the thread's class name prefix; the result is a new set, which the caller may
        // change.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(className)) {
                live.add(t);
            }
        }
        return live;
    }

    /** Waits a bounded time for the screens' own threads (real sleeps) to post their changes. */
    static void waitFor(long millis, BooleanSupplier condition) throws InterruptedException {
        // Checks the condition between 50 ms sleeps, idling each time so posts from other threads
        // run; the final assert checks once more after the deadline.
        long end = System.currentTimeMillis() + millis;
        idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("not reached within " + millis + " ms", condition.getAsBoolean());
    }

    /** Asserts that the threads of that class started since `before` end within 3 s. */
    static void assertThreadsEnd(String className, Set<Thread> before) throws InterruptedException {
        waitFor(3000, () -> {
            // Threads already in `before` are removed, so only threads started afterwards must
            // end.
            Set<Thread> started = threads(className);
            started.removeAll(before);
            return started.isEmpty();
        });
    }

    /** The shown view whose text is the given one (buttons without ids). */
    static View find(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    static View find(View v, String text) {
        // contentEquals compares characters only, so styled text still matches. The walk is
        // depth-first and returns the first match in child order, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
