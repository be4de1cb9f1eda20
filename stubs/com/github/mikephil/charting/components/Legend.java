// Stand-in for MPAndroidChart's Legend: where the legend sits.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public LegendHorizontalAlignment horizontalAlignment;
    public LegendVerticalAlignment verticalAlignment;
    public boolean drawInside;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.verticalAlignment = value;
    }

    public void setDrawInside(boolean value) {
        this.drawInside = value;
    }

    /**
     * Just RIGHT and TOP here; the library adds LEFT, CENTER, BOTTOM.
     */
    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP
    }
}
