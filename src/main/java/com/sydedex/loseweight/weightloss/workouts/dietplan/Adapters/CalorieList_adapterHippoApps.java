/*
 * Lists calorie items as rows of image, title and body, and turns positions 3, 7, 11 and 15 into
 * ad rows that AdsManagerHippoApps.showFacebookNativeAd fills in the bannerAd frame. getItemCount
 * is itemList.size(), and item rows read itemList at their own position, so ad rows take the place
 * of those list entries rather than adding rows.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.Chellanges_itemsHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.List;

public class CalorieList_adapterHippoApps extends RecyclerView.Adapter<CalorieList_adapterHippoApps.MyViewHolder> {
    Context context;
    private List<Chellanges_itemsHippoApps> itemList;
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder compare
     * against them.
     */
    private static int TYPE_ITEM = 1;
    private static int TYPE_ADMOB = 2;


    /**
     * One holder serves both layouts; findViewById returns null for ids absent from the inflated
     * layout, so each row type uses only its own fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView body;

        FrameLayout  admobNative,fbNative;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.calorie_img);
            title = view.findViewById(R.id.calorie_txt);
            body = view.findViewById(R.id.calorie_body);

            admobNative =  view.findViewById(R.id.bannerAd);
            fbNative =  view.findViewById(R.id.nativeAd);
        }
    }

    public CalorieList_adapterHippoApps(List<Chellanges_itemsHippoApps> itemList, Context ctx) {
        this.itemList = itemList;
        this.context = ctx;
    }

    @Override
    public CalorieList_adapterHippoApps.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType for the row's position.
        if (viewType == TYPE_ADMOB) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_native_admob_hippoapps, parent, false);
            return new CalorieList_adapterHippoApps.MyViewHolder(view);
        } else {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.caleroies_item_hippoapps, parent, false);

            return new CalorieList_adapterHippoApps.MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(CalorieList_adapterHippoApps.MyViewHolder holder, final int position) {
        // The type is worked out again from the position, so the ad branch runs only for positions
        // whose holder was built from the ad layout.
        if (getItemViewType(position) == TYPE_ADMOB) {
            AdsManagerHippoApps.getInstance().
                    showFacebookNativeAd(context, holder.admobNative,
                            R.layout.facebook_native_recyclerview_large_hippoapps);
        } else {
            holder.title.setText(itemList.get(position).getTitle());
            holder.body.setText(itemList.get(position).getBody());

            holder.imageView.setImageResource(itemList.get(position).getImageId());
            // FIT_XY stretches the image to the view's bounds in both directions.
            holder.imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public int getItemCount() {

        return itemList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items, positions 3 and 7 are ads; with 20 items, positions 3, 7, 11 and
        // 15 are ads, and every later position is an item.
        if (position == 3 || position == 7 || position == 11 || position == 15) {
            return TYPE_ADMOB;
        } else {
            return TYPE_ITEM;
        }
    }


}
