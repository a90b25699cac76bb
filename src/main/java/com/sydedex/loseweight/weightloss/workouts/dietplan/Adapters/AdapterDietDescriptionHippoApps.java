/*
 * Shows diet plan entries from Details as rows of title, description and image, and, while
 * AdsManagerHippoApps.isFbNativeLoaded is true, adds two native ad rows at positions 1 and 3.
 * getItemCount, getItemViewType and onBindViewHolder each read that static flag on every call.
 * When it is true, the count grows by 2, those two positions get AD_TYPE, and each post row's
 * position is shifted back past the ad slots before it to find its Details index. Ad rows get
 * their content from AdsManagerHippoApps.showAdmobNative, and post rows get theirs from the model
 * getters.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.DietPlanHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDietDescriptionHippoApps extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;
    /**
     * Divisor that turns an ad row's position into a slot number in mAdItems: position 1 gives
     * slot 0, and position 3 gives slot 1.
     */
    private static final int AD_DISPLAY_FREQUENCY = 2;
    /**
     * Gains one entry the first time an ad slot at or beyond its size is bound; an appended entry
     * is always 0, since adItemIndex is 0 in exactly that case.
     */
    private List<Integer> mAdItems = new ArrayList<>();
    private ArrayList<DietPlanHippoApps> Details;
    private Context ctx;
    /**
     * Details index of the post row bound last; all rows share it, and each post bind sets it
     * anew.
     */
    private int index;


    public AdapterDietDescriptionHippoApps(Context ctx, ArrayList<DietPlanHippoApps> Details) {
        this.ctx = ctx;
        this.Details = Details;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Ad rows get their own layout and an AdHolder; every other view type becomes a
        // DietPlanHolder.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.native_ad_in_listitem_hippoapps, viewGroup, false);
            return new AdHolder(view);
        }
        View view = layoutInflater.inflate(R.layout.adapter_diet_plan_hippoapps, null);
        return new DietPlanHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.e("ContentValues", "onBindViewHolder: Thhhh" );
        if (holder.getItemViewType() == AD_TYPE) {
            // Example: position 3 with an empty mAdItems gives slot 1, which is not present yet,
            // so the index is 0 and 0 is appended.
            int adItemIndex = mAdItems.size() > position / AD_DISPLAY_FREQUENCY ? mAdItems.get(position / AD_DISPLAY_FREQUENCY) : 0;
            if (mAdItems.size() <= position / AD_DISPLAY_FREQUENCY) {
                mAdItems.add(adItemIndex);
            }
            AdHolder adHolder = (AdHolder) holder;
            AdsManagerHippoApps.getInstance().showAdmobNative(adHolder.itemView.getContext(),
                    adHolder.nativeAdLayout, R.layout.admob_native_exit_hippoapps);
        } else {
            final DietPlanHolder viewHolder = (DietPlanHolder) holder;
            index = position;
            if (AdsManagerHippoApps.isFbNativeLoaded) {
                // Shift past the ad slots at positions 1 and 3
                if (position > 0) {
                    index = position - 1;
                }
                // Worked mapping with ads shown: positions 0, 2, 4 and 5 read Details 0, 1, 2 and
                // 3; with n entries, three or more, the count is n + 2, so the last position n + 1
                // reads index n - 1.
                if (position > 3) {
                    index = position - 2;
                }

                DietPlanHippoApps DietPlan = Details.get(index);
                viewHolder.txt_meal.setText(DietPlan.getTitle());

                viewHolder.txt_meal_description.setText(DietPlan.getDescription());
                viewHolder.imageView.setImageResource(DietPlan.getImage());
            } else {
                // Without ads, each position maps straight to the same Details index.
                DietPlanHippoApps DietPlan = Details.get(position);
                viewHolder.txt_meal.setText(DietPlan.getTitle());

                viewHolder.txt_meal_description.setText(DietPlan.getDescription());
                viewHolder.imageView.setImageResource(DietPlan.getImage());
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (AdsManagerHippoApps.isFbNativeLoaded) {
            // Ad slots exist only while the flag is set; otherwise every row is a post.
            if (position == 1 || position == 3) {
                return AD_TYPE;
            } else {
                return POST_TYPE;
            }
        } else {
            return POST_TYPE;
        }
    }


    @Override
    public int getItemCount() {
        if (AdsManagerHippoApps.isFbNativeLoaded) {
            // One extra row for each of the two ad slots, at positions 1 and 3.
            return (Details.size() + 2);
        } else {
            return (Details.size());
        }

    }

    /**
     * Holds the FrameLayout with id admobNative that showAdmobNative fills.
     */
    private static class AdHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdLayout;

        AdHolder(View itemView) {
            super(itemView);
            nativeAdLayout = itemView.findViewById(R.id.admobNative);
        }
    }


    /**
     * Holds the title, description and image views of a diet plan row, looked up once when the row
     * is created.
     */
    class DietPlanHolder extends RecyclerView.ViewHolder {
        TextView txt_meal, txt_meal_description;
        ImageView imageView;

        public DietPlanHolder(View itemView) {
            super(itemView);
            txt_meal = itemView.findViewById(R.id.text_meal);
            txt_meal_description = itemView.findViewById(R.id.text_meal_description);
            imageView = itemView.findViewById(R.id.imageplan);


        }
    }


}
