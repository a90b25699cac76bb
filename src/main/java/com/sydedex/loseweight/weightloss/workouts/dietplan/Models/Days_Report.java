/*
 * Immutable holder for one report day; the constructor fixes its three values.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

/**
 * One day of the report's 30-day row: its number, the initial of its week day, and whether it is
 * done.
 */
public class Days_Report {
    /**
     * Both labels are kept as text and returned exactly as given.
     */
    private String number_of_day;
    private String name_of_day;
    /**
     * Set only in the constructor.
     */
    private boolean checked;

    public Days_Report(String number_of_day, String name_of_day, boolean checked) {
        this.number_of_day = number_of_day;
        this.name_of_day = name_of_day;
        this.checked = checked;
    }

    /**
     * The day's number, e.g. "1".
     */
    public String getNumber_of_day() {
        return number_of_day;
    }

    /**
     * The week day's initial, e.g. "M".
     */
    public String getName_of_day() {
        return name_of_day;
    }
}
