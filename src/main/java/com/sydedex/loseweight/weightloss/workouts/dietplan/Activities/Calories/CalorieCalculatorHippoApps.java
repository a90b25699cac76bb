/*
 * Turns a current and a target body weight into daily calorie figures, then opens a food list for
 * losing or gaining weight. Choosing a gender radio button sets the shared multiplier in parameter
 * and attaches the click listener to the calculate button, so calculating only works after a
 * gender has been picked. The listener stores both results in fields, and getStarted later
 * compares them to choose which list to open.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Calories;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class CalorieCalculatorHippoApps extends AppCompatActivity {

    /**
     * Static, so the last chosen multiplier (1 or 0.9) is shared by every instance of this screen;
     * it stays 0 until a gender is chosen.
     */
    static double parameter;
    EditText currentWeight_et;
    EditText tartgetWeight_et;
    Button calculateDayCalories;
    TextView calorieCurrent;
    TextView calorieTarget;
    int currentWeight;
    int targetWeight;
    int currentCalories;
    int targetCalories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start_hippoapps);
        getSupportActionBar().setTitle("Calorie Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adFrameLayout = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showAdmobBanner(this, adFrameLayout);

        tartgetWeight_et = findViewById(R.id.targetWeight);
        currentWeight_et = findViewById(R.id.currentWeight);
        calorieTarget = findViewById(R.id.calorieTarget);
        calorieCurrent = findViewById(R.id.calorieCurrent);
        calculateDayCalories = findViewById(R.id.calculateDayCal);
    }

    public void getStarted(View view) {
        // Compares the last calculated values; equal values, including the initial zeros before
        // any calculation, fall through to the toast. For example, 1920 current against 1680
        // target opens the weight loss list.
        if (currentCalories > targetCalories) {
            Intent i = new Intent(this, CalorieListActivityHippoApps.class);
            i.putExtra("check", "Weight Loss Food Items");
            startActivity(i);
        } else if (targetCalories > currentCalories) {
            Intent i = new Intent(this, CalorieListActivityHippoApps.class);
            i.putExtra("check", "Weight Gain Food Items");
            startActivity(i);
        } else {
            Toast.makeText(this, "Please Calculate Calorie First", Toast.LENGTH_SHORT).show();
        }

    }

    public void onRadioButtonClicked(View view) {
        // The passed view must be a RadioButton, or this cast throws.
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        Button ibuttonWeek = findViewById(R.id.calculateDayCal);
        switch (view.getId()) {
            case R.id.radio_male:
                // Only a checked button sets the multiplier; an unchecked click leaves the
                // previous value.
                if (checked)
                    parameter = 1;
                break;
            case R.id.radio_female:
                if (checked)
                    parameter = 0.9;
                break;
        }


        // Each radio click installs a fresh listener that replaces the old one, and parameter is
        // read at the moment the button is pressed.
        ibuttonWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty or non-numeric text makes Integer.valueOf throw NumberFormatException,
                    // which the catch below turns into a toast.
                    currentWeight = Integer.valueOf(String.valueOf(currentWeight_et.getText()));
                    // Both weights are read first, so a field that fails to parse changes nothing.
                    targetWeight = Integer.valueOf(String.valueOf(tartgetWeight_et.getText()));
                    // Weight times multiplier times 24, truncated by the int cast: 80 with
                    // parameter 1 gives 1920.
                    currentCalories = (int) (currentWeight * parameter * 24);
                    calorieCurrent.setText(String.valueOf(currentCalories));
                    // The inputs are cleared only after both parses succeed, so a failed attempt
                    // keeps the typed text.
                    currentWeight_et.setText("");
                    targetCalories = (int) (targetWeight * parameter * 24);
                    calorieTarget.setText(String.valueOf(targetCalories));
                    tartgetWeight_et.setText("");
                } catch (Exception e) {
                    Toast.makeText(CalorieCalculatorHippoApps.this, "Fill All Fields", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
