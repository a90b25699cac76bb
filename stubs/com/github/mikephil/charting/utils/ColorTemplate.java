// Small working replacement for MPAndroidChart's ColorTemplate: a ready-made list of bright slice colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * These are not the library's JOYFUL_COLORS values, though there are also five.
     */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(239, 83, 80),
            Color.rgb(255, 167, 38),
            Color.rgb(255, 213, 79),
            Color.rgb(102, 187, 106),
            Color.rgb(66, 165, 245)
    };

    private ColorTemplate() {
    }
}
