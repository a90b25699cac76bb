/*
 * Shows challenge images from itemList and turns positions 3, 7, 11 and 15 into native ad rows
 * that AdsManagerHippoApps.showFacebookNativeAd fills in the bannerAd frame. The count is
 * itemList.size(), so those entries give way to ads, while every other row reads itemList at its
 * own position.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.Chellanges_itemsHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.List;

public class Chellanges_adapterHippoApps extends RecyclerView.Adapter<Chellanges_adapterHippoApps.MyViewHolder> {
    Context context;
    private List<Chellanges_itemsHippoApps> itemList;
    private static int TYPE_ITEM = 1;
    private static int TYPE_ADMOB = 2;


    /**
     * Serves both layouts; an id missing from the inflated layout leaves its field null, so an ad
     * row uses admobNative and an item row uses imageView.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        FrameLayout admobNative, fbNative;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.chellange_img);

            admobNative = view.findViewById(R.id.bannerAd);
            fbNative = view.findViewById(R.id.nativeAd);
        }
    }

    public Chellanges_adapterHippoApps(List<Chellanges_itemsHippoApps> itemList, Context ctx) {
        this.itemList = itemList;
        this.context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad positions get the ad layout, and all others get the challenge image layout.
        if (viewType == TYPE_ADMOB) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_native_admob_hippoapps, parent, false);
            return new MyViewHolder(view);
        } else {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chellanges_item_hippoapps, parent, false);

            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADMOB) {
            AdsManagerHippoApps.getInstance().
                    showFacebookNativeAd(context, holder.admobNative,
                            R.layout.facebook_native_recyclerview_large_hippoapps);
        } else {
            // The image is set from the entry at this same position, and FIT_XY on the next line
            // stretches it to fill the view.
            holder.imageView.setImageResource(itemList.get(position).getImageId());
            holder.imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public int getItemCount() {

        return itemList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Only the ad positions below the count appear; for example, with 5 items, position 3 is
        // the only ad.
        if (position == 3 || position == 7 || position == 11 || position == 15) {
            return TYPE_ADMOB;
        } else {
            return TYPE_ITEM;
        }
    }


}
