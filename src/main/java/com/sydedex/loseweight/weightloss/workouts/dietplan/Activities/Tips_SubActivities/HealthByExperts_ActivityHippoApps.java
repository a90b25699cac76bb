/*
 * Shows a scrolling list of fifteen numbered health tip images under an ad banner. onCreate fills
 * the list in display order, then builds a Chellanges_adapterHippoApps over it and attaches it to
 * a vertical RecyclerView. The list lives in a field created by the constructor, so it already
 * exists when onCreate appends to it. The toolbar's Up arrow is routed through onBackPressed,
 * which keeps the default back behaviour.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Adapters.Chellanges_adapterHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Models.Chellanges_itemsHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

import java.util.ArrayList;
import java.util.List;

public class HealthByExperts_ActivityHippoApps extends AppCompatActivity {

    /**
     * Rows shown by the list, in display order. It is filled only inside onCreate and handed to
     * the adapter, so the adapter reads this same list.
     */
    List<Chellanges_itemsHippoApps> myItems;
    Chellanges_adapterHippoApps mAdapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    public HealthByExperts_ActivityHippoApps() {

        myItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_hippoapps);
        getSupportActionBar().setTitle("Health By Experts");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        // The banner is placed into the nativeAd frame of the layout, so that view must exist in
        // activity_health_hippoapps and the layout must already be set.
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(this, nativeAdContainer);

        recyclerView = findViewById(R.id.health_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);


        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health1, "1", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health2, "2", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health3, "3", ""));
        // An entry with the value 1 and the title "ad" follows every third numbered tip. That
        // gives four such rows among nineteen in total (tips 1-3, ad, 4-6, ad, 7-9, ad, 10-12, ad,
        // 13-15). How these rows are drawn is left to the adapter.
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health4, "4", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health5, "5", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health6, "6", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health7, "7", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health8, "8", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health9, "9", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health10, "10", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health11, "11", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health12, "12", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health13, "13", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health14, "14", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.health15, "15", ""));

        // The adapter is built only after every entry is added, so it starts with the complete
        // list. It is then set on the view below, replacing the adapter the view held before.
        mAdapter = new Chellanges_adapterHippoApps(myItems, HealthByExperts_ActivityHippoApps.this);

        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow goes through onBackPressed, so it leaves the screen the same way
                // the system back key does. Returning true marks the menu item as handled.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
