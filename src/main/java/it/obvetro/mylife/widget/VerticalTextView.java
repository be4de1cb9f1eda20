/*
 * Measures and draws text turned 90 degrees counter-clockwise. Measuring swaps width and height,
 * and drawing rotates the canvas before the text layout paints itself.
 */
package it.obvetro.mylife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn turned a quarter left, read from bottom to top (the label of a chart's axis).
 */
public class VerticalTextView extends TextView {

  public VerticalTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measuring with the specs swapped lays the text out as if it were horizontal. The result is
    // then swapped back, so a text that is 100 wide and 20 high takes 20 by 100.
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    TextPaint paint = getPaint();
    paint.setColor(getCurrentTextColor());
    paint.drawableState = getDrawableState();
    canvas.save();
    // Moving to the bottom edge before rotating by -90 puts the start of the text at the
    // bottom-left, so it reads upward.
    canvas.translate(0, getHeight());
    canvas.rotate(-90);
    canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
    getLayout().draw(canvas);
    canvas.restore();
  }
}
