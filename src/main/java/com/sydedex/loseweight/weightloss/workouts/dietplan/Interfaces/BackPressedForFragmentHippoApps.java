/*
 * Main_ActivityHippoApps holds one implementation in backPressInFrag and calls backPressed in
 * place of its default Back.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces;

/**
 * A fragment of Main_ActivityHippoApps that takes the Back key while the back stack has entries.
 */
public interface BackPressedForFragmentHippoApps {
    void backPressed();
}
