/*
 * Lists report days, each with its number, its name and a button used only as a checked or
 * unchecked circle. The circle's state comes from a saved progress value for the day or from a
 * fixed set of positions, and both are worked out again on each bind. Each daysviewholder keeps
 * the context and list it was created with.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.Days_Report;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Days_ReportHippoApps extends RecyclerView.Adapter<Adapter_Days_ReportHippoApps.daysviewholder> {
    Context ctx;
    List<Days_Report> daysList;
    /**
     * Made anew with 30 slots on every bind, with only slot i filled; a position of 30 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] progressValues;
    /**
     * Fetched again on each bind.
     */
    private SharedPreferences preferences;

    public Adapter_Days_ReportHippoApps(Context ctx, List<Days_Report> daysList) {
        this.ctx = ctx;
        this.daysList = daysList;
    }

    @NonNull
    @Override
    public daysviewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(ctx).inflate(R.layout.adapter_days_report_hippoapps,null);
        return new daysviewholder(view,ctx,daysList);
    }

    @Override
    public void onBindViewHolder(@NonNull daysviewholder daysviewholder, int i) {
        Days_Report days_report=daysList.get(i);
        daysviewholder.textView_daynamber.setText(days_report.getNumber_of_day());
        // Not clickable, so a tap never changes the circle; only bind sets it.
        daysviewholder.checkBox.setClickable(false);
        daysviewholder.textView_day_name.setText(days_report.getName_of_day());
        // Reads keys "progress1" to "progress30" from "easy_mode", where the days' progress is
        // saved and the report counts done days; a missing key counts as 0.
        preferences = ctx.getSharedPreferences("easy_mode", Context.MODE_PRIVATE);
        progressValues = new int[30];
        // Position 0 reads "progress1", and position 29 reads "progress30".
        progressValues[i] = preferences.getInt("progress" + (i + 1), 0);
        // Days with progress and the fixed rest days are shown as checked
        if (progressValues[i] > 0 || i == 3 || i == 7 || i == 11 || i == 15 || i == 19 || i == 23 || i == 27) {
            // Positions 3, 7, ..., 27, whose keys are progress4 to progress28 in steps of 4, are
            // checked whatever is saved; any other position needs a positive saved value.
            daysviewholder.checkBox.setBackground(ctx.getResources().getDrawable(R.drawable.checked_circlee));
        }
        else{
            // Setting the unchecked circle explicitly matters because a recycled row keeps the
            // background it had before.
            daysviewholder.checkBox.setBackground(ctx.getResources().getDrawable(R.drawable.unchecked_circlee));
        }
    }

    @Override
    public int getItemCount() {

     return   daysList.size();
    }

    class daysviewholder extends RecyclerView.ViewHolder{
        Button checkBox;
        TextView textView_daynamber,textView_day_name;
        Context ctx;
        ArrayList<Days_Report> days=new ArrayList<>();

        public daysviewholder(@NonNull View itemView, Context ctx, List<Days_Report> daysList){
            super (itemView);
            this.ctx=ctx;
            // The cast needs daysList to be an ArrayList, or creating a holder throws
            // ClassCastException.
            this.days = (ArrayList<Days_Report>)daysList;
            checkBox=itemView.findViewById(R.id.checkb);
            textView_daynamber=itemView.findViewById(R.id.txt_dayNumber);
            textView_day_name=itemView.findViewById(R.id.textView5);

        }
    }
}
