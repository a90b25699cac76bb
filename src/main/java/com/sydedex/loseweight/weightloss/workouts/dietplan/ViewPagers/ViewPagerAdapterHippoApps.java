/*
 * Creates one ImageView per page from the drawable array, adds it to the pager, and removes it
 * when the pager lets go. The view itself therefore serves as the page key.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.ViewPagers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

/**
 * Header slider of the workout days list: three image pages.
 */
public class ViewPagerAdapterHippoApps extends PagerAdapter {
    private Context context;
    private int[] images;

    public ViewPagerAdapterHippoApps(Context context) {
        this(context, new int[]{R.drawable.img1, R.drawable.img2, R.drawable.img3});
    }

    /**
     * Protected so subclasses can supply their own drawables while reusing the paging.
     */
    protected ViewPagerAdapterHippoApps(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images[position]);
        // The adapter must add the page view to the container; without this the page stays blank.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
