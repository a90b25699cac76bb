/*
 * Immutable: the constructor fixes all three values, and they are only read afterwards.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

/**
 * One row of the 30-day workout list: the day number as text, its saved progress (0-100) and its
 * icon.
 */
public class DaysGetterHippoApps {
    private String days;
    /**
     * Stored as given; nothing here clamps it to 0-100.
     */
    private int progress;
    /**
     * A drawable resource id.
     */
    private int icon_for_days;

    public DaysGetterHippoApps(String days, int progress, int icon_for_days) {
        this.days = days;
        this.progress = progress;
        this.icon_for_days = icon_for_days;
    }

    public String getDays() {
        return days;
    }

    public int getProgress() {
        return progress;
    }

    public int getIcon_for_days() {
        return icon_for_days;
    }
}
