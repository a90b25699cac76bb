/*
 * Read-only value: the title, description and drawable resource id are read through three getters.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

/**
 * One meal of the diet description list: title, description and image.
 */
public class DietPlanHippoApps {
    private String title;
    private String description;
    private int image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
