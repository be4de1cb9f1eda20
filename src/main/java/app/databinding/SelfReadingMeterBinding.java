/*
 * Abstract binding base for the electricity meter self-reading form. It keeps the title, date and
 * submit views and three pairs of current and previous reading fields supplied by the subclass,
 * plus the SelfReadingNewEletricMeter fragment set through setMeter. The subclass checks these
 * fields on submit and sends them through the session's API client.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SelfReadingNewEletricMeter;

public abstract class SelfReadingMeterBinding extends ViewDataBinding {
    public SelfReadingNewEletricMeter meter;
    /**
     * Fields 1 to 3 pair with the previousReading field of the same number; the subclass requires
     * each current value to exceed its previous one.
     */
    public final EditText actualReading1;
    public final EditText actualReading2;
    public final EditText actualReading3;
    public final TextView dateView;
    public final EditText previousReading1;
    public final EditText previousReading2;
    public final EditText previousReading3;
    public final Button submitButton;
    public final TextView titleView;

    public abstract void setMeter(SelfReadingNewEletricMeter selfReadingNewEletricMeter);

    public SelfReadingMeterBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView dateView, EditText actualReading1, EditText actualReading2, EditText actualReading3, EditText previousReading1, EditText previousReading2, EditText previousReading3, Button submitButtonView, TextView textView, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.actualReading1 = actualReading1;
        this.actualReading2 = actualReading2;
        this.actualReading3 = actualReading3;
        this.previousReading1 = previousReading1;
        this.previousReading2 = previousReading2;
        this.previousReading3 = previousReading3;
        this.submitButton = submitButtonView;
    }
}
