/*
 * calculateBMI does all the work in one pass. It parses, converts, rounds, shows and stores the
 * result, then hands over to the report. onCreate only binds the five views that method reads.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the BMI from height (ft or in) and weight (kg or lb) and saves what the report reads:
 * the BMI, both units and the weight list in "com.dummies.loseweightin30days.progressbar", height
 * and weight in "easy_mode". The open report is then shown again with the new values.
 */
public class BMI_ActivityHippoApps extends AppCompatActivity {

    EditText editHeight, editWeight;
    RadioButton radioInches, radioPounds;
    TextView txtResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_hippoapps);
        getSupportActionBar().setTitle("BMI Calculator");
        editHeight = findViewById(R.id.edit_height);
        editWeight = findViewById(R.id.edit_weight);
        radioInches = findViewById(R.id.radio_in);
        radioPounds = findViewById(R.id.radio_lb);
        txtResult = findViewById(R.id.txt_bmi_result);
    }

    /**
     * Takes a View so the layout can call it on a click; the view itself is not used. Bad input
     * leaves both preference files untouched.
     */
    public void calculateBMI(View view) {
        float height, weight;
        try {
            // Empty or non-numeric text throws here, so the toast shows and nothing is stored.
            height = Float.parseFloat(editHeight.getText().toString());
            weight = Float.parseFloat(editWeight.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter your height and weight", Toast.LENGTH_SHORT).show();
            return;
        }
        // An unchecked radio falls back to feet and kilograms.
        String heightUnit = radioInches.isChecked() ? "in" : "ft";
        String weightUnit = radioPounds.isChecked() ? "lb" : "kg";
        float meters = height * (heightUnit.equals("in") ? 0.0254f : 0.3048f);
        float kilograms = weight * (weightUnit.equals("lb") ? 0.45359237f : 1f);
        // Example: 70 in and 154 lb give 1.778 m and 69.853 kg, so 69.853 / 3.161 = 22.097; times
        // 10 is 220.97, rounded to 221, then divided back to 22.1.
        float bmi = Math.round(kilograms / (meters * meters) * 10) / 10f;
        txtResult.setText("BMI: " + bmi);

        SharedPreferences preferencesBMI = getSharedPreferences("com.dummies.loseweightin30days.progressbar", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Gson parses an empty stored string to null, hence the fallback to a new list.
        List<Double> weights = gson.fromJson(preferencesBMI.getString("weight_array_list", ""), new TypeToken<List<Double>>(){}.getType());
        if (weights == null) {
            weights = new ArrayList<>();
        }
        // The weight is appended as entered, in its own unit, not in kilograms. index_no then
        // holds the list length, e.g. 3 after the third calculation.
        weights.add((double) weight);
        preferencesBMI.edit()
                .putFloat("BMI_value", bmi)
                .putString("height_unit", heightUnit)
                .putString("weight_unit", weightUnit)
                .putString("weight_array_list", gson.toJson(weights))
                .putInt("index_no", weights.size())
                .apply();
        // A separate file keeps the raw numbers as text, again in the entered units.
        getSharedPreferences("easy_mode", Context.MODE_PRIVATE).edit()
                .putString("height", String.valueOf(height))
                .putString("weight", String.valueOf(weight))
                .apply();

        // The report reads these values in onCreate, so the open one is replaced by a new one.
        if (Progress_ActivityHippoApps.getInstace() != null) {
            Progress_ActivityHippoApps.getInstace().finish();
        }
        // Finishing this screen keeps Back from returning to the calculator once the report is
        // open.
        startActivity(new Intent(this, Progress_ActivityHippoApps.class));
        finish();
    }
}
