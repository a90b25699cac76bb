/*
 * Counts down before a day's first or next exercise, then opens DescriptionActivityHippoApps with
 * the exercise list, the chosen index and the day label. onCreate maps the saved progress back to
 * an index, shows that exercise's image and starts a worker thread. The worker ticks every 1.5 s
 * from 10 down to 0, posting each number to the UI and speaking it, and at 0 launches the next
 * screen. onPause and onResume park and release the worker through a lock, while back and skip
 * interrupt it.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.mapzen.speakerbox.Speakerbox;

import java.util.ArrayList;
import java.util.List;

public class ReadyActivityHippoApps extends AppCompatActivity {


    /**
     * Spoken word for each count, indexed by progressStatus: 0 says "Go" and 1 to 9 say their
     * numbers.
     */
    String[] voice = new String[]{"Go", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", ""};
    /**
     * Seconds left. The worker decrements it, the posted runnables read it, and the loop stops
     * once it reaches 0.
     */
    private int progressStatus = 10;
    private int imagestatus = 0;
    private Handler handler = new Handler();
    Thread thread = new Thread();
    TextView txt_exerName, txt_countdown;
    ExercisesHippoApps detail;
    int ii = 0;
    ImageView gifImageView;
    Speakerbox speakerbox;
    /**
     * i is the index of the exercise to start; progress is the saved value from the "Progress"
     * extra that picks it.
     */
    int i = 0, progress;
    String Day_name;
    /**
     * Monitor the worker waits on while mPaused is true; onResume clears the flag and calls
     * notifyAll.
     */
    private Object mPauseLock;
    private boolean mPaused = false;
    /**
     * 0 means sound on and 1 means muted; SoundAlert switches between them.
     */
    int speakerstatus;
    /**
     * Set by onBackPressed; volatile so the worker sees the change at its next loop check.
     */
    private volatile boolean status = false;
    List<ExercisesHippoApps> exercises;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_hippoapps);
        getSupportActionBar().hide();

        gifImageView = findViewById(R.id.imageready);
        gifImageView.setImageResource(R.drawable.flutter1);

        txt_countdown = findViewById(R.id.countdown_text_activity);

        playAnim();

        mPauseLock = new Object();


        speakerbox = new Speakerbox(getApplication());
        speakerbox.setActivity(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            exercises = bundle.getParcelableArrayList("Name");
            Day_name = bundle.getString("DayNo");
            progress = bundle.getInt("Progress");
        }

        // Each matched value is 14 times the index, e.g. 42 picks exercises.get(3). Only 0, 14,
        // 28, 42, 56, 70 and 84 are matched.
        if (progress == 0) {
            detail = exercises.get(0);
            i = 0;
        } else if (progress == 14) {
            detail = exercises.get(1);
            i = 1;
        } else if (progress == 28) {
            detail = exercises.get(2);
            i = 2;
        } else if (progress == 42) {
            detail = exercises.get(3);
            i = 3;
        } else if (progress == 56) {
            detail = exercises.get(4);
            i = 4;
        } else if (progress == 70) {
            detail = exercises.get(5);
            i = 5;
        } else if (progress == 84) {
            detail = exercises.get(6);
            i = 6;
        }

        gifImageView.setImageResource(detail.getImage1());
        thread();
    }



    public void thread() {
        // Each call starts a new thread over the shared progressStatus, which is never reset, so
        // the count carries on from its current value.
        thread = new Thread() {
            @Override
            public void run() {

                while (progressStatus > 0) {

                    // Checked before each tick, so a back press stops the loop even when the
                    // interrupt did not land in a sleep or wait.
                    if (status)
                        return;


                    // Block while the activity is paused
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
                        // Each count lasts 1.5 s, so a full run from 10 takes about 15 s plus any
                        // paused time.
                        sleep(1500);
                        progressStatus -= 1;
                    } catch (InterruptedException e) {
                        // Skip and Back interrupt the countdown, which ends it here.
                        return;
                    }

                    // Views and Speakerbox are touched only on the main thread. When the count
                    // reaches 0, the same runnable opens the exercise screen and finishes this
                    // one.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            txt_countdown.setText(String.valueOf(progressStatus));
                            speakerbox.play(voice[progressStatus]);

                            if (progressStatus == 0) {


                                Intent intent = new Intent(getApplicationContext(), DescriptionActivityHippoApps.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("Exercise", (ArrayList) exercises);
                                intent.putExtras(bundle);
                                intent.putExtra("index", i);
                                intent.putExtra("from", "DisplayExercises");
                                intent.putExtra("DayNo", Day_name);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });

                }
            }

        };

        thread.start();
    }


    /**
     * Each call flips the sound: the first mutes Speakerbox, the next unmutes it, and so on.
     */
    public void SoundAlert(View v) {


        if (speakerstatus == 0) {
            speakerbox.mute();
            speakerstatus = speakerstatus + 1;
        } else if (speakerstatus == 1) {
            speakerbox.unmute();
            speakerstatus = 0;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The worker blocks at its next check instead of counting while the screen is hidden; a
        // sleep already under way still finishes and posts one more count.
        synchronized (mPauseLock) {
            mPaused = true;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();


        // notifyAll wakes the worker from mPauseLock.wait so the count resumes.
        synchronized (mPauseLock) {
            mPaused = false;
            mPauseLock.notifyAll();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //goToMainFragment
    @Override
    public void onBackPressed() {

        // Makes the countdown thread return at its next check instead of continuing, and wakes it
        // from its sleep or wait so that it returns at once.
        status = true;
        thread.interrupt();
        // Goes to Main_ActivityHippoApps and finishes, instead of returning through the back
        // stack.
        Intent intent = new Intent(this, Main_ActivityHippoApps.class);
        startActivity(intent);
        finish();

    }

    /**
     * Plays the zoom animation once on the countdown text during onCreate.
     */
    void playAnim() {
        Animation animScaleUp = AnimationUtils.loadAnimation(this,
                R.anim.tap_to_start_zoom_hippoapps);
        txt_countdown.startAnimation(animScaleUp);

    }

    /**
     * Skip: interrupts the countdown and opens the exercise screen at once, with the same extras
     * the countdown sends at 0.
     */
    public void go_to_in_prog(View view) {
        thread.interrupt();
        Intent intent = new Intent(getApplicationContext(), DescriptionActivityHippoApps.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Exercise", (ArrayList) exercises);
        intent.putExtras(bundle);
        intent.putExtra("index", i);
        intent.putExtra("from", "DisplayExercises");
        intent.putExtra("DayNo", Day_name);
        startActivity(intent);
        finish();

    }


}
