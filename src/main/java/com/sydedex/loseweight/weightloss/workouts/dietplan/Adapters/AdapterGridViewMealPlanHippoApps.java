/*
 * Fills one grid cell per entry of daysList with that entry's getDays text, reusing convertView
 * when the grid passes one and inflating grid_view_hippoapps otherwise.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DaysGetterGridView;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.List;

/**
 * Shows day labels in a grid. getItem returns null and getItemId returns 0 for every position, so
 * callers have to read daysList directly.
 */
public class AdapterGridViewMealPlanHippoApps extends BaseAdapter {
    private Context context;
    /**
     * inflater, DayView and cardView are reassigned in each getView call, so they hold the views
     * of the cell built last.
     */
    LayoutInflater inflater;
    TextView DayView;
    CardView cardView;
    private List<DaysGetterGridView> daysList;


    public AdapterGridViewMealPlanHippoApps(Context context, List<DaysGetterGridView> daysList) {
        this.context = context;
        this.daysList = daysList;
    }

    @Override
    public int getCount() {

        return daysList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no cell to reuse, so a new one is inflated.
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_view_hippoapps, null);
        }

        // These lookups run on every call, for new and reused cells alike.
        DayView = convertView.findViewById(R.id.txtgridview);
        cardView = convertView.findViewById(R.id.cardView);
        // position has to be below daysList.size(), the value getCount reports.
        DaysGetterGridView day = daysList.get(position);
        DayView.setText(day.getDays());


        return convertView;
    }

}
