/*
 * One callback with no arguments, so callers learn only that loading finished.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Interfaces;

/**
 * Told when an interstitial load has answered, whether or not an ad was stored.
 */
public interface LoadIntertialCallBacksHippoApps {
    void onAdLoaded();
}
