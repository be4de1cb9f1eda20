package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

/**
 * Keeps four of the views passed in; the two image views and the last two text views are dropped.
 */
public abstract class SelfReadingLightBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CheckableRelativeLayout firstCard;
    public final CheckableRelativeLayout secondCard;
    public final Button nextButton;
    public SelfReadingLightFirstPageFragment fragment;

    public SelfReadingLightBinding(Object object, View view, int localFieldCount, TextView textView, CheckableRelativeLayout checkableRelativeLayout, CheckableRelativeLayout checkableRelativeLayout2, ImageView imageView, ImageView imageView2, Button button, TextView textView2, TextView textView3) {
        super(object, view, localFieldCount);
        this.titleView = textView;
        this.firstCard = checkableRelativeLayout;
        this.secondCard = checkableRelativeLayout2;
        this.nextButton = button;
    }

    public abstract void setFragment(SelfReadingLightFirstPageFragment fragment);
}
