/*
 * Presents three difficulty levels (beginner, intermediate, advance) beside an AdMob banner, an
 * AdMob native ad and a Facebook native ad, and opens the day list for the level picked. Each
 * button's click calls a move_from method. That method stores 1, 2 or 3 under MODESELECTION in a
 * Bundle, sets it as the arguments of one shared Fragment_Showing_DaysHippoApps instance and swaps
 * that fragment into my_container on the back stack. The fragment also registers itself with
 * Main_ActivityHippoApps as its back-press handler, and its backPressed pops the newest back-stack
 * entry.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.MainActivities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities.Fragment_Showing_DaysHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Ads_Manager.AdsManagerHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces.BackPressedForFragmentHippoApps;
import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class Fitness_FragmentHippoApps extends Fragment implements BackPressedForFragmentHippoApps {
    ImageView btn_beginner,btn_intermediate,btn_advance;
    /**
     * A single instance reused by all three buttons; each click overwrites its arguments before it
     * is shown again.
     */
    Fragment_Showing_DaysHippoApps fragment_home = new Fragment_Showing_DaysHippoApps();

    public FrameLayout nativeAdLayout;

    /**
     * Argument key for the chosen level: beginner stores 1, intermediate 2 and advance 3.
     */
    public static String MODESELECTION = "MODE";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fragment__selection__modes_hippoapps, container, false);
        ((Main_ActivityHippoApps) getActivity()).getSupportActionBar().setTitle("Exercise Modes");
        // Stores this fragment in the activity's backPressInFrag field, which is typed by the
        // interface whose backPressed this class implements, so the activity holds this screen as
        // its current back handler.
        if (getActivity() != null) {
            ((Main_ActivityHippoApps) getActivity()).backPressInFrag = this;
        }

        FrameLayout bannerAdLayout = view.findViewById(R.id.bannerAd);
        AdsManagerHippoApps.getInstance().showAdmobBanner(getActivity(), bannerAdLayout);

        FrameLayout admobLayout = view.findViewById(R.id.admobNative) ;
        // Each native ad call is given the row layout resource to use inside its frame: one AdMob
        // layout here and one Facebook layout below.
        AdsManagerHippoApps.getInstance().showAdmobNative(getContext(), admobLayout, R.layout.admob_native_recyclerview_hippoapps);

        //Facebook Native

        nativeAdLayout = view.findViewById(R.id.native_ad_container) ;
        AdsManagerHippoApps.getInstance().showFacebookNativeAd(getContext(), nativeAdLayout, R.layout.facebook_native_recyclerview_hippoapps);

        btn_beginner = view.findViewById(R.id.carview_easyplan);
        btn_intermediate = view.findViewById(R.id.carview_mediumplan);
        btn_advance = view.findViewById(R.id.carview_hardplan);

        btn_beginner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                move_from_beginner();
            }
        });

        btn_intermediate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                move_from_intermediate();
            }
        });

        btn_advance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                move_from_advance();
            }
        });
        return view;
    }

    public void move_from_advance() {


        Bundle b = new Bundle();
        b.putInt(MODESELECTION,3);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fragment_home.setArguments(b);
        // replace swaps out whatever my_container shows, and addToBackStack records the swap under
        // "Fragment_Home", so popping the back stack brings the mode screen back.
        fm.beginTransaction().addToBackStack("Fragment_Home").replace(R.id.my_container,fragment_home).commit() ;

    }

    public void move_from_intermediate() {
        Bundle b = new Bundle();
        b.putInt(MODESELECTION,2);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fragment_home.setArguments(b);
        fm.beginTransaction().addToBackStack("Fragment_Home").replace(R.id.my_container,fragment_home).commit() ;
    }

    public void move_from_beginner() {

        Bundle b = new Bundle();
        b.putInt(MODESELECTION,1);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fragment_home.setArguments(b);
        fm.beginTransaction().addToBackStack("Fragment_Home").replace(R.id.my_container,fragment_home).commit() ;

    }

    @Override
    public void backPressed() {
        Log.e("BackprssinFragMode", "yes");
        // Undoes the newest transaction on the back stack of the fragment manager holding this
        // fragment, such as one recorded by a move_from method.
        getFragmentManager().popBackStack();

    }
}
