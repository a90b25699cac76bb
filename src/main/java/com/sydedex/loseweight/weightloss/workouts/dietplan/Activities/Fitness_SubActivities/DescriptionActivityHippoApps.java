/*
 * Runs one exercise from a day's list as a repetition counter with images, voice and a progress
 * wheel, then moves on to the next screen. onCreate shows a ready-to-go fragment, reads the list,
 * index, mode and day name from the intent, and fills the views from the chosen exercise. Once
 * thread() is called, a background loop swaps the two exercise images every two seconds and posts
 * counts, progress and speech to the UI through the handler. Pausing works through mPauseLock and
 * mPaused, which onPause and onResume set; the fab, the dialogs and back press all pause and
 * resume by clicking the fab. When the count reaches the target, the loop opens
 * End_ExerciseHippoApps for the next index or, after the last exercise, records 100 for the day
 * and opens ComplteActivtyHippoApps.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Fitness_FragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.IoBackPressFragHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.mapzen.speakerbox.Speakerbox;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DescriptionActivityHippoApps extends AppCompatActivity {
    /**
     * Exercise being shown, taken from exercises at index i in onCreate.
     */
    ExercisesHippoApps detail;

    ProgressBar pb;
    TextView txt_count, txt_no_time, txt_exercise_name, txt_total;
    /**
     * i is the position of detail in exercises; count is the number of repetitions, parsed from
     * the exercise's number string.
     */
    int i, count;
    ImageView imageView, imageViewSpeaker;
    Button fab;
    /**
     * Completed repetitions, raised on the counting thread and shown by the runnables it posts.
     */
    int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Starts as an unstarted thread, so onDestroy can interrupt it even if thread() never ran.
     */
    private Thread thread = new Thread();
    ArrayList<ExercisesHippoApps> exercises;
    Speakerbox speakerbox;
    /**
     * Set to 0 while image1 is showing and 1 while image2 is showing; it flips once per two-second
     * step.
     */
    private int imagestatus = 0;
    String Day_name;
    int value;
    SharedPreferences sp;
    AlertDialog.Builder mBuilder;
    AlertDialog dialog;
    public IoBackPressFragHippoApps backPressInFrag;

    /**
     * Becomes 1 once the move to End_ExerciseHippoApps has begun; the exit dialog's Yes button
     * reads it.
     */
    int frgmentstatus = 0;
    int speakerstatus = 0;
    int pausestatus = 0;

    /**
     * Guards mPaused; the counting thread waits on this object while paused.
     */
    private Object mPauseLock;
    private boolean mPaused = false;
    int MODE;
    String[] voice = {"", "One", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen",
            "fifteen", "sixteen", "seventeen", "eightteen", "ninteen", "twenty", "twenty one"};

    /**
     * When true, the counting loop returns at the top of its next pass; the exit dialog's Yes
     * button sets it.
     */
    private volatile boolean status = false;
    private volatile boolean var_stopping_countdown = false;

    /**
     * The most recently created instance, set in onCreate and returned by getInstace().
     */
    private static DescriptionActivityHippoApps ins;

    public static DescriptionActivityHippoApps getInstace() {
        return ins;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description_hippoapps);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ins = this;

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The ready fragment fills contentlayout and goes on the back stack under the same tag it
        // is found by.
        Fragment_Ready_To_GoHippoApps fragment_ready_to_goHippoApps = new Fragment_Ready_To_GoHippoApps();
        transaction.replace(R.id.contentlayout, fragment_ready_to_goHippoApps, "Fragment_Ready_To_Go");
        transaction.addToBackStack("Fragment_Ready_To_Go");
        transaction.commit();
        getFragmentManager().executePendingTransactions();

        txt_count = findViewById(R.id.textviewcount);
        pb = findViewById(R.id.progressWheel);
        txt_no_time = findViewById(R.id.no_of_exercise);

        imageView = findViewById(R.id.imagedescription);
        fab = findViewById(R.id.fab);
        imageViewSpeaker = findViewById(R.id.imageViewspeaker);
        txt_total = findViewById(R.id.textviewtotal);
        txt_exercise_name = findViewById(R.id.exercisename);
        speakerbox = new Speakerbox(getApplication());
        speakerbox.setActivity(this);
        mPauseLock = new Object();

        // Extras used here: "Exercise" holds the list, MODESELECTION the mode, and "updated" the
        // index used when the screen is opened from the fragment.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            exercises = bundle.getParcelableArrayList("Exercise");
            MODE = bundle.getInt(Fitness_FragmentHippoApps.MODESELECTION);
            Log.e("**MODE", "" + MODE);
            value = bundle.getInt("updated");
        }
        // The intent must carry "from" set to one of the two values below; otherwise detail stays
        // null and filling the views fails. With "DisplayExercises" and no "index" extra, getInt
        // returns 0, so the first exercise is shown.
        if (getIntent().getStringExtra("from").equals("DisplayExercises")) {
            if (bundle != null) {
                i = bundle.getInt("index");
                Day_name = bundle.getString("DayNo");
            }
            detail = exercises.get(i);
        } else if (getIntent().getStringExtra("from").equals("Fragment")) {
            i = value;

            detail = exercises.get(i);
            if (bundle != null) {
                Day_name = bundle.getString("DayNo");
            }
        }

        imageView.setImageResource(detail.getImage1());
        txt_total.setText(detail.getExerciceNo());
        txt_no_time.setText(detail.getExerciceNo() +"x" );
        txt_exercise_name.setText(capitalize(detail.getExerciseName()));

        // An exercise number of "12" gives count 12 and a progress maximum of 12; text that is not
        // a whole number throws NumberFormatException here.
        count = Integer.parseInt(detail.getExerciceNo());
        pb.setMax(count);

    }

    /**
     * Each run of letters gets its first letter in upper case and the rest in lower case, and all
     * other characters stay as they are, so "push UPS" becomes "Push Ups" and "jumping-jacks"
     * becomes "Jumping-Jacks".
     */
    private String capitalize(String str) {
        StringBuffer res = new StringBuffer();
        Pattern WORDS = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = WORDS.matcher(str);
        while (m.find()) {
            m.appendReplacement(res, m.group(1).toUpperCase()
                    + m.group(2).toLowerCase());
        }

        return m.appendTail(res).toString();
    }


    /**
     * Each pass sleeps 2000 ms and then posts one UI step, and the images alternate, so a
     * repetition takes two passes. For count 2: pass 1 shows image2; pass 2 raises progressStatus
     * to 1, shows image1 and speaks "1"; pass 3 shows image2; pass 4 raises it to 2, which ends
     * the loop, and its posted step starts the move to the next screen.
     */
    public void thread() {

        thread = new Thread() {
            @Override
            public void run() {

                while (progressStatus < count) {
                    if (status) {
                        return;
                    }
                    // While mPaused is true, the thread blocks here until onResume calls
                    // notifyAll(). The flag is checked only at the top of each pass, so a sleep
                    // and UI post already under way still finish after pausing. onDestroy
                    // interrupts the thread, which ends it.
                    synchronized (mPauseLock) {
                        while (mPaused) {
                            try {
                                mPauseLock.wait();
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                    try {
                        Thread.sleep(2000);

                        // a repetition is counted once both images have been shown
                        if(imagestatus==1) {
                            progressStatus++;
                        }

                    } catch (InterruptedException e) {
                        return;
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (imagestatus == 0) {
                                imageView.setImageResource(detail.getImage2());
                                imagestatus = imagestatus + 1;
                            } else if (imagestatus == 1) {
                                imageView.setImageResource(detail.getImage1());
                                pb.setProgress(progressStatus);
                                speakerbox.play(progressStatus + "");

                                txt_count.setText(String.valueOf(progressStatus));
                                imagestatus = 0;
                            }
                            // This check runs in the same posted step that showed the final count,
                            // so the last number is shown and spoken before the screen changes.
                            if (progressStatus == count) {
                                fab.setVisibility(View.GONE);

                                // If this is not the last index, End_ExerciseHippoApps opens with
                                // index i + 1, the list under "Extra", the mode and the day. After
                                // the last exercise, the day is marked 100 and the completion
                                // screen opens.
                                if (i != exercises.size()-1) {
                                    // Closes an open prompt before this activity finishes, so no
                                    // dialog is left attached to a finished activity.
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Intent intent = new Intent(getApplicationContext(), End_ExerciseHippoApps.class);
                                    Bundle bundle = new Bundle();
                                    // Marks the move as started, so a Yes in the exit dialog only
                                    // finishes the activity.
                                    frgmentstatus = 1;
                                    bundle.putInt(Fitness_FragmentHippoApps.MODESELECTION, MODE);
                                    Log.e("ModeToSend", ""+MODE);
                                    bundle.putInt("index", i + 1);
                                    bundle.putString("DayNo", Day_name);
                                    bundle.putParcelableArrayList("Extra", exercises);

                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else {

                                    SelectionOfDaysProgress(100);
                                    Intent intent = new Intent(DescriptionActivityHippoApps.this, ComplteActivtyHippoApps.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    });
                }
            }
        };
        thread.start();

    }

    /**
     * pausestatus tracks the button state: 0 means running and 1 means paused. It calls this
     * activity's own onPause/onResume to set or clear the flag the counting thread waits on.
     */
    public void ResumePause(View view) {

        if (pausestatus == 0) {
            this.onPause();
            fab.setBackgroundResource(R.drawable.play_upadted);
            pausestatus++;
        } else if (pausestatus == 1) {
            // pausestatus is reset before onResume because onResume works out mPaused from it; if
            // the order were reversed, the thread would stay blocked.
            pausestatus = 0;
            this.onResume();
            fab.setBackgroundResource(R.drawable.pause);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the thread from sleep or from wait, and both paths return, which ends
        // the loop.
        thread.interrupt();
    }

    @Override
    public void onBackPressed() {

        // While the fragment's var_stopping_countdown is false, the back press goes to
        // backPressInFrag, which must be set by then. Otherwise an exit prompt with a native ad is
        // shown.
        if (!Fragment_Ready_To_GoHippoApps.getInstace().var_stopping_countdown) {
            backPressInFrag.backPressed();
        } else {

            // Pauses counting while the prompt is open, unless the button has paused it already.
            final boolean running = pausestatus == 0;
            if (running) {
                fab.performClick();
            }
            mBuilder = new AlertDialog.Builder(this);
            final View alertView = getLayoutInflater().inflate(R.layout.alert_box_exit_hippoapps, null);
            FrameLayout adContainer = alertView.findViewById(R.id.admobNative);
            AdsManagerHippoApps.getInstance().showAdmobNative(this, adContainer, R.layout.splash_native_admob_hippoapps);

            Button btnYes = alertView.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Before the move to the next screen has started, setting status stops the
                    // counting loop at its next pass. After it has started, the activity only
                    // finishes.
                    if (frgmentstatus == 0) {
                        status = true;
                        finish();
                    } else if (frgmentstatus == 1) {
                            finish();
                    }
                }
            });

            Button btnRateUs = alertView.findViewById(R.id.btn_rate_us);
            // The rate button is hidden and also made unclickable, so it can't be pressed while
            // invisible.
            btnRateUs.setVisibility(View.INVISIBLE);
            btnRateUs.setClickable(false);

            Button btnNo = alertView.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Resumes counting only if this prompt was the one that paused it.
                    if (running) {
                        fab.performClick();
                    }
                }
            });
            mBuilder.setView(alertView);

            dialog = mBuilder.create();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
        }
    }

    /**
     * MODE 1 selects "easy_mode", MODE 2 selects "medium_mode", and any other value selects
     * "hard_mode". The listed day names map to the key "progress" plus the day number; a name that
     * is not listed writes nothing, and a null Day_name throws. For example, MODE 2 with "Day 3"
     * stores 100 under "progress3" in "medium_mode". apply() saves the value in the background.
     */
    public void SelectionOfDaysProgress(int progress) {

        Log.e("modeee", "" + MODE);
        if (MODE == 1) {
            sp = getSharedPreferences("easy_mode", Context.MODE_PRIVATE);
        } else if (MODE == 2) {
            sp = getSharedPreferences("medium_mode", Context.MODE_PRIVATE);
        } else {
            sp = getSharedPreferences("hard_mode", Context.MODE_PRIVATE);
        }

        switch (Day_name) {
            case "Day 1":
                sp.edit().putInt("progress1", progress).apply();
                break;

            case "Day 2":
                sp.edit().putInt("progress2", progress).apply();

                break;

            case "Day 3":
                sp.edit().putInt("progress3", progress).apply();
                break;

            case "Day 5":
                sp.edit().putInt("progress5", progress).apply();

                break;

            case "Day 6":
                sp.edit().putInt("progress6", progress).apply();

                break;

            case "Day 7":
                sp.edit().putInt("progress7", progress).apply();
                break;

            case "Day 9":

                sp.edit().putInt("progress9", progress).apply();

                break;

            case "Day 10":
                sp.edit().putInt("progress10", progress).apply();

                break;

            case "Day 11":
                sp.edit().putInt("progress11", progress).apply();
                break;

            case "Day 13":

                sp.edit().putInt("progress13", progress).apply();

                break;

            case "Day 14":
                sp.edit().putInt("progress14", progress).apply();

                break;

            case "Day 15":
                sp.edit().putInt("progress15", progress).apply();
                break;

            case "Day 17":

                sp.edit().putInt("progress17", progress).apply();

                break;

            case "Day 18":
                sp.edit().putInt("progress18", progress).apply();

                break;

            case "Day 19":
                sp.edit().putInt("progress19", progress).apply();
                break;

            case "Day 21":

                sp.edit().putInt("progress21", progress).apply();

                break;

            case "Day 22":
                sp.edit().putInt("progress22", progress).apply();

                break;

            case "Day 23":
                sp.edit().putInt("progress23", progress).apply();
                break;

            case "Day 25":

                sp.edit().putInt("progress25", progress).apply();

                break;

            case "Day 26":

                sp.edit().putInt("progress26", progress).apply();

                break;

            case "Day 27":
                sp.edit().putInt("progress27", progress).apply();
                break;

            case "Day 29":
                sp.edit().putInt("progress29", progress).apply();

                break;

            case "Day 30":
                sp.edit().putInt("progress30", progress).apply();

                break;
        }
    }

    public void SoundAlert(View view) {

        // speakerstatus 0 means sound is on and 1 means muted; each tap switches between the two
        // states.
        if (speakerstatus == 0) {
            speakerbox.mute();
            imageViewSpeaker.setImageResource(R.drawable.speaker_mute);
            speakerstatus++;
        } else if (speakerstatus == 1) {
            speakerbox.unmute();
            imageViewSpeaker.setImageResource(R.drawable.speaker_unmute);
            speakerstatus = 0;
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
        // A count paused with the button stays paused when the screen comes back.
        synchronized (mPauseLock) {
            // notifyAll wakes the waiting thread, which checks mPaused again and goes back to
            // waiting if the button still holds it paused.
            mPaused = pausestatus == 1;
            mPauseLock.notifyAll();
        }


    }

    @Override
    protected void onPause() {

        super.onPause();
        synchronized (mPauseLock) {
            // No notify is needed here, because the thread only waits while the flag is true and
            // checks it at the top of each pass.
            mPaused = true;

        }

    }

    /**
     * Shows both images, the name and a scrollable description of the current exercise in a dialog
     * with a transparent background.
     */
    public void open_desc(View v) {
        mBuilder = new AlertDialog.Builder(this);
        View alertView = getLayoutInflater().inflate(R.layout.alert_showing_description_hippoapps, null);
        ImageView iv_loader1 = alertView.findViewById(R.id.des_image1);
        ImageView iv_loader2 = alertView.findViewById(R.id.des_image2);

        iv_loader1.setImageResource(detail.getImage1());
        iv_loader2.setImageResource(detail.getImage2());

        TextView title = alertView.findViewById(R.id.exercise_title);
        TextView desc = alertView.findViewById(R.id.exercise_desc);
        title.setText(detail.getExerciseName());
        desc.setText(detail.getExerciseDescription());
        desc.setMovementMethod(new ScrollingMovementMethod());
        desc.setScrollbarFadingEnabled(true);


        mBuilder.setView(alertView);

        dialog = mBuilder.create();

        // Captured before this method's own fab click, so it records whether counting was running
        // when the dialog opened.
        final boolean running = pausestatus == 0;
        // Only cancelling the dialog, with back or an outside tap, resumes counting; other ways of
        // closing it leave counting paused.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (running) {
                    fab.performClick();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // Pauses counting while the description is open, unless the button has paused it already.
        // Cancelling the dialog then clicks again to resume.
        if (running) {
            fab.performClick();
        }

    }

    /**
     * The on-screen back arrow takes the same path as the system back button.
     */
    public void back_arrow(View view) {
        onBackPressed();
    }

}
