/*
 * Shows a thirty-day workout plan for one difficulty mode. The screen has a list of day rows with
 * saved progress, an image slider that advances by itself with dot indicators, and an exit dialog
 * with three buttons. onCreateView settles MODE_SELECTED first, because the action bar title, the
 * repetition count in NoOfTimes and the preferences file read by SavedProgress all depend on it,
 * and only then builds the thirty rows from the loaded values. A tap on a row reaches onItemClick
 * through the adapter, which fills the shared exercises list for that day and starts a completion,
 * rest or exercise screen. onResume empties that list again, and the slider Timer created in
 * onCreateView is canceled in onDestroyView.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Fitness_FragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities.Main_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.AdapterRecyclerViewHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.BackPressedForFragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DaysGetterHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.ExercisesHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.sydedex.loseweight.weightloss.workouts.dietplan.ViewPagers.ViewPagerAdapterHippoApps;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the row-click listener for AdapterRecyclerViewHippoApps and as the back-press target
 * that Main_ActivityHippoApps reaches through its backPressInFrag field, which onCreateView points
 * at this instance.
 */
public class Fragment_Showing_DaysHippoApps extends Fragment implements AdapterRecyclerViewHippoApps.OnItemClicked, BackPressedForFragmentHippoApps{
    RecyclerView recyclerView;
    /**
     * Thirty day rows in display order, so list position p is day p + 1; onItemClick depends on
     * this mapping when it picks each case's day label and progress field.
     */
    List<DaysGetterHippoApps> DaysRecyclerViews;
    /**
     * Exercises for the most recently tapped day. onItemClick appends seven entries per workout
     * day without clearing first, and onResume clears the list, so its contents only describe one
     * day between a tap and the next resume.
     */
    List<ExercisesHippoApps> exercises;
    AdapterRecyclerViewHippoApps adapterRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    SharedPreferences sp;
    /**
     * Per-day progress loaded by SavedProgress from the mode's preferences file; a value of
     * exactly 100 makes onItemClick open the completion screen instead of the exercise screen.
     * Days 4, 8, 12, 16, 20, 24 and 28 have no field, because their rows are built with a fixed 0
     * and their taps open the rest screen.
     */
    int progress1,progress2,progress3,progress5,progress6,progress7,progress9,
    progress10,progress11,progress13,progress14,progress15,progress17,progress18,progress19,
    progress21,progress22,progress23,progress25,progress26,progress27,progress29,progress30;
    /**
     * Difficulty mode: 1 and 2 select the first two branches in onCreateView and SavedProgress,
     * and every other value, 0 included, falls into the third branch of both.
     */
    int MODE_SELECTED;
    /**
     * Repetition count given to every exercise built in onItemClick, set in onCreateView to "15",
     * "30" or "45" by mode; it is a String because it goes straight into the ExercisesHippoApps
     * constructor.
     */
    String NoOfTimes;
    ProgressBar progressBar;
    TextView txt_days,txt_percentage;

    // exit dialog views
    AlertDialog dialog;
    /**
     * The builder and the exit dialog it creates are set up once in onCreateView from a custom
     * view; each of the dialog's three buttons dismisses it before doing anything else.
     */
    AlertDialog.Builder mBuilder;
    Button btn_exit,btn_rate_us,btn_no;


    /**
     * One indicator image per slider page, where index i belongs to page i; onPageSelected swaps
     * the active and inactive drawables on these.
     */
    private ImageView[] dots;

    /**
     * Number of slider pages as reported by the pager adapter, read once when the dots are created
     * and used as the bound of the dot loops.
     */
    private int dotscount;


    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    /**
     * Background timer that advances the slider. A canceled Timer accepts no new tasks, so each
     * run of onCreateView makes its own instance.
     */
    Timer timer;


