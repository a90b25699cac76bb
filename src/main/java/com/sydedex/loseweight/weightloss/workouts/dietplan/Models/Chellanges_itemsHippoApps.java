/*
 * Immutable holder: the constructor fixes the drawable resource id, title and body, and getters
 * only read them back.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

/**
 * One row of the image lists (challenges, food and body parts, vitamins, health, calorie lists).
 */
public class Chellanges_itemsHippoApps {
    /**
     * A drawable resource id, not an image.
     */
    private int imageId;
    private String title;
    private String body;

    public Chellanges_itemsHippoApps(int imageId, String title, String body) {
        this.imageId = imageId;
        this.title = title;
        this.body = body;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
