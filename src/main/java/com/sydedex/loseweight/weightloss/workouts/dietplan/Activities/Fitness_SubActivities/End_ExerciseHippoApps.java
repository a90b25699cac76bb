/*
 * Records how far a day's workout has got and shows the next exercise before the user moves on.
 * onCreate reads the exercise list, the index of the next exercise, the day label and the
 * difficulty mode from the intent. It stores a progress value for that day, then shows the
 * exercise at that index. A background thread flips the picture between the exercise's two images
 * every 800 ms until onDestroy interrupts it. The button forwards the list, index, day and mode
 * and closes this screen.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Fitness_FragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;

/**
 * Screen shown after an exercise ends. It saves progress for the exercises done so far in per-mode
 * preferences and animates the exercise's two images. Its button hands off to
 * DescriptionActivityHippoApps.
 */
public class End_ExerciseHippoApps extends AppCompatActivity {

    TextView txt_name,txt_no;
    Button btn_next;
    ImageView img_exercise;
    ArrayList<ExercisesHippoApps> exercises;
    ExercisesHippoApps detail;
    /**
     * Not a progress value but the image toggle: 0 means image2 loads next, 1 means image1 loads
     * next.
     */
    private int progressStatus = 0;
    /**
     * Created with the activity on the main thread, so runnables posted from the image thread run
     * on the UI thread, where views may be changed.
     */
    private Handler handler = new Handler();
    /**
     * Placeholder that onCreate replaces; onDestroy interrupts whichever thread is held here.
     */
    private Thread thread = new Thread();
    /**
     * Index of the next exercise in exercises, which is also the count of exercises already done.
     */
    int i;
    SharedPreferences sp;
    String Day_name;
    private FrameLayout nativeAdLayout;
    /**
     * Copy of i, sent onward as the "updated" extra.
     */
    int updated;
    /**
     * Difficulty mode from the intent; it picks the preferences file in SelectionOfDaysProgress
     * and is passed on unchanged.
     */
    int MODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end__exercise_hippoapps);
        getSupportActionBar().setTitle("End Exercise");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nativeAdLayout = findViewById(R.id.native_ad_container);

        // Fills the container with an AdMob native ad, using the splash native layout and the
        // application context.
        AdsManagerHippoApps.getInstance().showAdmobNative(getApplicationContext(), nativeAdLayout, R.layout.splash_admob_native_hippoapps);




        // The incoming and outgoing keys differ: the list arrives as "Extra" but leaves as
        // "Exercise".
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {


            exercises = bundle.getParcelableArrayList("Extra");
            // getInt returns 0 when the key is absent, so a missing index shows the first exercise
            // and stores no progress.
            i = bundle.getInt("index");

            Day_name = bundle.getString("DayNo");

            // A missing mode also reads as 0, which SelectionOfDaysProgress files under hard_mode.
            MODE=bundle.getInt(Fitness_FragmentHippoApps.MODESELECTION);

            Log.e("ModeReciedInEnd", "" + MODE);

        }

        txt_name = findViewById(R.id.text_description);
        txt_no = findViewById(R.id.text_No);
        btn_next = findViewById(R.id.button);
        img_exercise = findViewById(R.id.imageview1);


        // Index i is the next exercise, so i exercises are done: i maps to progress 14 * i, e.g.
        // i = 3 stores 42, except i = 7, which stores 100 instead of 98. Any other index writes
        // nothing. ReadyActivityHippoApps reads these same values back (14 picks index 1, and so on).
        // Store the progress reached for the exercises done

        if (i == 1)

        {
            SelectionOfDaysProgress(14);

        }
        if (i == 2)

        {
            SelectionOfDaysProgress(28);

        }
        if (i == 3)

        {
            SelectionOfDaysProgress(42);

        }
        if (i == 4)

        {
            SelectionOfDaysProgress(56);

        }
        if (i == 5)

        {
            SelectionOfDaysProgress(70);

        }
        if (i == 6)

        {
            SelectionOfDaysProgress(84);

        }
        if (i == 7)

        {
            SelectionOfDaysProgress(100);

        }




        updated = i;
        // Shows the exercise at index i, the next one; i must be a valid index, e.g. i = 7 needs a
        // list of at least 8.
        detail= exercises.get(updated);

        txt_name.setText(detail.getExerciseName());
        txt_no.setText(detail.getExerciceNo());
        img_exercise.setImageResource(detail.getImage1());



        // Loops until interrupted. Each 800 ms tick only posts work to the main thread, because
        // Glide and view changes must happen there.
        thread = new Thread(){
            @Override
            public void run() {

                while (true) {
                    try {
                        sleep(800);
                    } catch (InterruptedException e) {
                        // onDestroy ends the swaps.
                        return;
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Alternate between the two images of the exercise.
                            if (progressStatus == 0) {

                                if (getApplicationContext() != null) {

                                    // Glide loads the resource asynchronously into the view,
                                    // replacing whichever image is showing.
                                    Glide.with(getApplicationContext()).load(detail.getImage2()).into(img_exercise);
                                }
                                progressStatus += 1;


                            } else {
                                if (progressStatus == 1) {

                                    if (getApplicationContext() != null) {
                                        Glide.with(getApplicationContext()).load(detail.getImage1()).into(img_exercise);
                                    }


                                    progressStatus = 0;
                                }

                            }

                        }
                    });
                }

            }

        };

        thread.start();


        // Sends the same list and index onward under the outgoing keys, and finish() removes this
        // screen from the back stack.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle extras = new Bundle();
                extras.putInt("updated",updated);
                extras.putParcelableArrayList("Exercise",exercises);
                extras.putString("DayNo",Day_name);
                extras.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE);
                Intent intent = new Intent(getApplicationContext(),DescriptionActivityHippoApps.class);
                intent.putExtras(extras);
                // The "from" value here is "Fragment", while ReadyActivityHippoApps sends
                // "DisplayExercises" under the same key.
                intent.putExtra("from","Fragment");
                startActivity(intent);
                finish();

            }
        });
    }


    /**
     * Stores progress under the key "progressN" for the current day, in the preferences file
     * chosen by MODE. apply() writes to disk in the background, but a later read in the same
     * process sees the value at once.
     */
    public void SelectionOfDaysProgress(int progress) {


        Log.e("modeee", "" + MODE);//1 means easy, 2 means medium, anything else hard
        if (MODE == 1) {
            sp = getSharedPreferences("easy_mode", Context.MODE_PRIVATE);
        } else if (MODE == 2) {
            sp = getSharedPreferences("medium_mode", Context.MODE_PRIVATE);

        } else {
            sp = getSharedPreferences("hard_mode", Context.MODE_PRIVATE);

        }


        // Day_name must not be null, because a switch on a null String throws
        // NullPointerException. Labels with no case, such as "Day 4", "Day 8", "Day 28" or any
        // other text, store nothing.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow goes through onBackPressed, so both ways out behave the same.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only finishes, without calling super. The image thread keeps running until onDestroy
        // interrupts it.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the image loop; without it the thread would keep posting Glide loads after the
        // activity is gone.
        thread.interrupt();
    }
}
