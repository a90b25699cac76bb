/*
 * Writing and reading use one fixed field order. CREATOR rebuilds each object from the Parcel, so
 * the receiver gets new instances with equal values.
 */
package com.sydedex.loseweight.weightloss.workouts.dietplan.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of a workout day: its name, the repetitions as text (e.g. "15"), its description
 * and its two images, shown in turn. Parcelable, so a day's list travels in intents.
 */
public class ExercisesHippoApps implements Parcelable {
    private String exerciseName;
    /**
     * Text, not a number; callers must parse it if they count with it.
     */
    private String exerciceNo;
    private String exerciseDescription;
    /**
     * Drawable resource ids.
     */
    private int image1;
    private int image2;

    public ExercisesHippoApps(String exerciseName, String exerciceNo, String exerciseDescription, int image1, int image2) {
        this.exerciseName = exerciseName;
        this.exerciceNo = exerciceNo;
        this.exerciseDescription = exerciseDescription;
        this.image1 = image1;
        this.image2 = image2;
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two strings would silently
     * exchange the name and the count.
     */
    protected ExercisesHippoApps(Parcel in) {
        exerciseName = in.readString();
        exerciceNo = in.readString();
        exerciseDescription = in.readString();
        image1 = in.readInt();
        image2 = in.readInt();
    }

    /**
     * The platform looks up this public static field by name to rebuild objects from a Parcel.
     */
    public static final Creator<ExercisesHippoApps> CREATOR = new Creator<ExercisesHippoApps>() {
        @Override
        public ExercisesHippoApps createFromParcel(Parcel in) {
            return new ExercisesHippoApps(in);
        }

        @Override
        public ExercisesHippoApps[] newArray(int size) {
            return new ExercisesHippoApps[size];
        }
    };

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exerciseName);
        dest.writeString(exerciceNo);
        dest.writeString(exerciseDescription);
        dest.writeInt(image1);
        dest.writeInt(image2);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getExerciceNo() {
        return exerciceNo;
    }

    public String getExerciseDescription() {
        return exerciseDescription;
    }

    public int getImage1() {
        return image1;
    }

    public int getImage2() {
        return image2;
    }
}
