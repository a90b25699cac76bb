/*
 * Fragment that shows only the static break layout, with no logic or state of its own.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Fitness_SubActivities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sydedex.loseweight.weightloss.workouts.dietplan.R;

public class FragmentBreakHippoApps extends Fragment {


    /**
     * Passes false for attachToRoot, so the fragment manager adds the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fragment_break_hippoapps, container, false);
    }

}
