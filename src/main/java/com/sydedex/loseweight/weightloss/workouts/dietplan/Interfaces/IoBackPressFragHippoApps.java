/*
 * Its single method replaces the default Back handling for the implementing fragment.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces;

/**
 * A fragment of DescriptionActivityHippoApps that takes the Back key while its countdown runs.
 */
public interface IoBackPressFragHippoApps {
    void backPressed();
}
