// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * Only BOTTOM; the library has four more positions.
     */
    public enum XAxisPosition {
        BOTTOM
    }
}
