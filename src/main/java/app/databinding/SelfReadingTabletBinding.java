/*
 * Base binding for the self-reading form. It stores the date label, the meter selectors and value
 * panels, the gas field, the lightAct and lightPrev F1 to F3 fields, both spinners and both
 * buttons, and declares how subclasses receive the SelfReadingTabletFragment. The constructor also
 * takes twelve further views (labels, images and a line view) that it does not keep.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SelfReadingTabletFragment;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

public abstract class SelfReadingTabletBinding extends ViewDataBinding {



    public final TextView dateSelfReading;

    /**
     * Layouts for the first and second electricity meter. They are CheckableRelativeLayout, so
     * each can show a checked state.
     */
    public final CheckableRelativeLayout electricMeterLayout;

    public final CheckableRelativeLayout electricMeter2Layout;

    /**
     * Panels holding the electricity and gas input areas respectively.
     */
    public final PercentRelativeLayout electricMeterValue;

    public final RelativeLayout gasMeterValue;

    public final EditText gasSelfReading;

    /**
     * The lightAct F1 to F3 fields. A matching lightPrev group follows.
     */
    public final EditText lightActF1;

    public final EditText lightActF2;

    public final EditText lightActF3;

    public final EditText lightPrevF1;

    public final EditText lightPrevF2;

    public final EditText lightPrevF3;

    /**
     * pointSpinner and typePointSpinner are filled from different slots (6 and 5 in the
     * subclasses), so the two must not be swapped in the super call.
     */
    public final Spinner pointSpinner;

    public final PercentRelativeLayout selectElectricMeter;

    /**
     * Subclasses attach the listener with source id 1 here and the one with source id 2 to
     * cancelButton.
     */
    public final Button submitButton;

    public final Button cancelButton;

    public final Spinner typePointSpinner;

    /**
     * Set through setSelfReadingTabletFragment by subclasses and null until then. Click handling
     * checks for null.
     */
    public SelfReadingTabletFragment fragment;


    /**
     * Parameter order fixes which slot feeds which view. Reordering it requires matching changes
     * in both subclass constructors, which pass 29 views in exactly this order.
     */
    public SelfReadingTabletBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView dateSelfReading, CheckableRelativeLayout electricMeterLayout,
                               CheckableRelativeLayout electricMeter2Layout, View electricMeterLine,
                               PercentRelativeLayout electricMeterValue, RelativeLayout gasMeterValue,
                               EditText gasSelfReading, ImageView imageView, ImageView imageView2,
                               EditText lightActF1, EditText lightActF2, EditText lightActF3,
                               EditText lightPrevF1, EditText lightPrevF2, EditText lightPrevF3,
                               Spinner pointSpinner, PercentRelativeLayout selectElectricMeter,
                               Button submitButton, Button cancelButton, TextView textView, TextView textView2,
                               TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                               TextView textView7, TextView txtElectricMeter, TextView txtElectricMeter2,
                                Spinner typePointSpinner) {
        super(bindingComponent, root, localFieldCount);

        this.dateSelfReading = dateSelfReading;

        this.electricMeterLayout = electricMeterLayout;

        this.electricMeter2Layout = electricMeter2Layout;

        this.electricMeterValue = electricMeterValue;

        this.gasMeterValue = gasMeterValue;

        this.gasSelfReading = gasSelfReading;

        this.lightActF1 = lightActF1;

        this.lightActF2 = lightActF2;

        this.lightActF3 = lightActF3;

        this.lightPrevF1 = lightPrevF1;

        this.lightPrevF2 = lightPrevF2;

        this.lightPrevF3 = lightPrevF3;

        this.pointSpinner = pointSpinner;

        this.selectElectricMeter = selectElectricMeter;

        this.submitButton = submitButton;

        this.cancelButton = cancelButton;

        this.typePointSpinner = typePointSpinner;

    }

    /**
     * Both shown implementations store the fragment, mark bit 1, announce property 5 and request a
     * rebind.
     */
    public abstract void setSelfReadingTabletFragment(SelfReadingTabletFragment selfReadingTabletFragment);

}
