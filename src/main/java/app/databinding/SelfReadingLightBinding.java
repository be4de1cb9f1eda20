/*
 * Abstract base for the first page of the light self-reading flow. It exposes a title, two
 * CheckableRelativeLayout cards and a next button, and leaves setFragment() to subclasses.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

public abstract class SelfReadingLightBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CheckableRelativeLayout firstCard;
    public final CheckableRelativeLayout secondCard;
    public final Button nextButton;
    /**
     * Not final and not set by this constructor, so it is null until something assigns it, and
     * code that reads it must allow for null.
     */
    public SelfReadingLightFirstPageFragment fragment;

    public SelfReadingLightBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, CheckableRelativeLayout firstCard, CheckableRelativeLayout secondCard, ImageView imageView, ImageView imageView2, Button nextButton, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.nextButton = nextButton;
    }

    public abstract void setFragment(SelfReadingLightFirstPageFragment fragment);
}
