/*
 * Shows a vertical list of eight challenge images with two ad rows between them, on a screen with
 * a titled action bar whose up arrow goes back. onCreate sets the layout and puts a Facebook smart
 * banner into the nativeAd frame. It then fills myItems in display order, and only after that
 * builds a Chellanges_adapterHippoApps over the list and sets it on the RecyclerView.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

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

public class Chellenges_ActivityHippoApps extends AppCompatActivity {

    /**
     * Rows in display order, filled once in onCreate; each activity instance starts from its own
     * empty list.
     */
    List<Chellanges_itemsHippoApps> myItems = new ArrayList<>();
    Chellanges_adapterHippoApps mAdapter;

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chellenges_hippoapps);

        getSupportActionBar().setTitle("Challenges");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout bannerAdLayout = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(Chellenges_ActivityHippoApps.this, bannerAdLayout);

        recyclerView = findViewById(R.id.chellanges_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // mAdapter is still null at this point, so the list shows nothing until the adapter built
        // from the finished list is set at the end of onCreate.
        recyclerView.setAdapter(mAdapter);

        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img1, "1", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img2, "2", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img3, "3", ""));
        // Ad row: 1 stands where a drawable id goes and the title "ad" marks it. One follows every
        // third image, so of the 10 rows the ads sit at list indices 3 and 7.
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img4, "4", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img5, "5", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img6, "6", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img7, "7", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.chellanges_img8, "8", ""));


        mAdapter = new Chellanges_adapterHippoApps(myItems, Chellenges_ActivityHippoApps.this);
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow is handled like the system back key, which leaves this screen,
        // and is reported as consumed; any other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
