/*
 * Immutable holder of one label, set in the constructor and read back through getDays.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

/**
 * One tile of the meal-plan grid, labelled "Day N".
 */
public class DaysGetterGridView {
    private String days;

    public DaysGetterGridView(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }
}
