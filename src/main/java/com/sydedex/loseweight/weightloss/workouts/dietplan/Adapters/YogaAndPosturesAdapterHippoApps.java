/*
 * Shows a RecyclerView list of posture rows, each pairing an image resource with a description
 * string resource at the same array index. When the ads manager's static isFbNativeLoaded flag is
 * true, getItemCount adds two rows, getItemViewType marks positions 1 and 3 as ad rows, and
 * onBindViewHolder shifts later positions back to array indexes. All three read the same flag, so
 * they agree only while it keeps one value. Ad rows are filled by asking the shared ads manager to
 * show its AdMob native ad in the row's frame.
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

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class YogaAndPosturesAdapterHippoApps extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

private Context ctx;
private Integer[] images;
private int[] description;
/**
 * Scratch value for the array index computed in onBindViewHolder; it is overwritten on every
 * posture bind.
 */
private int index;




    /**
     * Holder for an ad row; nativeAdLayout is the frame that the ads manager clears and fills with
     * the inflated ad.
     */
    private static class AdHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdLayout;

        AdHolder(View v) {
            super(v);
            nativeAdLayout = v.findViewById(R.id.admobNative);



        }
    }
    /**
     * Row i shows images[i] with description[i]; getItemCount counts images, so description must
     * be at least as long.
     */
    public YogaAndPosturesAdapterHippoApps(Context ctx, Integer[] images, int[] description)
    {
        this.ctx = ctx;
        this.images = images;
        this.description = description;
    }


    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;


    /**
     * Divides an ad row's position into an ad slot number: position 1 gives slot 0 and position 3
     * gives slot 1.
     */
    private static final int AD_DISPLAY_FREQUENCY = 2;
    /**
     * Grows by one zero each time an ad slot is bound whose number is not yet below its size.
     */
    private List<Integer> mAdItems = new ArrayList<Integer>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == AD_TYPE) {
            View adRow = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_ad_in_listitem_hippoapps, parent, false);
            return new AdHolder(adRow);
        } else {
            View postureRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_postures_hippoapps, parent, false);
            return new MyPlaceHolder(postureRow);
        }
    }

    private int indexx =0;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("ContentValues", "onBindViewHolder: Thhhh");

        if (holder.getItemViewType() == AD_TYPE) {


            int adSlot = position / AD_DISPLAY_FREQUENCY;
            if (mAdItems.size() > adSlot) {
                mAdItems.get(adSlot);
            } else {
                mAdItems.add(0);
            }

            AdHolder adView = (AdHolder) holder;


            // Both ad rows draw on the manager's one cached AdMob native ad, so once it has loaded
            // they show the same ad.
            AdsManagerHippoApps.getInstance().showAdmobNative(adView.itemView.getContext(), adView.nativeAdLayout, R.layout.admob_native_exit_hippoapps);




        } else {


            MyPlaceHolder myHolder = (MyPlaceHolder) holder;


            index = position;

            // Ads occupy positions 1 and 3, so shift the data index past them
            if (AdsManagerHippoApps.isFbNativeLoaded) {
                // Worked example: position 0 stays 0, position 2 becomes 1, position 4 becomes 2,
                // and the last row, images.length + 1, maps to images.length - 1.
                if (position > 0) {
                    index = position - 1;
                }
                if (position > 3) {
                    index = position - 2;
                }


                myHolder.txt_description.setText(description[index]);
                myHolder.imageView.setImageResource(images[index]);


            } else {
                // With no ad rows, positions and array indexes coincide.
                myHolder.txt_description.setText(description[position]);
                myHolder.imageView.setImageResource(images[position]);

            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (AdsManagerHippoApps.isFbNativeLoaded) {
            return (position == 1 || position == 3) ? AD_TYPE : POST_TYPE;


        } else
        {
            return POST_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows make room for the ads at positions 1 and 3; with five images the list has
        // seven rows.
        return AdsManagerHippoApps.isFbNativeLoaded ? images.length+2 : images.length;
    }

    class MyPlaceHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView txt_description;

        public MyPlaceHolder(View view) {
            super(view);
            txt_description = view.findViewById(R.id.textview_postures);
            imageView = view.findViewById(R.id.imageView_postures);
        }
    }
}
