/*
 * Shows a 30-day meal plan screen with a grid of day cells and, above it, an image slider that
 * advances by itself and has one indicator dot per page. onCreate builds the day list, binds the
 * grid and the slider, creates the dots and starts a Timer whose task moves the slider on the UI
 * thread; onDestroy cancels that timer. Tapping a day stores its label and a running tap count in
 * the "ProgressPreferences" file, then opens the day screen with no intent extras, so the chosen
 * day is passed only through those preferences.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Meal_SubActivities.Days_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.AdapterGridViewMealPlanHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DaysGetterGridView;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DietPlanHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.sydedex.loseweight.weightloss.workouts.dietplan.ViewPagers.ViewPagerForMealPlanHippoApps;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Meal_ActivityHippoApps extends AppCompatActivity
{

    ViewPager viewPager;
    private int dotscount;
    LinearLayout sliderDotspanel;
    private ImageView[] dots;

    public static final String MealDayClicked = "mealDayClicked";

    public static final String ClickCount = "clickCount";
    /**
     * Tap count for this activity instance only. It starts at 0 each time the activity is created,
     * so after recreation the stored ClickCount is overwritten starting from 1 again.
     */
    int clickCount = 0;

    GridView gridView;
    String mealDayClicked;

    SharedPreferences sharedpreferences;
    SharedPreferences mealDayPreferecnes;
    SharedPreferences.Editor editor;
    List<DietPlanHippoApps> dietPlan;
    List<DaysGetterGridView> DaysGridViews;
    AdapterGridViewMealPlanHippoApps adapterGridView;
    Timer timer;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_plan_hippoapps);
        // This is the same preferences file that the grid click handler writes the chosen day
        // into.
        mealDayPreferecnes  = getSharedPreferences("ProgressPreferences",MODE_PRIVATE);

        DaysGridViews = new ArrayList<>();
        dietPlan = new ArrayList<>();
        gridView=findViewById(R.id.GV);

      // Labels must stay in position order, because the click handler rebuilds the label as "Day "
      // + (position + 1) instead of reading it from this list.
      DaysGridViews.add(new DaysGetterGridView("Day 1"));
       DaysGridViews.add(new DaysGetterGridView("Day 2"));
      DaysGridViews.add(new DaysGetterGridView("Day 3"));
       DaysGridViews.add(new DaysGetterGridView("Day 4"));
     DaysGridViews.add(new DaysGetterGridView("Day 5"));
       DaysGridViews.add(new DaysGetterGridView("Day 6"));
       DaysGridViews.add(new DaysGetterGridView("Day 7"));
      DaysGridViews.add(new DaysGetterGridView("Day 8"));
     DaysGridViews.add(new DaysGetterGridView("Day 9"));
      DaysGridViews.add(new DaysGetterGridView("Day 10"));
       DaysGridViews.add(new DaysGetterGridView("Day 11"));
      DaysGridViews.add(new DaysGetterGridView("Day 12"));
     DaysGridViews.add(new DaysGetterGridView("Day 13"));
      DaysGridViews.add(new DaysGetterGridView("Day 14"));
     DaysGridViews.add(new DaysGetterGridView("Day 15"));
      DaysGridViews.add(new DaysGetterGridView("Day 16"));
      DaysGridViews.add(new DaysGetterGridView("Day 17"));
      DaysGridViews.add(new DaysGetterGridView("Day 18"));
       DaysGridViews.add(new DaysGetterGridView("Day 19"));
      DaysGridViews.add(new DaysGetterGridView("Day 20"));
      DaysGridViews.add(new DaysGetterGridView("Day 21"));
      DaysGridViews.add(new DaysGetterGridView("Day 22"));
      DaysGridViews.add(new DaysGetterGridView("Day 23"));
      DaysGridViews.add(new DaysGetterGridView("Day 24"));
      DaysGridViews.add(new DaysGetterGridView("Day 25"));
      DaysGridViews.add(new DaysGetterGridView("Day 26"));
     DaysGridViews.add(new DaysGetterGridView("Day 27"));
     DaysGridViews.add(new DaysGetterGridView("Day 28"));
     DaysGridViews.add(new DaysGetterGridView("Day 29"));
    DaysGridViews.add(new DaysGetterGridView("Day 30"));

        adapterGridView = new AdapterGridViewMealPlanHippoApps(this,DaysGridViews);

        gridView.setAdapter(adapterGridView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.imageView3);
        sliderDotspanel = findViewById(R.id.SliderDots);

        ViewPagerForMealPlanHippoApps viewPagerForMealPlanHippoApps = new ViewPagerForMealPlanHippoApps(this);
        viewPager.setAdapter(viewPagerForMealPlanHippoApps);

        // One dot per slider page, each added to the panel with 8 px margins on the left and
        // right.
        dotscount = viewPagerForMealPlanHippoApps.getCount();
        dots = new ImageView[dotscount];

        for(int i = 0; i < dotscount; i++){

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);

        }

        // Marks the first page as active at start. dots[0] is read unconditionally, so this
        // assumes the pager has at least one page.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Resets every dot, then highlights the selected one; for example, selecting page
                // 2 leaves only dots[2] active. position stays below dotscount only while the
                // adapter's count does not change after the dots are built.
                for(int i = 0; i< dotscount; i++){
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        sharedpreferences = getSharedPreferences("counter_indexes", MODE_PRIVATE);
        timer = new Timer();
        // The first tick comes after 1.5 s, then one every 4 s. A TimerTask runs on the timer's
        // own thread, which is why MyTimerTask posts its change through runOnUiThread.
        timer.scheduleAtFixedRate(new MyTimerTask(), 1500, 4000);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 4 gives "Day 5".
                mealDayClicked = "Day " + (position + 1);

                editor=mealDayPreferecnes.edit();
                editor.putString(MealDayClicked,mealDayClicked);
                // The pre-increment stores the new count, so the first tap saves 1. apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // so the next screen can read the value immediately.
                editor.putInt(ClickCount, ++clickCount);
                editor.apply();

                gridView.setItemChecked(position, true);

                // Highlights the tapped cell's view directly, while setItemChecked above records
                // the position in the grid's own checked state.
                view.setBackground(getResources().getDrawable(R.drawable.selected));



                Intent intent = new Intent(Meal_ActivityHippoApps.this, Days_ActivityHippoApps.class);

                startActivity(intent);

            }
        });

    }

    // Cycles the slider through its three pages
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    // Any current page other than 0 or 1 goes to 0, so with three pages the order
                    // is 0, 1, 2, 0.
                    if( viewPager.getCurrentItem() == 0){
                        viewPager.setCurrentItem(1);
                    } else if( viewPager.getCurrentItem() == 1){
                        viewPager.setCurrentItem(2);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // onBackPressed only calls finish(), so the Up arrow and the Back key both just close
            // this screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating task so it no longer posts slider changes after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        dietPlan.clear();

    }
}
