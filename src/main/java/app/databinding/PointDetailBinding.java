/*
 * Declares the views that a point detail layout exposes, plus the RequestItem it shows; a subclass
 * maps the views and implements setPoint.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.RequestItem;

public abstract class PointDetailBinding extends ViewDataBinding {

    /**
     * All view fields are final, so they are set once in the constructor and cannot be swapped
     * afterwards.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.support.percent.PercentRelativeLayout rootLayout;
    public final android.widget.TextView valueText;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView labelText;
    public final android.widget.TextView detailText;

    /**
     * Several parameters are accepted but not stored: textView, textViewMsg, textViewSite,
     * textViewStatus and textViewTypePoint.
     */
    public PointDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, android.support.percent.PercentRelativeLayout rootLayout, android.widget.TextView valueText, android.widget.CheckBox checkBox, android.widget.TextView labelText, android.widget.TextView textView, android.widget.TextView textViewMsg, android.widget.TextView textViewSite, android.widget.TextView textViewStatus, android.widget.TextView textViewTypePoint, android.widget.TextView detailText) {
        // localFieldCount is handed to ViewDataBinding unchanged, before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    /**
     * Implementations are expected to store the point in point.
     */
    public abstract void setPoint(RequestItem point);

    /**
     * Declared after the abstract setter, but it is the field that setter fills. It stays null
     * until setPoint runs, and nothing in this class reads it.
     */
    public RequestItem point;
}
