/*
 * Shows the Tips screen inside the main activity. It requests three ads and wires four images to
 * their sub-screens. The Postures image opens its screen only from the interstitial ad's
 * onAdClosed callback. The Yoga, Vitamins and Health images start their screens straight away.
 * While the view is being built, the fragment registers itself with the host activity, and that
 * activity later calls backPressed() on it.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.HealthByExperts_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Postures_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Vitamins_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Tips_SubActivities.Yoga_ActivityHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.BackPressedForFragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.ShowIntertialCallBacksHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class Tips_FragmentHippoApps extends Fragment implements BackPressedForFragmentHippoApps {

    /**
     * These are assigned in onCreateView. Each one holds only a click listener that starts a
     * sub-screen.
     */
    ImageView img_postures, img_yoga, img_vitamins, img_health;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment__tips_hippoapps, container, false);


        //set action bar
        ((Main_ActivityHippoApps) getActivity()).getSupportActionBar().setTitle("Tips");
        // The host activity keeps this fragment in backPressInFrag so that it can pass a Back
        // press to backPressed() below. The cast above assumes the host is Main_ActivityHippoApps.
        if (getActivity() != null) {
            ((Main_ActivityHippoApps) getActivity()).backPressInFrag = this;
        }


        // Three ad slots are filled from the ads manager singleton: a Facebook native ad, an AdMob
        // native ad and a Facebook banner. The container ids must exist in
        // fragment_fragment__tips_hippoapps.
        FrameLayout nativeFacebookAd = view.findViewById(R.id.admobNative);
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(getContext(), nativeFacebookAd, R.layout.facebook_native_recyclerview_hippoapps);

        FrameLayout mNativeAdContainer = view.findViewById(R.id.native_ad_container);
        AdsManagerHippoApps.getInstance().showAdmobNative(getContext(), mNativeAdContainer, R.layout.admob_native_recyclerview_hippoapps);

        FrameLayout facebookBannerAd = view.findViewById(R.id.nativeAd);
        AdsManagerHippoApps.getInstance().showFacebookSmartBanner(getActivity(), facebookBannerAd);


        img_postures = view.findViewById(R.id.imageView10);
        img_postures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Postures opens only inside onAdClosed, so the screen starts only if the ads
                // manager invokes that callback.
                AdsManagerHippoApps.getInstance().showAdmobInterstitial(getActivity(), new ShowIntertialCallBacksHippoApps() {
                    @Override

                    public void onAdClosed() {

                        Intent i = new Intent(getActivity(), Postures_ActivityHippoApps.class);
                        startActivity(i);

                    }
                });



            }
        });


        img_yoga = view.findViewById(R.id.imageView8);
        img_yoga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yoga opens immediately, with no ad in front of it. It uses getContext() instead
                // of getActivity() for the Intent.
                Intent i = new Intent(getContext(),Yoga_ActivityHippoApps.class);
                startActivity(i);

            }
        });


        img_vitamins = view.findViewById(R.id.imageView82);
        img_vitamins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Vitamins follows the same direct path as Yoga.
                Intent i = new Intent(getContext(),Vitamins_ActivityHippoApps.class);
                startActivity(i);

            }
        });



        img_health = view.findViewById(R.id.imageView822);
        img_health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Health by experts also opens directly, without an interstitial.
                Intent i = new Intent(getContext(),HealthByExperts_ActivityHippoApps.class);
                startActivity(i);
            }
        });



        return view;

    }

    @Override
    public void backPressed() {
        Log.e("BackprssinFragTips","yes");
        // The Tips fragment is removed by popping the fragment back stack rather than finishing
        // the host activity.
        getFragmentManager().popBackStack();
    }
}
