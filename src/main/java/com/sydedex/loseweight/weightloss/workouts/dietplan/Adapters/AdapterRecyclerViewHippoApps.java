/*
 * Shows one row per day, with "Day " plus the day's text, its icon and a circular progress out of
 * 100 taken from the day model. Days whose number divides by 4 hide the progress and get the
 * rest-day background, and other days reset both, because rows are recycled. A tap calls the
 * OnItemClicked set through setOnClick with the row's position.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DaysGetterHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.List;

public class AdapterRecyclerViewHippoApps extends RecyclerView.Adapter<AdapterRecyclerViewHippoApps.DayViewHolder> {
    private List<DaysGetterHippoApps> daysList;
    private Context ctx;

    /**
     * Null until setOnClick runs; a row tapped before that throws NullPointerException.
     */
    private OnItemClicked onClick;

    /**
     * The "progress" int extra of the hosting Activity's intent, 0 if absent, read again each time
     * a row is created.
     */
    int progress;

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    public interface OnItemClicked {
        void onItemClick(int position);
    }

    public AdapterRecyclerViewHippoApps(Context ctx, List<DaysGetterHippoApps> daysList) {
        this.ctx = ctx;
        this.daysList = daysList;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.adapter_view_hippoapps, null);
        // The view's context must be an Activity, or the cast throws ClassCastException.
        progress = ((Activity) view.getContext()).getIntent().getIntExtra("progress", 0);
        return new DayViewHolder(view);
    }


    @Override
    public void onBindViewHolder(DayViewHolder viewHolder, int position) {

        DaysGetterHippoApps daysGetterHippoApps = daysList.get(position);
        viewHolder.txt_day.setText("Day " + daysGetterHippoApps.getDays());
        viewHolder.icon_for_day.setImageResource(daysGetterHippoApps.getIcon_for_days());
        viewHolder.pb.setMaxProgress(100);
        // getProgress is drawn against the fixed maximum of 100 set just above.
        viewHolder.pb.setCurrentProgress(daysGetterHippoApps.getProgress());

        // Every fourth day is a rest day
        if (Integer.parseInt(daysGetterHippoApps.getDays()) % 4 == 0) {
            // For example, "4" and "8" take this branch and "5" does not; getDays must hold a
            // decimal integer, or parseInt throws NumberFormatException.
            viewHolder.pb.setVisibility(View.GONE);

            viewHolder.imageView.setBackground(ctx.getResources().getDrawable(R.drawable.rest_day_f));
        } else {
            // A recycled row may have shown a rest day before.
            viewHolder.pb.setVisibility(View.VISIBLE);
            viewHolder.imageView.setBackground(null);
        }

// Each bind sets a new listener that reports the position given to that bind.
viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onClick.onItemClick(position);
    }
});

    }


    @Override
    public int getItemCount() {
        return (daysList.size());
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        TextView txt_day;
        ImageView imageView,icon_for_day;
        RelativeLayout ll;
        CircularProgressIndicator pb;

        public DayViewHolder(View itemView) {
            super(itemView);
            txt_day = itemView.findViewById(R.id.text_days);
            imageView = itemView.findViewById(R.id.imagerest);
            icon_for_day = itemView.findViewById(R.id.icon_for_day);
            pb =  itemView.findViewById(R.id.progressWheel);

        }
    }

}
