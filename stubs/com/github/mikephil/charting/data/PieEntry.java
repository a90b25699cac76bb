// Small working replacement for MPAndroidChart's PieEntry: one slice, a label number x and a value.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float x;
    private final float value;

    public PieEntry(float x, float value) {
        this.x = x;
        this.value = value;
    }

    public float getX() {
        return x;
    }

    public float getValue() {
        return value;
    }
}
