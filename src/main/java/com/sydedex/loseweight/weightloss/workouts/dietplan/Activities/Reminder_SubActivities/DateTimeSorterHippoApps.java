/*
 * A plain holder that pairs an int index with a date-time string, with public fields and getters
 * and setters.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Activities.Reminder_SubActivities;

public class DateTimeSorterHippoApps {
    public int mIndex;
    public String mDateTime;

    public DateTimeSorterHippoApps(int index, String dateTime){
        this.mIndex = index;
        this.mDateTime = dateTime;
    }

    /**
     * Leaves mIndex at 0 and mDateTime null until the setters are called.
     */
    public DateTimeSorterHippoApps(){

    }

    public int getIndex(){
        return this.mIndex;
    }

    public void setIndex(int index){
        this.mIndex = index;
    }

    public String getDateTime(){
        return this.mDateTime;
    }

    public void setDateTime(String dateTime){
        this.mDateTime = dateTime;
    }

}
