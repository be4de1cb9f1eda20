package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.RequestItem;

/**
 * Base binding for the point detail layout, with a RequestItem variable.
 */
public abstract class PointDetailBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.support.percent.PercentRelativeLayout rootLayout;
    public final android.widget.TextView valueText;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView labelText;
    public final android.widget.TextView detailText;

    /**
     * Several parameters are accepted but not stored: urlPoint, valueStateVisualizationLabel,
     * visualizationDataLabel, visualizationModeLabel and podPoint2. The separate root1 parameter
     * exists because root is already taken by the superclass's view argument.
     */
    public PointDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView addressPoint, android.widget.TextView podPoint, android.support.percent.PercentRelativeLayout root1, android.widget.TextView titlePoint, android.widget.CheckBox visualizationLabel, android.widget.TextView textVisualizationLabel, android.widget.TextView urlPoint, android.widget.TextView valueStateVisualizationLabel, android.widget.TextView visualizationDataLabel, android.widget.TextView visualizationModeLabel, android.widget.TextView podPoint2, android.widget.TextView urlPoint2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = addressPoint;
        this.subtitleText = podPoint;
        this.rootLayout = root1;
        this.valueText = titlePoint;
        this.checkBox = visualizationLabel;
        this.labelText = textVisualizationLabel;
        this.detailText = urlPoint2;
    }

    /**
     * Implementations are expected to store the point in point.
     */
    public abstract void setPoint(RequestItem point);

    public RequestItem point;
}
