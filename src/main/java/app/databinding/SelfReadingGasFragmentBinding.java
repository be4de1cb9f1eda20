/*
 * Abstract base for the gas self-reading layout. It keeps the pdr and date texts, the reading
 * field and the save button as fields, and leaves setFragment() to the subclass, which stores the
 * fragment that its click handlers read.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SelfReadingGasFragment;

public abstract class SelfReadingGasFragmentBinding extends ViewDataBinding {

    public final EditText gasEditText;
    public final Button saveButton;
    public final TextView pdrTextView;
    /**
     * Mutable, unlike the view fields. It is null until setFragment() assigns it, and click
     * handlers must check for that.
     */
    public SelfReadingGasFragment fragment;
    public final TextView dateTextView;

    public SelfReadingGasFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView pdrTextView, TextView dateTextView, EditText gasEditText, Button saveButton, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.pdrTextView = pdrTextView;
        this.dateTextView = dateTextView;
        this.gasEditText = gasEditText;
        this.saveButton = saveButton;
    }

    public abstract void setFragment(SelfReadingGasFragment fragment);
}
