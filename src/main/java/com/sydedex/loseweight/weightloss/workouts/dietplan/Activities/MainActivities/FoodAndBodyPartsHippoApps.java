/*
 * Lists sixteen food and body parts images with four ad rows between them, under a titled action
 * bar whose up arrow goes back. It uses the same row model and adapter as the challenges screen,
 * but puts an AdMob banner into the nativeAd frame in place of the Facebook one. onCreate sets the
 * layout and fills myItems in display order. It then creates the adapter over that list and sets
 * it on the RecyclerView. The up arrow is the only menu item handled here.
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

public class FoodAndBodyPartsHippoApps extends AppCompatActivity {

    /**
     * Rows in display order. Image rows carry a drawable id and their number as the title, and
     * every row passes an empty string as the last constructor argument.
     */
    List<Chellanges_itemsHippoApps> myItems = new ArrayList<>();
    Chellanges_adapterHippoApps mAdapter;
    RecyclerView.LayoutManager layoutManager;

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_and_body_parts_hippoapps);

        getSupportActionBar().setTitle("Food And Body Parts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout bannerAdLayout = findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showAdmobBanner(FoodAndBodyPartsHippoApps.this, bannerAdLayout);

        recyclerView = findViewById(R.id.foodAndBodyParts_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // As on the challenges screen, mAdapter is still null here, so the list fills only when
        // the adapter is set after all items are added.
        recyclerView.setAdapter(mAdapter);

        // A title is the image's place among the images alone, "1" to "16", not its row index,
        // which the ad rows shift.
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts1, "1", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts2, "2", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts3, "3", ""));
        // This row carries 1 instead of a drawable id and is marked only by the title "ad". One
        // follows every third image, after 3, 6, 9 and 12, at the adapter's ad positions 3, 7, 11
        // and 15, so the list has 16 images plus 4 ad rows, 20 rows in all.
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts4, "4", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts5, "5", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts6, "6", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts7, "7", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts8, "8", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts9, "9", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts10, "10", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts11, "11", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts12, "12", ""));
        myItems.add(new Chellanges_itemsHippoApps(1, "ad", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts13, "13", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts14, "14", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts15, "15", ""));
        myItems.add(new Chellanges_itemsHippoApps(R.drawable.foodandbodyparts16, "16", ""));


        // Built only after every add, with the filled list and this activity as context. Setting
        // it on the RecyclerView just below is what makes the rows appear.
        mAdapter = new Chellanges_adapterHippoApps(myItems, FoodAndBodyPartsHippoApps.this);
        mAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as the back key and is reported as handled; any other item falls
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
