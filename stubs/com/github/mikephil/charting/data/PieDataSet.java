// Small working replacement for MPAndroidChart's PieDataSet: the slices, their colours (used in turn) and how values are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(64, 137, 230)};
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 13f;
    private float sliceSpace = 0f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<PieEntry>();
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    /** The colour of slice index, going round the colour list. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    /** Colour of the value text drawn in the slices. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Size of the value text, in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        // Only negatives are raised to 0 here; the library also caps the gap at 20 dp.
        sliceSpace = Math.max(0f, space);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
