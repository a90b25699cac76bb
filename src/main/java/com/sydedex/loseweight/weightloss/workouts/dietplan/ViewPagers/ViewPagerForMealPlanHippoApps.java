/*
 * Reuses all paging of ViewPagerAdapterHippoApps and only supplies its own three drawables through
 * the protected constructor.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.ViewPagers;

import android.content.Context;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

/**
 * Slider of the meal-plan screen: three image pages.
 */
public class ViewPagerForMealPlanHippoApps extends ViewPagerAdapterHippoApps {

    public ViewPagerForMealPlanHippoApps(Context context) {
        super(context, new int[]{R.drawable.oats, R.drawable.salmon, R.drawable.avocados});
    }
}
