/*
 * Declares the first self-reading page binding: a contact button, two spinners, and the fragment
 * that the button's click handler consults. SelfReadingBinding finds the views and passes them in,
 * and its handler reads the spinner selections when clicked.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;

public abstract class AbstractSelfReadingBinding extends ViewDataBinding {
    // variables
    public SelfReadingFirstPageFragment fragment;

    public final android.widget.Button contactButton;

    public abstract void setFragment(final SelfReadingFirstPageFragment fragment);

    public final android.widget.Spinner pointSpinner;
    public final android.widget.Spinner typePointSpinner;

    public AbstractSelfReadingBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final android.widget.Button contactButton, 
            final android.widget.Spinner pointSpinner, 
            final android.widget.TextView pointTextView, 
            final android.widget.TextView typePointTextView, 
            final android.widget.Spinner typePointSpinner
    ){
        super(bindingComponent, root, localFieldCount);
        this.contactButton = contactButton;
        this.pointSpinner = pointSpinner;
        this.typePointSpinner = typePointSpinner;
    }
}
