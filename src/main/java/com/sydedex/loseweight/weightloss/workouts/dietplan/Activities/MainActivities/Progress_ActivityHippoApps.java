/*
 * Builds a progress report screen from values that other screens saved. onCreate reads thirty
 * per-day progress counters, counts how many are positive, derives a calories figure from the
 * stored weight, and shows the stored height, weight and BMI with their units. It then draws two
 * pie charts, one from the daily counters and one from a Gson-encoded list of weights. A toolbar
 * button captures and shares a screenshot, gated by the READ_EXTERNAL_STORAGE check, and
 * onRequestPermissionsResult handles the permission answer. The last created instance is kept in a
 * static field and returned by getInstace, and ad containers are filled through the app's ad
 * manager at start.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.Adapter_Days_ReportHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.Days_Report;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;
import com.veer.hiddenshot.HiddenShot;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Progress_ActivityHippoApps extends AppCompatActivity
{

    RecyclerView recyclerView;
    TextView workout_days;
    TextView textView_duration;
    TextView killories;
    List<Days_Report> DaysList;
    Adapter_Days_ReportHippoApps adapter;
    RecyclerView.LayoutManager layoutManager;
    LinearLayoutManager linearLayoutManager;

    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Number of days with a positive counter. It starts at 0 per instance and is incremented once
     * for each such day in onCreate.
     */
    int sum_of_indexes=0;

    TextView textView_height;
    TextView textView_height_unit;
    TextView textView_weight;
    TextView textView_weight_unit;
    TextView textView_bmi;

    private SharedPreferences preferencesBMI;

    ArrayList points= new ArrayList();
    ArrayList points_weight= new ArrayList();

    PieDataSet pieDataSet,pieDataSet2;
    PieData pieData,pieData2;
    PieChart pieChart,pieChart2;

    /**
     * Shared by both chart loops in onCreate and never reset between them.
     */
    Boolean allZero=true;

    List<Double >arrayList_having_weights;

    /**
     * Set in onCreate, so it is null until the first instance is created.
     */
    private static Progress_ActivityHippoApps ins;

    ArrayList<Double> store_weight;
    String TAG = "weight_array_list";
    Gson gson;

    String TAG_INDEX = "index_no";
    int index = 0;

    private FrameLayout nativeAdLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_hippoapps);

        getSupportActionBar().setTitle("Report Card");
        ins=this;

        // Three ad slots: a banner and two native views. The third is loaded with the application
        // context rather than the activity.
        FrameLayout bannerLayout = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showAdmobBanner(this, bannerLayout);

        FrameLayout admobNativ =  findViewById(R.id.admobNative);
        AdsManagerHippoApps.getInstance().showAdmobNative(this, admobNativ, R.layout.admob_native_exit_hippoapps);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        AdsManagerHippoApps.getInstance().showAdmobNative(getApplicationContext(), nativeAdLayout, R.layout.admob_native_exit_hippoapps);


        recyclerView = findViewById(R.id.bgRecyclerView_days);
        workout_days = findViewById(R.id.textView11);
        killories=findViewById(R.id.textView10);
        textView_duration=findViewById(R.id.textView6);

        textView_height=findViewById(R.id.txt_store_height) ;
        textView_bmi=findViewById(R.id.txt_store_bmi) ;
        textView_weight=findViewById(R.id.txt_store_weight) ;
        textView_height_unit=findViewById(R.id.textView16) ;
        textView_weight_unit=findViewById(R.id.textView21) ;
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        gson = new Gson();
        store_weight= new ArrayList<Double>();


        // Horizontal strip showing the 30-day row.
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DaysList = new ArrayList<>();
        // Thirty fixed entries, all starting as not done, handed to the adapter in this order.
        DaysList.add(new Days_Report("1","M",false));
        DaysList.add(new Days_Report("2","T",false));
        DaysList.add(new Days_Report("3","W",false));
        DaysList.add(new Days_Report("4","T",false));
        DaysList.add(new Days_Report("5","F",false));
        DaysList.add(new Days_Report("6","S",false));
        DaysList.add(new Days_Report("7","S",false));


        DaysList.add(new Days_Report("8","M",false));
        DaysList.add(new Days_Report("9","T",false));
        DaysList.add(new Days_Report("10","W",false));
        DaysList.add(new Days_Report("11","T",false));
        DaysList.add(new Days_Report("12","F",false));
        DaysList.add(new Days_Report("13","S",false));
        DaysList.add(new Days_Report("14","S",false));

        DaysList.add(new Days_Report("15","M",false));
        DaysList.add(new Days_Report("16","T",false));
        DaysList.add(new Days_Report("17","W",false));
        DaysList.add(new Days_Report("18","T",false));

        DaysList.add(new Days_Report("19","F",false));
        DaysList.add(new Days_Report("20","",false));

        DaysList.add(new Days_Report("21","S",false));

        DaysList.add(new Days_Report("22","S",false));
        DaysList.add(new Days_Report("23","M",false));
        DaysList.add(new Days_Report("24","T",false));
        DaysList.add(new Days_Report("25","W",false));
        DaysList.add(new Days_Report("26","T",false));
        DaysList.add(new Days_Report("27","F",false));
        DaysList.add(new Days_Report("28","S",false));
        DaysList.add(new Days_Report("29","S",false));

        DaysList.add(new Days_Report("30","M",false));

        adapter = new Adapter_Days_ReportHippoApps(getApplicationContext(),DaysList);
        recyclerView.setAdapter(adapter);

        final SharedPreferences prefs = getSharedPreferences("easy_mode", Context.MODE_PRIVATE);
        // progressValues and temp_string are fields declared further down. Their initialisers run
        // at construction, before onCreate, so temp_string already holds "progress" here.
        progressValues = new int[30];


        for (int i = 1; i < 31; i++)
        {
            // Keys run from "progress1" to "progress30". Index i-1 maps day i to a 0-based slot,
            // and a missing key reads as 0.
            progressValues[i-1] = prefs.getInt(temp_string+i, 0);
        }


        for (int i = 1; i < 31; i++)
        {
            // Counts only positive values; for example, counters {3, 0, 1, 0, ...} give 2.
            if (progressValues[i-1] > 0) {
                sum_of_indexes++;
            }
        }
        workout_days.setText(String.valueOf(sum_of_indexes));

        preferencesBMI = getSharedPreferences("com.dummies.loseweightin30days.progressbar", Context.MODE_PRIVATE);

        // Height and weight come from the same "easy_mode" file as the counters, not from the BMI
        // file read below.
        String height = prefs.getString("height", null);
        String weight = prefs.getString("weight", null);

        // Calories and duration are set only when both strings were stored; otherwise those views
        // keep their layout text.
        if (height!=null && weight!=null)
        {

            float kcalPerMin = 15;
            int kcalPerSetOfExerciser = 24;

            // parseFloat throws if the stored weight is not numeric. Example: weight "70" with 2
            // done days gives 70*15*(24*2) = 50400.0.
            double calories_burned = Float.parseFloat(weight)*kcalPerMin*(kcalPerSetOfExerciser*sum_of_indexes);
            Log.e("***calories_burned", String.valueOf(calories_burned));
            killories.setText(String.valueOf(calories_burned));
            // Duration is a fixed "15" and is not derived from the counters.
            textView_duration.setText("15");
        }

        float BMI_value = preferencesBMI.getFloat("BMI_value", 0);
        String height_unit = preferencesBMI.getString("height_unit", "Not Calculated");
        String weight_unit = preferencesBMI.getString("weight_unit", "Not Calculated");


        // Only the exact pair "kg" with "ft" selects "kg/m2". Any other pair, including the "Not
        // Calculated" defaults, gets "kg/in2", so with nothing stored the text reads "0.0kg/in2".
        if (weight_unit.equals("kg") && height_unit.equals("ft"))
        {
            textView_bmi.setText(String.valueOf(BMI_value) + "kg/m2");
        }
        else {
            textView_bmi.setText(String.valueOf(BMI_value) + "kg/in2");
        }
        textView_height_unit.setText(height_unit);
        textView_weight_unit.setText(weight_unit);
        // String.valueOf on a null String returns "null", so a missing height or weight shows that
        // word.
        textView_height.setText(String.valueOf(height));
        textView_weight.setText(String.valueOf(weight));

        // One slice per day, sized by that day's progress value, with the day number as its data.
        for (int j = 0; j < progressValues.length; j++)
        {

            Log.e("***value_j", String.valueOf(j));
            Log.e("***value_allZero", String.valueOf(allZero));
            points.add(new PieEntry(progressValues[j], (j+1)));

            if (progressValues[j] > 0)
            {

                allZero=false;
            }
            // When all thirty counters are zero or less, the last entry is replaced by a value of
            // 1 so the chart has one visible slice, labelled 30.
            if ( j == 29)
            {
                if (allZero) {
                    points.set(j, new PieEntry(1, j + 1));
                }
            }
        }

        pieChart=findViewById(R.id.frame_layout_for_chart);

        pieDataSet = new PieDataSet(points,"asasas");
        pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieDataSet.setColors(ColorTemplate.JOYFUL_COLORS);
        pieDataSet.setValueTextColor(Color.WHITE);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setSliceSpace(1f);

        // Weight chart

        String json = preferencesBMI.getString(TAG, "");

        // The TypeToken keeps the generic element type so that Gson decodes the elements as
        // Double.
        Type type=new TypeToken<List<Double>>(){}.getType();

        // With the default empty string, Gson returns null and the weight chart block below is
        // skipped.
        arrayList_having_weights=gson.fromJson(json, type);
        index=preferencesBMI.getInt(TAG_INDEX,0);


        if(arrayList_having_weights!=null)
        {
            for (int k = 0; k < arrayList_having_weights.size(); k++)
            {

                Log.e("***value_j", String.valueOf(k));
                Log.e("***value_allZero", String.valueOf(allZero));
                // Slices use the weight rounded to the nearest whole number, so 70.6 becomes 71.
                long roundedWeight = Math.round(arrayList_having_weights.get(k));

                points_weight.add(new PieEntry(roundedWeight, (k+1)));

                if (arrayList_having_weights.get(k) > 0)
                {
                    allZero=false;

                }
                // The placeholder applies only when the list has at least thirty entries and
                // allZero is still true. That requires every progress counter, and every weight
                // checked so far, to be zero or less.
                if ( k == 29)
                {
                    if (allZero) {
                        points_weight.set(k, new PieEntry(1, k + 1));

                    }
                }
            }

            // The weight chart gets data only inside this block, that is, only when a weight list
            // was stored.
            pieChart2=findViewById(R.id.frame_layout_for_weight);

            pieDataSet2 = new PieDataSet(points_weight,"Weight");
            pieData2 = new PieData(pieDataSet2);
            pieChart2.setData(pieData2);
            pieDataSet2.setColors(ColorTemplate.JOYFUL_COLORS);
            pieDataSet2.setValueTextColor(Color.WHITE);
            pieDataSet2.setValueTextSize(10f);
            pieDataSet2.setSliceSpace(1f);

        }
    }

    /**
     * Returns whichever instance last ran onCreate.
     */
    public static Progress_ActivityHippoApps getInstace()
    {
        return Progress_ActivityHippoApps.ins;
    }


    /**
     * Takes a View so it can serve as a layout onClick handler; it opens the BMI screen.
     */
    public void go_BMIActivity(View view)
    {
        startActivity(new Intent(this,BMI_ActivityHippoApps.class));
    }

    private int progressValues[];


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.right_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.mybutton)
        {
            // The screenshot is taken here only when READ_EXTERNAL_STORAGE is already granted.
            // Otherwise checkPermissionREAD_EXTERNAL_STORAGE asks for it (after the rationale
            // dialog when Android says so), and the answer arrives in onRequestPermissionsResult.
            if (checkPermissionREAD_EXTERNAL_STORAGE(this, PERMISSIONS)) {
                // Builds the screenshot bitmap, saves it under the name "view", then calls
                // buildShotAndShare with the share text.
                Bitmap bitmap = HiddenShot.getInstance().buildShot(this);
                HiddenShot.getInstance().saveShot(this, bitmap, "view");
                HiddenShot.getInstance().buildShotAndShare(this, "your share message");
            }

        }
        return super.onOptionsItemSelected(item);
    }


    String temp_string="progress";
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(
            final Context context, String[] PERMISSIONS) {
        // Before API 23 (VERSION_CODES.M), permissions are granted at install time, so the method
        // returns true without asking.
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            int result = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Android asks for a rationale after the user has denied the permission once. In
                // that case the dialog explains first and requests only from its positive button;
                // otherwise the request is sent directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context,
                            Manifest.permission.READ_EXTERNAL_STORAGE);

                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                                    },
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                // false means the permission is not yet granted. The caller then does nothing
                // more, and any answer arrives in onRequestPermissionsResult.
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    public void showDialog(final String msg, final Context context,
                           final String permission) {
        // The dialog is cancelable. Dismissing it without pressing the positive button sends no
        // request, so no permission result follows.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " Permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Uses the same request code as the direct path, so the answer lands in the same
                // case of onRequestPermissionsResult.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{permission},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result is checked, matching the single permission requested.
                    // This path shares with the text "My Progress" instead of the menu path's
                    // text.
                    Bitmap bitmap = HiddenShot.getInstance().buildShot(this);
                    HiddenShot.getInstance().saveShot(this, bitmap, "view");
                    HiddenShot.getInstance().buildShotAndShare(this, "My Progress");
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                // Any other request code goes to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

    }
}
