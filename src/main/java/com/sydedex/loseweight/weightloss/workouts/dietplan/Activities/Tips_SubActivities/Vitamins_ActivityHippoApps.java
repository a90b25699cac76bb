/*
 * Shows nine numbered vitamin tip images in a vertical list under an AdMob banner, with ad
 * placeholder rows between groups. onCreate appends the rows to a list created by the constructor,
 * then wraps it in a Chellanges_adapterHippoApps and attaches it to the RecyclerView. The toolbar
 * Up arrow is sent to onBackPressed, which keeps the default back behaviour.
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

public class Vitamins_ActivityHippoApps extends AppCompatActivity {


    /**
     * Row data in display order. The adapter built in onCreate is given this same list.
     */
    List<Chellanges_itemsHippoApps> myItems;
    Chellanges_adapterHippoApps mAdapter;
    RecyclerView recyclerView;

    public Vitamins_ActivityHippoApps() {
        myItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamins_hippoapps);
        getSupportActionBar().setTitle("Vitamins");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAd);
        // Unlike the other tip screens, this one calls the AdMob banner method. It places the
        // banner into the nativeAd frame of activity_vitamins_hippoapps.
        AdsManagerHippoApps.getInstance().showAdmobBanner(this, nativeAdContainer);

        recyclerView = findViewById(R.id.vitamins_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);


        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins1, "1", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins2, "2", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins3, "3", ""));
        // An entry with value 1 and title "ad" follows each of the first two groups of three tips.
        // The list therefore holds eleven rows: nine tips and two of these. The adapter decides
        // how they look.
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins4, "4", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins5, "5", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins6, "6", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins7, "7", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins8, "8", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.vitamins9, "9", ""));

        // Constructed after the last add, so the adapter starts with the complete list. It is then
        // set on the view below.
        mAdapter = new Chellanges_adapterHippoApps(myItems, Vitamins_ActivityHippoApps.this);

        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Routes the Up arrow to the same path as the back key. Returning true tells the
                // menu system the click is consumed.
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
