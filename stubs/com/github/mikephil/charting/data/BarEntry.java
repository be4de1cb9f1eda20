// Stand-in for MPAndroidChart's BarEntry: one bar, x position and value.
package com.github.mikephil.charting.data;

public class BarEntry {

    public float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }
}
