/*
 * Walks the workout flow under Robolectric. A mode image on Main opens a 30-day list inside Main,
 * a tapped day yields an intent that builds the exercise list, and its Start button yields the
 * player's intent. The player then leads to the end, completion, rest and ready screens. Each step
 * captures the started intent and builds the next activity from it. The Main controller is a field
 * because openDays sets it and tapDay and the assertions read it. Progress is checked through the
 * easy_mode, medium_mode and hard_mode preferences, and pictures are compared by sampling drawn
 * pixel colours.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan;

import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.find;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.idle;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.text;
import static com.sydedex.loseweight.weightloss.workouts.dietplan.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.ComplteActivtyHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.DescriptionActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.DisplayExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.End_ExerciseHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.ReadyActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.RestActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.AdapterDisplayExecisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Workouts, from the Main screen: modes, days list, exercise list, player, end of exercise,
 * completion, rest and ready screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkoutsTest {

    /**
     * Indexed by mode minus one, so openDays(1) clicks the first image and openDays(3) the third.
     */
    private static final int[] MODE_IMAGES = {R.id.carview_easyplan, R.id.carview_mediumplan, R.id.carview_hardplan};
    /**
     * The drawables fetched from this context serve as references for what views show; prefs uses
     * it too.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every openDays call, so after two calls tapDay and row lookups act on the latest
     * Main only.
     */
    private ActivityController<Main_ActivityHippoApps> main;

    // ---- jobs ----

    @Test
    public void modesOpenTheirDaysListWithTitleAndRepetitions() {
        // Index m holds the title and repetition count for mode m + 1: mode 1 expects "15", mode 3
        // expects "45".
        String[] titles = {"Beginner Workout", "Intermediate Workout", "Advance Workout"};
        String[] reps = {"15", "30", "45"};
        for (int m = 0; m < 3; m++) {
            RecyclerView days = openDays(m + 1);
            assertEquals(titles[m], main.get().getSupportActionBar().getTitle());
            Intent day1 = tapDay(days, 0);
            // The default of 0 cannot equal any mode from 1 to 3, so a missing MODE extra fails.
            assertEquals(m + 1, day1.getIntExtra("MODE", 0));
            for (ExercisesHippoApps e : exercises(day1, "Exercie Title")) {
                assertEquals(reps[m], e.getExerciceNo());
            }
        }
    }

    @Test
    public void daysListShowsModeProgressAndOpensRestCompletionAndExercises() {
        // Progress is stored before the list opens, so the rows read it when they first bind. The
        // hard_mode value is for day 3, which checks that mode 1 reads only easy_mode.
        prefs("easy_mode").edit().putInt("progress1", 100).putInt("progress2", 50).apply();
        prefs("hard_mode").edit().putInt("progress3", 50).apply();
        RecyclerView days = openDays(1);
        assertEquals(30, days.getAdapter().getItemCount());
        assertEquals("Day 1", text(row(days, 0), R.id.text_days));
        // Angles run clockwise from 12 o'clock: at 100 the bottom (180) is filled, and at 50 the
        // right (90) is filled but the left (270) is not.
        assertTrue(ringFilledAt(row(days, 0), 180));   // 100: full ring
        assertTrue(ringFilledAt(row(days, 1), 90));    // 50: right half
        assertFalse(ringFilledAt(row(days, 1), 270));
        assertFalse(ringFilledAt(row(days, 2), 90));   // 50 is saved in hard_mode only
        // Position 3 is day 4, a rest day, whose row hides the ring.
        assertEquals(View.GONE, row(days, 3).findViewById(R.id.progressWheel).getVisibility());

        // Day 4 is built into the Rest screen and day 1, saved at 100, into the Complete screen.
        // This checks that those taps produce intents those screens accept.
        Activity rest = Robolectric.buildActivity(RestActivityHippoApps.class, tapDay(days, 3)).setup().get();
        assertTrue(find(rest, "Rest day").isShown());
        Activity done = Robolectric.buildActivity(ComplteActivtyHippoApps.class, tapDay(days, 0)).setup().get();
        assertTrue(find(done, "Well done! Today's workout is complete.").isShown());

        Intent day2 = tapDay(days, 1);
        assertEquals(DisplayExercisesHippoApps.class.getName(), day2.getComponent().getClassName());
        assertEquals("Day 2", day2.getStringExtra("Day"));
        // -1 as the default tells a missing extra apart from a real progress of 0.
        assertEquals(50, day2.getIntExtra("Progress", -1));
        assertEquals(1, day2.getIntExtra("MODE", 0));
        assertEquals(7, exercises(day2, "Exercie Title").size());
    }

    @Test
    public void daysHeaderSliderHasThreePagesAndItsDotFollowsThePage() throws Exception {
        openDays(2);
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        LinearLayout dots = main.get().findViewById(R.id.SliderDots);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // The active dot is known by the colour its drawable draws, because drawable instances
        // cannot be compared.
        int active = color(ctx.getDrawable(R.drawable.active_dot));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(onlyDotActive(dots, 0, active));
        // The slider's own timer turns the page after 1.5 s, then every 4 s.
        waitFor(6000, () -> pager.getCurrentItem() > 0 && onlyDotActive(dots, pager.getCurrentItem(), active));
    }

    @Test
    public void daysListOpenedAgainAfterTheSliderTurnedShowsItsDays() throws Exception {
        openDays(1);
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        // At least one turn of the slider must happen before Back, so the list is reopened while
        // the slider is not on page 0.
        waitFor(3000, () -> pager.getCurrentItem() > 0);
        main.get().onBackPressed();
        idle();
        main.get().findViewById(MODE_IMAGES[1]).performClick();
        runFor(1000);   // the dots are laid out, and images that load in the background have come
        View dot = ((LinearLayout) main.get().findViewById(R.id.SliderDots)).getChildAt(0);
        // The reopened slider's first dot must be laid out under 100 px tall, and the days list
        // must have rows attached.
        assertTrue(dot.getHeight() < 100);
        assertTrue(((RecyclerView) main.get().findViewById(R.id.RV)).getChildCount() > 0);
    }

    @Test
    public void exerciseListShowsTheDayAndStartOpensThePlayer() throws Exception {
        Activity list = openExerciseList(2, 0);
        RecyclerView grid = list.findViewById(R.id.RV);
        assertEquals("Day 1", ((AppCompatActivity) list).getSupportActionBar().getTitle());
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Squats", text(first, R.id.text_description));
        assertEquals("30", text(first, R.id.text_No));

        find(list, "Start").performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(DescriptionActivityHippoApps.class.getName(), player.getComponent().getClassName());
        // "from" tells the player which screen started it: the exercise list sends
        // "DisplayExercises", and the end screen sends "Fragment".
        assertEquals("DisplayExercises", player.getStringExtra("from"));
        assertEquals("Day 1", player.getStringExtra("DayNo"));
        assertEquals(2, player.getIntExtra("MODE", 0));
        // Each screen's list travels under its own key: "Exercie Title" from a day, "Exercise" to
        // the player, "Extra" to the end screen and "Name" to the ready screen.
        assertEquals(7, exercises(player, "Exercise").size());
    }

    @Test
    public void playerCountsDownThenCountsRepetitionsAndOpensEndOfExercise() throws Exception {
        DescriptionActivityHippoApps player = openPlayer(1, 0);
        assertEquals("Squats", text(player, R.id.exercisename));
        assertEquals("1x", text(player, R.id.no_of_exercise));
        // At least 9 is allowed, because one tick may already have passed while setup idled.
        int shown = Integer.parseInt(text(player, R.id.countdown_text_fragment));
        assertTrue(shown >= 9);
        // The text-to-speech shadow is taken before time advances, so the numbers spoken next are
        // read from the same instance.
        ShadowTextToSpeech countdownVoice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 s both the shown and the spoken number have dropped by exactly 3, so each tick
        // speaks the number it shows.
        assertEquals(String.valueOf(shown - 3), text(player, R.id.countdown_text_fragment));
        assertEquals(String.valueOf(shown - 3), countdownVoice.getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Ten seconds in all from a start of at most 10 ends the countdown, and its view is
        // removed.
        assertNull(player.findViewById(R.id.countdown_text_fragment));

        ImageView picture = player.findViewById(R.id.imagedescription);
        int second = color(ctx.getDrawable(R.drawable.jumpsquat2));
        // startIntent set every count to 1. The second image appears while the count is still 0,
        // then one repetition makes it 1 and starts the end screen.
        waitFor(5000, () -> color(picture.getDrawable()) == second);
        assertEquals("0", text(player, R.id.textviewcount));
        waitFor(5000, () -> shadowOf(player).peekNextStartedActivity() != null);
        assertEquals("1", text(player, R.id.textviewcount));
        assertEquals(1, ((ProgressBar) player.findViewById(R.id.progressWheel)).getProgress());
        Intent end = shadowOf(player).getNextStartedActivity();
        assertEquals(End_ExerciseHippoApps.class.getName(), end.getComponent().getClassName());
        // index 1 is the position of the next exercise, which the end screen receives.
        assertEquals(1, end.getIntExtra("index", -1));
        assertEquals(1, end.getIntExtra("MODE", 0));
        assertEquals("Day 1", end.getStringExtra("DayNo"));
        assertEquals(7, exercises(end, "Extra").size());
        assertTrue(player.isFinishing());
    }

    @Test
    public void endOfExerciseSavesProgressAndReturnsToThePlayerAtTheNextExercise() throws Exception {
        Activity end = finishExercise(openPlayer(3, 0));
        // Mode 3, day 1 has seven exercises, and each finished one adds 14 to progress1: 14 after
        // the first and 28 after the second.
        assertEquals(14, prefs("hard_mode").getInt("progress1", 0));
        // The end screen shows the next exercise in capitals, while the player shows the same name
        // as "Advance Bridge".
        assertEquals("ADVANCE BRIDGE", text(end, R.id.text_description));
        assertEquals("1", text(end, R.id.text_No));

        end.findViewById(R.id.button).performClick();
        Intent back = shadowOf(end).getNextStartedActivity();
        assertEquals("Fragment", back.getStringExtra("from"));
        // "updated" 1 is the exercise the player resumes at, following on from the index the end
        // screen was given.
        assertEquals(1, back.getIntExtra("updated", -1));
        DescriptionActivityHippoApps second = Robolectric.buildActivity(DescriptionActivityHippoApps.class, back).setup().get();
        assertEquals("Advance Bridge", text(second, R.id.exercisename));

        Activity end2 = finishExercise(second);
        assertEquals(28, prefs("hard_mode").getInt("progress1", 0));
        assertEquals("SWIMMER", text(end2, R.id.text_description));
        // easy_mode stays empty, so progress is written only to the preferences of the mode being
        // played.
        assertEquals(0, prefs("easy_mode").getAll().size());
    }

    @Test
    public void readyScreenOpensThePlayerAtTheExerciseOfTheSavedProgress() throws Exception {
        // swimmers1 is only at index 2, so the picture shows which exercise the ready screen
        // picked.
        ArrayList<ExercisesHippoApps> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(new ExercisesHippoApps("MOVE " + i, "1", "How to move " + i,
                    i == 2 ? R.drawable.swimmers1 : R.drawable.plank, R.drawable.plank));
        }
        Intent intent = new Intent(ctx, ReadyActivityHippoApps.class)
                .putParcelableArrayListExtra("Name", list).putExtra("DayNo", "Day 5").putExtra("Progress", 28);
        Activity ready = Robolectric.buildActivity(ReadyActivityHippoApps.class, intent).setup().get();
        ImageView picture = ready.findViewById(R.id.imageready);
        assertEquals(color(ctx.getDrawable(R.drawable.swimmers1)), color(picture.getDrawable()));
        waitFor(3000, () -> Integer.parseInt(text(ready, R.id.countdown_text_activity)) < 10);

        find(ready, "Start now").performClick();
        Intent next = shadowOf(ready).getNextStartedActivity();
        assertEquals(DescriptionActivityHippoApps.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", -1));
        assertTrue(ready.isFinishing());
        Activity player = Robolectric.buildActivity(DescriptionActivityHippoApps.class, next).setup().get();
        // The player shows the stored name "MOVE 2" as "Move 2".
        assertEquals("Move 2", text(player, R.id.exercisename));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void everyDayRowOpensItsOwnDayWithTheModeAndRestDaysOpenRest() {
        SharedPreferences.Editor edit = prefs("easy_mode").edit();
        for (int day = 1; day <= 30; day++) {
            // Each day's progress equals its number, so the Progress extra shows which day's value
            // the row read.
            edit.putInt("progress" + day, day);
        }
        edit.apply();
        RecyclerView days = openDays(1);
        for (int day = 1; day <= 30; day++) {
            Intent next = tapDay(days, day - 1);
            // Days 4, 8, ..., 28 are rest days and open Rest, so their day extras are not checked.
            if (day % 4 == 0) {
                assertEquals(RestActivityHippoApps.class.getName(), next.getComponent().getClassName());
                continue;
            }
            assertEquals("Day " + day, next.getStringExtra("Day"));
            // The day is the assert message, so a failure names the row that went wrong.
            assertEquals("Day " + day, day, next.getIntExtra("Progress", -1));
            assertEquals("Day " + day, 1, next.getIntExtra("MODE", 0));   // day 14 had no mode
            assertEquals("Day " + day, 7, exercises(next, "Exercie Title").size());
        }
    }

    @Test
    public void exerciseListAlternatesTheImagesOfEveryShownExercise() throws Exception {
        Activity list = openExerciseList(1, 0);
        RecyclerView grid = list.findViewById(R.id.RV);
        ArrayList<ExercisesHippoApps> day = exercises(list.getIntent(), "Exercie Title");
        Set<String> expected = new HashSet<>();
        Set<String> seen = new HashSet<>();
        // Only attached rows have views, so only the positions currently shown are expected to
        // swap, each between its image1 and image2.
        for (int c = 0; c < grid.getChildCount(); c++) {
            int p = grid.getChildAdapterPosition(grid.getChildAt(c));
            expected.add(p + ":" + color(ctx.getDrawable(day.get(p).getImage1())));
            expected.add(p + ":" + color(ctx.getDrawable(day.get(p).getImage2())));
        }
        waitFor(4000, () -> {   // five 800 ms swaps
            // seen grows across polls, so the two images of a row may be caught on different
            // polls.
            for (int c = 0; c < grid.getChildCount(); c++) {
                View item = grid.getChildAt(c);
                seen.add(grid.getChildAdapterPosition(item) + ":" + color(((ImageView) item.findViewById(R.id.imageview1)).getDrawable()));
            }
            return seen.containsAll(expected);
        });
    }

    @Test
    public void ringsStayOnEveryWorkoutDayWhileScrollingDown() {
        RecyclerView days = openDays(1);
        for (int day = 1; day <= 30; day++) {
            // row() scrolls each position into view in turn, so rings are checked on rows recycled
            // while moving down.
            View ring = row(days, day - 1).findViewById(R.id.progressWheel);
            assertEquals("Day " + day, day % 4 == 0 ? View.GONE : View.VISIBLE, ring.getVisibility());
        }
    }

    @Test
    public void playerMuteSwapsTheSpeakerAndTheDescriptionPausesUntilClosed() {
        DescriptionActivityHippoApps player = openPlayer(1, 0);
        // The countdown is skipped so that the speaker and description controls act on a running
        // exercise.
        skip(player);
        ImageView speaker = player.findViewById(R.id.imageViewspeaker);
        speaker.performClick();
        assertEquals(color(ctx.getDrawable(R.drawable.speaker_mute)), color(speaker.getDrawable()));
        speaker.performClick();
        assertEquals(color(ctx.getDrawable(R.drawable.speaker_unmute)), color(speaker.getDrawable()));

        player.findViewById(R.id.imagedescription).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("SQUATS", ((TextView) dialog.findViewById(R.id.exercise_title)).getText().toString());
        assertEquals(ctx.getString(R.string.squats), ((TextView) dialog.findViewById(R.id.exercise_desc)).getText().toString());
        View fab = player.findViewById(R.id.fab);
        // While the description dialog shows, the fab shows the play drawable; once the dialog is
        // cancelled it shows pause, meaning the count runs again.
        assertEquals(color(ctx.getDrawable(R.drawable.play_upadted)), color(fab.getBackground()));
        dialog.cancel();
        idle();
        assertEquals(color(ctx.getDrawable(R.drawable.pause)), color(fab.getBackground()));
    }

    @Test
    public void playerBackAsksFirstNoResumesTheCountYesCloses() throws Exception {
        DescriptionActivityHippoApps player = openPlayer(1, 0);
        player.onBackPressed();   // during the countdown Back does nothing
        assertFalse(player.isFinishing());
        // No dialog exists yet, so the later getLatestDialog calls see only the Back prompt.
        assertNull(ShadowDialog.getLatestDialog());
        skip(player);

        find(player, "Back").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        runFor(5000);   // paused: more than a repetition's time passes without a count
        assertEquals("0", text(player, R.id.textviewcount));
        assertNull(shadowOf(player).peekNextStartedActivity());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // After No the count resumes, and its single repetition starts the next screen within 9 s.
        waitFor(9000, () -> shadowOf(player).peekNextStartedActivity() != null);

        DescriptionActivityHippoApps other = openPlayer(1, 0);
        skip(other);
        find(other, "Back").performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_yes).performClick();
        assertFalse(again.isShowing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void playerAfterTheDaysLastExerciseSavesTheDayDoneAndOpensCompletion() throws Exception {
        Intent start = startIntent(2, 4);   // day 5; kept to one exercise, which is then the day's last
        start.putParcelableArrayListExtra("Exercise", new ArrayList<>(exercises(start, "Exercise").subList(0, 1)));
        DescriptionActivityHippoApps player = Robolectric.buildActivity(DescriptionActivityHippoApps.class, start).setup().get();
        skip(player);
        waitFor(9000, () -> shadowOf(player).peekNextStartedActivity() != null);
        assertEquals(ComplteActivtyHippoApps.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // Finishing the last exercise of mode 2's day 5 saves progress5 at 100 in medium_mode.
        assertEquals(100, prefs("medium_mode").getInt("progress5", 0));
        assertTrue(player.isFinishing());
    }

    @Test
    public void screensLeftStopTheirOwnThreads() throws Exception {
        String timers = "java.util.TimerThread";
        // Timer threads already alive are recorded, so only those started by this days list must
        // end.
        Set<Thread> timersBefore = Screens.threads(timers);
        openDays(1);
        main.get().onBackPressed();   // the days list closes with its slider
        idle();
        Screens.assertThreadsEnd(timers, timersBefore);

        String player = DescriptionActivityHippoApps.class.getName() + "$";
        Set<Thread> before = Screens.threads(player);
        ActivityController<DescriptionActivityHippoApps> paused = Robolectric.buildActivity(DescriptionActivityHippoApps.class, startIntent(1, 0)).setup();
        idle();
        skip(paused.get());
        find(paused.get(), "Back").performClick();
        runFor(2500);   // the count's tick under way ends, and its thread waits
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The player is driven through pause, stop and destroy so that its teardown runs before
        // its threads are checked.
        paused.pause().stop().destroy();
        Screens.assertThreadsEnd(player, before);

        ArrayList<ExercisesHippoApps> day = exercises(startIntent(1, 0), "Exercise");
        String end = End_ExerciseHippoApps.class.getName() + "$";
        before = Screens.threads(end);
        ActivityController<End_ExerciseHippoApps> ended = Robolectric.buildActivity(End_ExerciseHippoApps.class,
                new Intent(ctx, End_ExerciseHippoApps.class).putParcelableArrayListExtra("Extra", day)
                        .putExtra("index", 1).putExtra("DayNo", "Day 1")).setup();
        // The end screen's button is clicked before teardown, so leaving through the button also
        // ends its threads.
        ended.get().findViewById(R.id.button).performClick();
        ended.pause().stop().destroy();
        Screens.assertThreadsEnd(end, before);

        // The ready screen's countdown ends as soon as it is skipped or left with Back.
        String ready = ReadyActivityHippoApps.class.getName() + "$";
        before = Screens.threads(ready);
        // One intent builds two ready screens: one left through "Start now" and one through Back.
        Intent toReady = new Intent(ctx, ReadyActivityHippoApps.class).putParcelableArrayListExtra("Name", day).putExtra("DayNo", "Day 1");
        find(Robolectric.buildActivity(ReadyActivityHippoApps.class, toReady).setup().get(), "Start now").performClick();
        Robolectric.buildActivity(ReadyActivityHippoApps.class, toReady).setup().get().onBackPressed();
        Screens.assertThreadsEnd(ready, before);
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")   // a low screen, where scrolling recycles rows
    public void exerciseRowsStopSwitchingWhenRecycledAndWhenTheListCloses() throws Exception {
        String rows = AdapterDisplayExecisesHippoApps.class.getName() + "$";
        Set<Thread> before = Screens.threads(rows);
        // The exercise list for mode 1, day 1 is built from the intent of a real day tap.
        ActivityController<DisplayExercisesHippoApps> list = Robolectric.buildActivity(DisplayExercisesHippoApps.class, tapDay(openDays(1), 0)).setup();
        idle();
        RecyclerView grid = list.get().findViewById(R.id.RV);
        for (int pass = 0; pass < 3; pass++) {
            // On this short screen, moving between the last and first rows three times makes rows
            // recycle and rebind.
            row(grid, 6);
            row(grid, 0);
        }
        Set<Thread> started = Screens.threads(rows);
        started.removeAll(before);
        assertTrue(started.size() <= 7);   // one a row, not one a bind
        // Destroying the list must end every row thread that it started.
        list.pause().stop().destroy();
        Screens.assertThreadsEnd(rows, before);
    }

    @Test
    public void playerPausedByTheButtonStaysPausedThroughPromptsAndLeavingTheApp() throws Exception {
        ActivityController<DescriptionActivityHippoApps> c = Robolectric.buildActivity(DescriptionActivityHippoApps.class, startIntent(1, 0)).setup();
        DescriptionActivityHippoApps player = c.get();
        idle();
        skip(player);
        View fab = player.findViewById(R.id.fab);
        int play = color(ctx.getDrawable(R.drawable.play_upadted));
        fab.performClick();
        player.findViewById(R.id.imagedescription).performClick();
        // The play drawable means paused; it must stay so through the description dialog, the Back
        // prompt and its No.
        assertEquals(play, color(fab.getBackground()));
        ShadowDialog.getLatestDialog().cancel();
        idle();
        find(player, "Back").performClick();
        assertEquals(play, color(fab.getBackground()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(play, color(fab.getBackground()));
        c.pause().resume();   // the user leaves the app and comes back
        runFor(5000);   // more than a repetition's time
        // The count stays 0 and nothing starts, so resuming the activity does not undo the
        // button's pause.
        assertEquals("0", text(player, R.id.textviewcount));
        assertNull(shadowOf(player).peekNextStartedActivity());
    }

    @Test
    public void countdownWaitsWhileThePlayerIsAwayAndItsVoiceEndsWithThePlayer() {
        ActivityController<DescriptionActivityHippoApps> c = Robolectric.buildActivity(DescriptionActivityHippoApps.class, startIntent(1, 0)).setup();
        idle();
        ShadowTextToSpeech voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The player is stopped in the background; 12 s of looper time, more than the countdown,
        // must speak nothing new.
        c.pause().stop();
        String spoken = voice.getLastSpokenText();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(spoken, voice.getLastSpokenText());
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(c.get().findViewById(R.id.countdown_text_fragment));   // counted down again, then went on
        c.pause().stop().destroy();
        // Destroying the player shuts down its text-to-speech.
        assertTrue(voice.isShutdown());
    }

    // ---- helpers ----

    /** Main screen, then the mode's image (1 Beginner, 2 Intermediate, 3 Advance). */
    private RecyclerView openDays(int mode) {
        // Each call builds a new Main, so nothing carries over from an earlier openDays in the
        // same test.
        main = Robolectric.buildActivity(Main_ActivityHippoApps.class).setup();
        idle();
        main.get().findViewById(MODE_IMAGES[mode - 1]).performClick();
        idle();
        // The days list is found on Main under the same RV id that the exercise list's grid uses.
        return main.get().findViewById(R.id.RV);
    }

    private View row(RecyclerView days, int position) {
        // Scrolling and then re-laying out at the list's current size binds the target row.
        // Without it, findViewHolderForAdapterPosition returns null for a row that was never
        // shown.
        days.scrollToPosition(position);
        idle();
        days.measure(View.MeasureSpec.makeMeasureSpec(days.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(days.getHeight(), View.MeasureSpec.EXACTLY));
        days.layout(days.getLeft(), days.getTop(), days.getRight(), days.getBottom());
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a day. The intent is parcelled as the system does when it starts the screen, which
     * covers the list until Back brings the list back (resumed).
     */
    private Intent tapDay(RecyclerView days, int position) {
        row(days, position).performClick();
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back makes the extras unparcel as they do
        // on a real start, not pass as the same objects.
        shadowOf(main.get()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras bundle is unparcelled lazily, so it needs a class loader that can find
        // ExercisesHippoApps before getParcelableArrayListExtra reads the list.
        next.setExtrasClassLoader(ExercisesHippoApps.class.getClassLoader());
        // Main is resumed again after every tap, so the next tap in the same test acts on a
        // resumed list.
        main.pause().resume();
        return next;
    }

    private Activity openExerciseList(int mode, int position) {
        Intent intent = tapDay(openDays(mode), position);
        Activity list = Robolectric.buildActivity(DisplayExercisesHippoApps.class, intent).setup().get();
        idle();
        return list;
    }

    /** Start's intent, with every repetition count set to 1 so that the player's 2 s steps stay short. */
    private Intent startIntent(int mode, int position) {
        Activity list = openExerciseList(mode, position);
        find(list, "Start").performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        ArrayList<ExercisesHippoApps> ones = new ArrayList<>();
        for (ExercisesHippoApps e : exercises(start, "Exercise")) {
            // Name, description and both images are kept; only the count becomes "1", so each
            // exercise is one repetition.
            ones.add(new ExercisesHippoApps(e.getExerciseName(), "1", e.getExerciseDescription(), e.getImage1(), e.getImage2()));
        }
        // The new list replaces the "Exercise" extra on the same intent, which is returned.
        return start.putParcelableArrayListExtra("Exercise", ones);
    }

    private DescriptionActivityHippoApps openPlayer(int mode, int position) {
        DescriptionActivityHippoApps player = Robolectric.buildActivity(DescriptionActivityHippoApps.class,
                startIntent(mode, position)).setup().get();
        idle();
        return player;
    }

    private static void skip(Activity player) {
        find(player, "Skip").performClick();
        idle();
        assertNull(player.findViewById(R.id.countdown_text_fragment));
    }

    /** Skips the countdown, waits for the count of 1 and opens the end screen that the player starts. */
    private static Activity finishExercise(Activity player) throws Exception {
        skip(player);
        // 9 s covers the single repetition that startIntent left each exercise with.
        waitFor(9000, () -> shadowOf(player).peekNextStartedActivity() != null);
        Intent end = shadowOf(player).getNextStartedActivity();
        assertEquals(End_ExerciseHippoApps.class.getName(), end.getComponent().getClassName());
        return Robolectric.buildActivity(End_ExerciseHippoApps.class, end).setup().get();
    }

    @SuppressWarnings("deprecation")
    private static ArrayList<ExercisesHippoApps> exercises(Intent intent, String key) {
        // The list is null when the key is absent; the key is the assert message, so a failure
        // names the missing extra.
        ArrayList<ExercisesHippoApps> list = intent.getParcelableArrayListExtra(key);
        assertNotNull(key, list);
        return list;
    }

    private SharedPreferences prefs(String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Centre colour of a drawable (the placeholders are one colour each). */
    private static int color(Drawable d) {
        // Drawing a new drawable from the constant state leaves the bounds of the one the view
        // holds unchanged; a drawable with no constant state is drawn directly.
        Drawable copy = d.getConstantState() != null ? d.getConstantState().newDrawable() : d;
        Bitmap b = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        copy.setBounds(0, 0, 24, 24);
        copy.draw(new Canvas(b));
        // The 24 px square is sampled at its centre, (12, 12).
        return b.getPixel(12, 12);
    }

    private static boolean onlyDotActive(LinearLayout dots, int page, int active) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            Drawable dot = ((ImageView) dots.getChildAt(i)).getDrawable();
            // The check fails when the active colour and the page disagree. Example: for page 1,
            // dots drawn inactive, active, inactive give true, and two active dots give false.
            if ((color(dot) == active) != (i == page)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the row's ring is drawn in its progress colour at the angle (clockwise from 12 o'clock). */
    private static boolean ringFilledAt(View row, double degrees) {
        View ring = row.findViewById(R.id.progressWheel);
        // The ring must already be laid out; a width or height of 0 makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(b));
        float stroke = 6 * ring.getResources().getDisplayMetrics().density;
        // The sample radius runs through the middle of the 6dp stroke. Example: for a 100 px ring
        // at density 2, stroke is 12 and r is 44, so 90 degrees samples (94, 50).
        double r = (Math.min(ring.getWidth(), ring.getHeight()) - stroke) / 2;
        double a = Math.toRadians(degrees);
        int x = (int) Math.round(ring.getWidth() / 2.0 + r * Math.sin(a));
        int y = (int) Math.round(ring.getHeight() / 2.0 - r * Math.cos(a));
        // Only an exact colour match counts as filled.
        return b.getPixel(x, y) == Color.rgb(63, 81, 181);
    }

    /** Lets the screens' own threads (real sleeps) run for a while, their posts handled as they come. */
    private static void runFor(long millis) throws InterruptedException {
        // This uses the wall clock, unlike idleFor, because threads that really sleep advance only
        // in real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Idling every 50 ms runs what those threads have posted to the main looper.
            idle();
        }
    }
}
