/*
 * Its one method takes no arguments, so the caller learns nothing about the ad itself.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces;

/**
 * Told when an interstitial has closed, or at once when there was none to show.
 */
public interface ShowIntertialCallBacksHippoApps {
    void onAdClosed();
}