    /**
     * Builds the screen in a fixed order: ad, mode, title and count, slider with dots and timer,
     * saved progress, day list, then the exit dialog. The mode must be settled before
     * SavedProgress runs. SavedProgress must run before the rows are created, since each row
     * receives a copy of an int progress value and would not see later changes to the fields.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__showing__days_hippoapps, container, false);
        FrameLayout AdHolder = view.findViewById(R.id.nativeAd);
        // Places a banner in the nativeAd frame through the singleton ads manager, passing the
        // host activity along with the holder.
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(getActivity(),AdHolder);
        // The default mode comes from the static field on Main_ActivityHippoApps and is
        // overwritten below only when the fragment has arguments.
        MODE_SELECTED = Main_ActivityHippoApps.MODE_SELECTED;

        // Registers this fragment to receive back presses. The cast assumes the host is always
        // Main_ActivityHippoApps, and so do the action bar calls below, which run without the null
        // check.
        if (getActivity() != null) {
            ((Main_ActivityHippoApps) getActivity()).backPressInFrag = this;
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so arguments without MODESELECTION
            // give mode 0. The chain below treats that like the third mode, titling the screen
            // "Advance Workout" with a count of "45".
            MODE_SELECTED = bundle.getInt(Fitness_FragmentHippoApps.MODESELECTION);
            Log.e("modeRecivedInSHowing",""+MODE_SELECTED);

        }
        // The mode picks both the title and the count. For example, mode 2 sets "Intermediate
        // Workout" and NoOfTimes "30", so the exercises built for any workout day carry "30",
        // apart from the fixed plank count on day 27.
        if (MODE_SELECTED == 1) {
            ((Main_ActivityHippoApps) getActivity()).getSupportActionBar().setTitle("Beginner Workout");
            NoOfTimes="15";
        } else if (MODE_SELECTED == 2) {
            ((Main_ActivityHippoApps) getActivity()).getSupportActionBar().setTitle("Intermediate Workout");
            NoOfTimes="30";
        } else {
            ((Main_ActivityHippoApps) getActivity()).getSupportActionBar().setTitle("Advance Workout");
            NoOfTimes="45";
        }

        ConstraintLayout constraintLayout=view.findViewById(R.id.rl);
        viewPager = view.findViewById(R.id.viewPager);

        sliderDotspanel = view.findViewById(R.id.SliderDots);

        ViewPagerAdapterHippoApps viewPageAdapter = new ViewPagerAdapterHippoApps(getContext());

        // The adapter is attached before its page count is read for the dots, and the first dot is
        // marked to match the pager's starting page.
        viewPager.setAdapter(viewPageAdapter);

        dotscount = viewPageAdapter.getCount();
        // dotscount is fixed here, so the dots array stays in step with the pager only while the
        // adapter's count does not change.
        dots = new ImageView[dotscount];

        // Adds one inactive dot per page to the panel, each sized to wrap its drawable, with
        // 8-pixel margins on the left and right.
        for(int i = 0; i < dotscount; i++){

            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);

        }

        // Marks the first page's dot as active. This needs at least one page, or dots[0] does not
        // exist.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets every dot to inactive, then activates the one for the new page, so exactly
            // one dot is active after a successful update. Any exception raised on the way, for
            // example an index outside the dots array, is caught and dropped, which can leave the
            // dots partly updated.
            @Override
            public void onPageSelected(int position) {

                try {
                    for (int i = 0; i < dotscount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nonactive_dot));
                    }

                    // position comes straight from the pager and indexes dots directly. The
                    // inactive pass above has to run first so that the dot for the previous page
                    // is cleared.
                    dots[position].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dot));
                }catch (Exception e){
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the slider. The first tick comes 1500 ms after this call and later ticks follow
        // every 4000 ms on the timer's own thread, which is why MyTimerTask switches to the UI
        // thread before it touches the pager.
        timer = new Timer();

        timer.scheduleAtFixedRate(new MyTimerTask(), 1500, 4000);
        // Both lists start empty for every new view. The row list is filled below, and the
        // exercise list is filled only when a row is tapped.
        DaysRecyclerViews = new ArrayList<>();
        exercises = new ArrayList<>();
        recyclerView=view.findViewById(R.id.RV);
        // Fixed size tells the list that its own dimensions do not depend on adapter content, and
        // nested scrolling is turned off for it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        progressBar=view.findViewById(R.id.progress1);
        txt_days=view.findViewById(R.id.textdays);
        txt_percentage=view.findViewById(R.id.percentage);
        // This second LinearLayoutManager replaces the one set above, so the manager attached to
        // the list is not the instance held in mLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Loads progress for the mode already settled above. It must come before the row list
        // because rows take the int values current at this moment.
        SavedProgress();
        // Each row holds a day label, its progress and an image. Rows 4, 8, 12, 16, 20, 24 and 28
        // get a fixed 0, matching the rest-day cases at positions 3, 7, 11, 15, 19, 23 and 27 in
        // onItemClick.
        DaysRecyclerViews.add(new DaysGetterHippoApps("1",progress1, R.drawable.img1));
        DaysRecyclerViews.add(new DaysGetterHippoApps("2",progress2, R.drawable.img2));
        DaysRecyclerViews.add(new DaysGetterHippoApps("3",progress3, R.drawable.img3));
        DaysRecyclerViews.add(new DaysGetterHippoApps("4",0,R.drawable.img4));
        DaysRecyclerViews.add(new DaysGetterHippoApps("5",progress5, R.drawable.img5));
        DaysRecyclerViews.add(new DaysGetterHippoApps("6",progress6, R.drawable.img6));
        DaysRecyclerViews.add(new DaysGetterHippoApps("7",progress7, R.drawable.img7));
        DaysRecyclerViews.add(new DaysGetterHippoApps("8",0,R.drawable.img8));
        DaysRecyclerViews.add(new DaysGetterHippoApps("9",progress9,R.drawable.img9));
        DaysRecyclerViews.add(new DaysGetterHippoApps("10",progress10,R.drawable.img10));
        DaysRecyclerViews.add(new DaysGetterHippoApps("11",progress11,R.drawable.img11));
        DaysRecyclerViews.add(new DaysGetterHippoApps("12",0,R.drawable.img12));
        DaysRecyclerViews.add(new DaysGetterHippoApps("13",progress13,R.drawable.img13));
        DaysRecyclerViews.add(new DaysGetterHippoApps("14",progress14,R.drawable.img14));
        DaysRecyclerViews.add(new DaysGetterHippoApps("15",progress15,R.drawable.img15));
        DaysRecyclerViews.add(new DaysGetterHippoApps("16",0,R.drawable.img16));
        DaysRecyclerViews.add(new DaysGetterHippoApps("17",progress17,R.drawable.img17));
        DaysRecyclerViews.add(new DaysGetterHippoApps("18",progress18,R.drawable.img18));
        DaysRecyclerViews.add(new DaysGetterHippoApps("19",progress19,R.drawable.img19));
        DaysRecyclerViews.add(new DaysGetterHippoApps("20",0,R.drawable.img20));
        DaysRecyclerViews.add(new DaysGetterHippoApps("21",progress21,R.drawable.img21));
        DaysRecyclerViews.add(new DaysGetterHippoApps("22",progress22,R.drawable.img22));
        DaysRecyclerViews.add(new DaysGetterHippoApps("23",progress23,R.drawable.img23));
        DaysRecyclerViews.add(new DaysGetterHippoApps("24",0,R.drawable.img24));
        DaysRecyclerViews.add(new DaysGetterHippoApps("25",progress25,R.drawable.img25));
        DaysRecyclerViews.add(new DaysGetterHippoApps("26",progress26,R.drawable.img26));
        DaysRecyclerViews.add(new DaysGetterHippoApps("27",progress27,R.drawable.img27));
        DaysRecyclerViews.add(new DaysGetterHippoApps("28",0,R.drawable.img28));
        DaysRecyclerViews.add(new DaysGetterHippoApps("29",progress29,R.drawable.img29));
        DaysRecyclerViews.add(new DaysGetterHippoApps("30",progress30,R.drawable.img30));
        // The adapter gets the host activity and the row list, and setOnClick then routes each row
        // tap to onItemClick with that row's position.
        adapterRecyclerView=new AdapterRecyclerViewHippoApps(getActivity(), DaysRecyclerViews);
        recyclerView.setAdapter(adapterRecyclerView);
        adapterRecyclerView.setOnClick(this);

        // exit dialog
        mBuilder=new AlertDialog.Builder(getContext());
        // The dialog view is inflated with a null parent because the AlertDialog supplies its own
        // container once setView is called. It is built ahead of time so that it only has to be
        // shown later.
        View v=getLayoutInflater().inflate(R.layout.alert_box_exit_hippoapps,null);
        btn_exit=v.findViewById(R.id.btn_yes);

        FrameLayout admobLayout=v.findViewById(R.id.admobNative);
        // Loads a native ad into the dialog's frame through the same singleton ads manager, using
        // the given layout for the ad.
        AdsManagerHippoApps.getInstance().showAdmobNative(getActivity(),admobLayout,R.layout.splash_native_admob_hippoapps);

        // Confirms the exit: dismisses the dialog, then sends the user to the home screen through
        // exit_app.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                exit_app();
            }
        });
        btn_rate_us=v.findViewById(R.id.btn_rate_us);
        // Dismisses the dialog and opens the app's store page through a browsable ACTION_VIEW
        // intent. startActivity throws ActivityNotFoundException if nothing on the device handles
        // the intent.
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sydedex.loseweight.weightloss.workouts.dietplan"));
                startActivity(intent);
            }
        });
        btn_no=v.findViewById(R.id.btn_no);
        // Declines the exit: it only dismisses the dialog and leaves the screen as it was.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listeners above use the dialog field rather than a local variable. This works
        // because the field is assigned here before any button can be clicked. Nothing in this
        // method shows the dialog.
        mBuilder.setView(v);
        dialog=mBuilder.create();



        return view;

    }
    /**
     * Advances the slider one page per tick through pages 0, 1 and 2: page 0 goes to 1, page 1
     * goes to 2, and page 2 or any higher page goes back to 0. It never reads dotscount, so it
     * visits at most three pages.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // run() executes on the timer thread. Once the fragment is detached, getActivity()
            // returns null and the tick is skipped. While attached, the page change is posted to
            // the UI thread, because a ViewPager may only be changed there.
            if(getActivity()!=null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Example: with page 1 showing, this tick moves to page 2, and the next
                        // tick, 4000 ms later, wraps to page 0.
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(1);
                        } else if (viewPager.getCurrentItem() == 1) {
                            viewPager.setCurrentItem(2);
                        } else {
                            viewPager.setCurrentItem(0);
                        }

                    }
                });
            }
        }

    }
    /**
     * Sends the user to the home screen by starting the ACTION_MAIN, CATEGORY_HOME activity. The
     * app's own activities are not finished, only moved to the background. NEW_TASK is set because
     * the home activity runs in a separate task.
     */
    public void exit_app()
    {

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Opens the screen for the tapped day, where position is the row index and the day is position
     * + 1. Workout cases append seven ExercisesHippoApps entries to the shared list. They then
     * start ComplteActivtyHippoApps when that day's progress is exactly 100, and otherwise
     * DisplayExercisesHippoApps with the day label, progress, mode and list. Rest cases 3, 7, 11,
     * 15, 19, 23 and 27 start RestActivityHippoApps and leave the list untouched. A position
     * outside 0 to 29 matches no case and does nothing.
     */
    @Override
    public void onItemClick (int position) {
        switch (position){
            // Day 1. Each entry takes a title, the mode's count, a description from string
            // resources and two images; the plank entry uses the same image twice.
            case 0: exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                // A completed day opens the completion screen without passing anything on. The
                // list filled above is not sent, and it is emptied when this fragment resumes.
                if (progress1 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    // For an unfinished day, the label and progress travel as plain intent extras,
                    // while the mode and the list go into a Bundle that putExtras merges into the
                    // same intent.
                    Intent intent0 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    Bundle bundle1 = new Bundle();
                    Log.d("Fabric", "onItemClick: "+MODE_SELECTED);
                    // The mode is sent under the MODESELECTION key shared with
                    // Fitness_FragmentHippoApps, the same key this fragment reads from its own
                    // arguments.
                    bundle1.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    intent0.putExtra("Day", "Day 1");
                    intent0.putExtra("Progress", progress1);
                    // The cast holds because exercises was created as an ArrayList. Putting it as
                    // a parcelable list requires ExercisesHippoApps to be Parcelable, and any
                    // reader must use the key "Exercie Title" with exactly this spelling.
                    bundle1.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent0.putExtras(bundle1);
                    // Starting the activity pauses this fragment. When the user returns, onResume
                    // clears the list that was just sent, ready for the next tap.
                    startActivity(intent0);
                }
                break;
            // Day 2 follows the same pattern with its own seven exercises. Here the extras are set
            // before the Bundle is built, which does not change what the intent carries because
            // the keys differ.
            case 1:exercises.add(new ExercisesHippoApps("PUSH UPS",NoOfTimes,getResources().getString(R.string.pushups), R.drawable.pushup1, R.drawable.pushup2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                exercises.add(new ExercisesHippoApps("DONKEY KICK LEFT",NoOfTimes,getResources().getString(R.string.donkeyleft), R.drawable.donkey1, R.drawable.donkeyright));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress2 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent1 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent1.putExtra("Day", "Day 2");
                    intent1.putExtra("Progress", progress2);
                    Bundle bundle2 = new Bundle();
                    Log.d("Fabric", "onItemClick: ");
                    bundle2.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle2.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent1.putExtras(bundle2);
                    startActivity(intent1);
                }
                break;
            // Day 3 reads progress3 and labels the screen "Day 3". Each workout case pairs its own
            // progress field with its own label, so changing a day means keeping this case, its
            // field in SavedProgress and its row in onCreateView in step.
            case 2: exercises.add(new ExercisesHippoApps("HOVER LUNG",NoOfTimes,getResources().getString(R.string.hoverlung), R.drawable.hoverlunge1, R.drawable.hoverlunge2));
                exercises.add(new ExercisesHippoApps("JACK KINVAS",NoOfTimes,getResources().getString(R.string.jackkinvas), R.drawable.jackknives1, R.drawable.jackknives2));
                exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress3 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent2 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent2.putExtra("Day", "Day 3");
                    intent2.putExtra("Progress", progress3);
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle3.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent2.putExtras(bundle3);
                    startActivity(intent2);
                }
                break;
            // Position 3 is day 4, a rest day. It opens the rest screen with no extras, and its
            // row always shows 0 progress.
            case 3:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            // Position 4 is day 5. For example, with progress5 at 40 the display screen opens with
            // "Day 5" and progress 40, while progress5 at 100 opens the completion screen instead.
            case 4: exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress5 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent4 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent4.putExtra("Day", "Day 5");
                    intent4.putExtra("Progress", progress5);
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle4.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent4.putExtras(bundle4);
                    startActivity(intent4);
                }
                break;
            // Day 6 has no plank; its seventh entry is DONKEY KICK RIGHT, so the list still holds
            // seven entries.
            case 5: exercises.add(new ExercisesHippoApps("JACK KINVAS",NoOfTimes,getResources().getString(R.string.jackkinvas), R.drawable.jackknives1, R.drawable.jackknives2));
                exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("PUSH UPS",NoOfTimes,getResources().getString(R.string.pushups), R.drawable.pushup1, R.drawable.pushup2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                if (progress6 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent5 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent5.putExtra("Day", "Day 6");
                    intent5.putExtra("Progress", progress6);
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle5.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent5.putExtras(bundle5);
                    startActivity(intent5);
                }
                break;
            // Day 7. Like every workout case, it appends to exercises without clearing it first,
            // so it depends on onResume having emptied the list since the previous tap.
            case 6:exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                if (progress7 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent6 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent6.putExtra("Day", "Day 7");
                    intent6.putExtra("Progress", progress7);
                    Bundle bundle6 = new Bundle();
                    bundle6.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle6.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent6.putExtras(bundle6);
                    startActivity(intent6);
                }
                break;
            // Position 7 is day 8, a rest day handled like day 4.
            case 7:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            // Days 9, 14, 18 and 19 (cases 8, 13, 17 and 18) build the same seven entries in the
            // same order, differing only in progress field and label.
            case 8: exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                if (progress9 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent8 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent8.putExtra("Day", "Day 9");
                    intent8.putExtra("Progress", progress9);
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle8.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent8.putExtras(bundle8);
                    startActivity(intent8);

                }
                break;
            // Day 10 lists LEG EXTENSION twice, as its second and fifth entries, so the list
            // carries it as two separate exercises.
            case 9: exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("PUSH UPS",NoOfTimes,getResources().getString(R.string.pushups), R.drawable.pushup1, R.drawable.pushup2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                if (progress10 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent9 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent9.putExtra("Day", "Day 10");
                    intent9.putExtra("Progress", progress10);
                    Bundle bundle9 = new Bundle();
                    bundle9.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle9.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent9.putExtras(bundle9);
                    startActivity(intent9);

                }
                break;
            // Day 11 builds the same seven entries as day 1, in the same order.
            case 10:exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress11 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent10 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent10.putExtra("Day", "Day 11");
                    intent10.putExtra("Progress", progress11);
                    Bundle bundle10 = new Bundle();
                    bundle10.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle10.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent10.putExtras(bundle10);
                    startActivity(intent10);
                }
                break;
            // Position 11 is day 12, a rest day.
            case 11:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            // Days 3, 13 and 29 (cases 2, 12 and 28) build the same seven entries in the same
            // order.
            case 12:exercises.add(new ExercisesHippoApps("HOVER LUNG",NoOfTimes,getResources().getString(R.string.hoverlung), R.drawable.hoverlunge1, R.drawable.hoverlunge2));
                exercises.add(new ExercisesHippoApps("JACK KINVAS",NoOfTimes,getResources().getString(R.string.jackkinvas), R.drawable.jackknives1, R.drawable.jackknives2));
                exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress13 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent12 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent12.putExtra("Day", "Day 13");
                    intent12.putExtra("Progress", progress13);
                    Bundle bundle12 = new Bundle();
                    bundle12.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle12.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent12.putExtras(bundle12);
                    startActivity(intent12);
                }
                break;
            case 13:exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                if (progress14 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent13 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent13.putExtra("Day", "Day 14");
                    intent13.putExtra("Progress", progress14);
                    Bundle bundle13 = new Bundle();
                    bundle13.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle13.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent13.putExtras(bundle13);
                    startActivity(intent13);
                }
                break;
            // Days 5, 15, 17 and 27 (cases 4, 14, 16 and 26) share the same seven entries; only
            // day 27 gives its plank a fixed count.
            case 14: exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress15 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent14 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent14.putExtra("Day", "Day 15");
                    intent14.putExtra("Progress", progress15);
                    Bundle bundle14 = new Bundle();
                    bundle14.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle14.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent14.putExtras(bundle14);
                    startActivity(intent14);
                }
                break;
            // Position 15 is day 16, a rest day.
            case 15:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            case 16: exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress17 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent16 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent16.putExtra("Day", "Day 17");
                    intent16.putExtra("Progress", progress17);
                    Bundle bundle16 = new Bundle();
                    bundle16.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle16.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent16.putExtras(bundle16);
                    startActivity(intent16);
                }
                break;
            case 17:exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                if (progress18 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent17 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent17.putExtra("Day", "Day 18");
                    intent17.putExtra("Progress", progress18);
                    Bundle bundle17 = new Bundle();
                    bundle17.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle17.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent17.putExtras(bundle17);
                    startActivity(intent17);
                }
                break;
            case 18:exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT LEFT",NoOfTimes,getResources().getString(R.string.side_left), R.drawable.sideleft1, R.drawable.sideleft2));
                exercises.add(new ExercisesHippoApps("SIDE LYING LEG LIFT RIGHT",NoOfTimes,getResources().getString(R.string.side_right), R.drawable.sideright1, R.drawable.sideright2));
                exercises.add(new ExercisesHippoApps("FLUTTER KICKS",NoOfTimes,getResources().getString(R.string.flutter), R.drawable.flutter1, R.drawable.flutter2));
                if (progress19 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent18 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent18.putExtra("Day", "Day 19");
                    intent18.putExtra("Progress", progress19);
                    Bundle bundle18 = new Bundle();
                    bundle18.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle18.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent18.putExtras(bundle18);
                    startActivity(intent18);
                }
                break;
            // Position 19 is day 20, a rest day.
            case 19: startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            // Days 21 and 30 (cases 20 and 29) build the same seven entries in the same order.
            case 20:exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress21 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));

                }else {
                    Intent intent20 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent20.putExtra("Day", "Day 21");
                    intent20.putExtra("Progress", progress21);
                    Bundle bundle20 = new Bundle();
                    bundle20.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle20.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent20.putExtras(bundle20);
                    startActivity(intent20);
                }
                break;
            // Day 22 mixes entries from other days and ends with PLANK, reading progress22 for the
            // completion check.
            case 21:exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress22 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent21 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent21.putExtra("Day", "Day 22");
                    intent21.putExtra("Progress", progress22);
                    Bundle bundle21 = new Bundle();
                    bundle21.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle21.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent21.putExtras(bundle21);
                    startActivity(intent21);

                }
                break;
            // Day 23 contains ADVANCE BRIDGE and ONE SIDE HIP twice each among its seven entries.
            case 22:exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                if (progress23 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent22 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent22.putExtra("Day", "Day 23");
                    intent22.putExtra("Progress", progress23);
                    Bundle bundle22 = new Bundle();
                    bundle22.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle22.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent22.putExtras(bundle22);
                    startActivity(intent22);
                }
                break;
            // Position 23 is day 24, a rest day.
            case 23:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            // Day 25 lists ADVANCE BRIDGE twice, as its first and fourth entries.
            case 24:exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("SWIMMER",NoOfTimes,getResources().getString(R.string.swimmer), R.drawable.swimmers1, R.drawable.swimmers2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                if (progress25 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent24 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent24.putExtra("Day", "Day 25");
                    intent24.putExtra("Progress", progress25);
                    Bundle bundle24 = new Bundle();
                    bundle24.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle24.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent24.putExtras(bundle24);
                    startActivity(intent24);
                }
                break;
            // Day 26 reads progress26 and passes seven entries, the last being BICYCLE CRUNCHES.
            case 25:exercises.add(new ExercisesHippoApps("JACK KINVAS",NoOfTimes,getResources().getString(R.string.jackkinvas), R.drawable.jackknives1, R.drawable.jackknives2));
                exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                if (progress26 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent25 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent25.putExtra("Day", "Day 26");
                    intent25.putExtra("Progress", progress26);
                    Bundle bundle25 = new Bundle();
                    bundle25.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle25.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent25.putExtras(bundle25);
                    startActivity(intent25);
                }
                break;
            case 26:exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("HIGH DONKEY KICK",NoOfTimes,getResources().getString(R.string.highdonkeykick), R.drawable.highdonkey1, R.drawable.highdonkey2));
                // This plank count is the fixed "20" rather than NoOfTimes. On day 27 it stays 20
                // in every mode, while the other six entries follow the mode's 15, 30 or 45.
                exercises.add(new ExercisesHippoApps("PLANK","20",getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress27 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent26 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent26.putExtra("Day", "Day 27");
                    intent26.putExtra("Progress", progress27);
                    Bundle bundle26 = new Bundle();
                    bundle26.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle26.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent26.putExtras(bundle26);
                    startActivity(intent26);
                }
                break;
            // Position 27 is day 28, the last rest day in the list.
            case 27:startActivity(new Intent(getContext(), RestActivityHippoApps.class));
                break;
            case 28:exercises.add(new ExercisesHippoApps("HOVER LUNG",NoOfTimes,getResources().getString(R.string.hoverlung), R.drawable.hoverlunge1, R.drawable.hoverlunge2));
                exercises.add(new ExercisesHippoApps("JACK KINVAS",NoOfTimes,getResources().getString(R.string.jackkinvas), R.drawable.jackknives1, R.drawable.jackknives2));
                exercises.add(new ExercisesHippoApps("TOUCH GROUND",NoOfTimes,getResources().getString(R.string.touchground), R.drawable.touchground1, R.drawable.touchground2));
                exercises.add(new ExercisesHippoApps("LEG EXTENSION",NoOfTimes,getResources().getString(R.string.legextension), R.drawable.legextensions1, R.drawable.legextensions2));
                exercises.add(new ExercisesHippoApps("ONE SIDE HIP",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.onesidehip1, R.drawable.onesidehip2));
                exercises.add(new ExercisesHippoApps("FORWARD FOLD",NoOfTimes,getResources().getString(R.string.onesidehip), R.drawable.forwardfold1, R.drawable.forwardfold2));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress29 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent28 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent28.putExtra("Day", "Day 29");
                    intent28.putExtra("Progress", progress29);
                    Bundle bundle28 = new Bundle();
                    bundle28.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle28.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent28.putExtras(bundle28);
                    startActivity(intent28);
                }
                break;
            // Day 30 is the last case. The thirty-row list built in onCreateView gives positions 0
            // to 29, so no higher position comes from it.
            case 29:exercises.add(new ExercisesHippoApps("SQUATS",NoOfTimes,getResources().getString(R.string.squats), R.drawable.jumpsquat1, R.drawable.jumpsquat2));
                exercises.add(new ExercisesHippoApps("JUMP SQUAT",NoOfTimes,getResources().getString(R.string.jumpsquat), R.drawable.jumpsquats1, R.drawable.jumpsquats2));
                exercises.add(new ExercisesHippoApps("ADVANCE BRIDGE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.advancebridge1, R.drawable.advancebridge2));
                exercises.add(new ExercisesHippoApps("BRIDGE POSE",NoOfTimes,getResources().getString(R.string.buttbridge), R.drawable.bridge_pose1, R.drawable.bridge_pose2));
                exercises.add(new ExercisesHippoApps("BICYCLE CRUNCHES",NoOfTimes,getResources().getString(R.string.bicycle), R.drawable.bicycle1, R.drawable.bicycle2));
                exercises.add(new ExercisesHippoApps("DONKEY KICK RIGHT",NoOfTimes,getResources().getString(R.string.donkeyright), R.drawable.donkey1, R.drawable.donkeyright));
                exercises.add(new ExercisesHippoApps("PLANK",NoOfTimes,getResources().getString(R.string.plank), R.drawable.plank, R.drawable.plank));
                if (progress30 == 100){
                    startActivity(new Intent(getContext(), ComplteActivtyHippoApps.class));
                }else {
                    Intent intent30 = new Intent(getContext(), DisplayExercisesHippoApps.class);
                    intent30.putExtra("Day", "Day 30");
                    intent30.putExtra("Progress", progress30);
                    Bundle bundle30 = new Bundle();
                    bundle30.putInt(Fitness_FragmentHippoApps.MODESELECTION,MODE_SELECTED);
                    bundle30.putParcelableArrayList("Exercie Title", (ArrayList<? extends Parcelable>) exercises);
                    intent30.putExtras(bundle30);
                    startActivity(intent30);
                }
                break;
        }
    }
    /**
     * Runs on the first display and on every return from a started screen. It empties exercises so
     * that the next tap begins with zero entries. Progress is not reloaded here, so the rows and
     * the checks against 100 keep the values read in onCreateView until the view is rebuilt.
     */
    public void onResume() {
        super.onResume();
        exercises.clear();
    }

    /**
     * Chooses the preferences file by mode: "easy_mode" for 1, "medium_mode" for 2 and "hard_mode"
     * otherwise. It then reads one int per workout day from keys named "progress" plus the day
     * number, skipping rest days. It needs an attached fragment, as in onCreateView, because
     * getContext() must not be null.
     */
    public void SavedProgress(){
        Log.e("mode selc",""+MODE_SELECTED);
        if (MODE_SELECTED==1) {
            sp= getContext().getSharedPreferences("easy_mode",Context.MODE_PRIVATE);
            Log.e("in 1","yes");
        }else if (MODE_SELECTED==2){
            sp= getContext().getSharedPreferences("medium_mode",Context.MODE_PRIVATE);
            Log.e("in 2","yes");
        }else{
            sp= getContext().getSharedPreferences("hard_mode",Context.MODE_PRIVATE);
            Log.e("in 3","yes");
        }
        // A key that was never written yields 0, so a fresh install shows every day at 0. For
        // example, in mode 2 with "progress5" stored as 100, progress5 becomes 100 and tapping day
        // 5 opens the completion screen.
        progress1=sp.getInt("progress1",0);
        progress2=sp.getInt("progress2",0);
        progress3=sp.getInt("progress3",0);
        progress5=sp.getInt("progress5",0);
        progress6=sp.getInt("progress6",0);
        progress7=sp.getInt("progress7",0);
        progress9=sp.getInt("progress9",0);
        progress10=sp.getInt("progress10",0);
        progress11=sp.getInt("progress11",0);
        progress13=sp.getInt("progress13",0);
        progress14=sp.getInt("progress14",0);
        progress15=sp.getInt("progress15",0);
        progress17=sp.getInt("progress17",0);
        progress18=sp.getInt("progress18",0);
        progress19=sp.getInt("progress19",0);
        progress21=sp.getInt("progress21",0);
        progress22=sp.getInt("progress22",0);
        progress23=sp.getInt("progress23",0);
        progress25=sp.getInt("progress25",0);
        progress26=sp.getInt("progress26",0);
        progress27=sp.getInt("progress27",0);
        progress29=sp.getInt("progress29",0);
        progress30=sp.getInt("progress30",0);
    }
    @Override
    public void onDestroyView() {
        // Canceling stops further ticks. Without it, the timer thread would keep posting page
        // changes to a pager whose view is gone while the fragment stays attached, for instance on
        // the back stack.
        super.onDestroyView();
        // Each new view starts its own slider timer.
        timer.cancel();
    }

    /**
     * Adds nothing beyond the base class; the slider timer has already been canceled in
     * onDestroyView, which runs before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the host activity through backPressInFrag. It pops the top back-stack entry to
     * return to the previous fragment and does nothing when the stack is empty. The pop is
     * asynchronous, so this fragment is still present right after the call returns.
     */
    @Override
    public void backPressed() {
        getFragmentManager().popBackStack();
    }
}
