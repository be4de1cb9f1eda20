/*
 * Base binding for the open-request form. It holds the form's three spinners, the request text
 * field and the submit button, and declares how subclasses receive the OpenRequestFragment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.obvetro.mylife.fragments.OpenRequestFragment;

public abstract class OpenRequestBinding extends ViewDataBinding {



    public final Spinner pointSpinner;

    public final Button submitButton;

    public final EditText textRequest;

    public final Spinner typePointSpinner;

    public final Spinner typeRequestSpinner;

    /**
     * Assigned by subclasses in setOpenRequestFragment and null until then. Click handling checks
     * it for null before use.
     */
    public OpenRequestFragment fragment;


    /**
     * The two TextView arguments are accepted but not stored. Reordering these parameters requires
     * matching changes in every subclass's super call.
     */
    public OpenRequestBinding(Object bindingComponent, View root, int localFieldCount, Spinner pointSpinner, Button submitButton, EditText textRequest, TextView textView, TextView textView2, Spinner typePointSpinner, Spinner typeRequestSpinner) {
        super(bindingComponent, root, localFieldCount);

        this.pointSpinner = pointSpinner;

        this.submitButton = submitButton;

        this.textRequest = textRequest;

        this.typePointSpinner = typePointSpinner;

        this.typeRequestSpinner = typeRequestSpinner;

    }

    public abstract void setOpenRequestFragment(OpenRequestFragment openRequestFragment);

}
