package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.RequestItem;

/**
 * Base binding for the point detail layout, with a RequestItem variable.
 */
public abstract class PointDetailBinding extends ViewDataBinding {

    public final android.widget.TextView addressPoint;
    public final android.widget.TextView podPoint;
    public final android.support.percent.PercentRelativeLayout root;
    public final android.widget.TextView titlePoint;
    public final android.widget.CheckBox visualizationLabel;
    public final android.widget.TextView textVisualizationLabel;
    public final android.widget.TextView urlPoint2;

    /**
     * Several parameters are accepted but not stored: urlPoint, valueStateVisualizationLabel,
     * visualizationDataLabel, visualizationModeLabel and podPoint2. The separate root1 parameter
     * exists because root is already taken by the superclass's view argument.
     */
    public PointDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView addressPoint, android.widget.TextView podPoint, android.support.percent.PercentRelativeLayout root1, android.widget.TextView titlePoint, android.widget.CheckBox visualizationLabel, android.widget.TextView textVisualizationLabel, android.widget.TextView urlPoint, android.widget.TextView valueStateVisualizationLabel, android.widget.TextView visualizationDataLabel, android.widget.TextView visualizationModeLabel, android.widget.TextView podPoint2, android.widget.TextView urlPoint2) {
        super(bindingComponent, root, localFieldCount);
        this.addressPoint = addressPoint;
        this.podPoint = podPoint;
        this.root = root1;
        this.titlePoint = titlePoint;
        this.visualizationLabel = visualizationLabel;
        this.textVisualizationLabel = textVisualizationLabel;
        this.urlPoint2 = urlPoint2;
    }

    /**
     * Implementations are expected to store the point in mPoint.
     */
    public abstract void setPoint(RequestItem point);

    public RequestItem mPoint;
}
