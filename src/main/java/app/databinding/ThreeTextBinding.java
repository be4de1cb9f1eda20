/*
 * Base binding that exposes three text views passed in by a subclass and declares no bound
 * variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding extends ViewDataBinding {



    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;



    /**
     * The views are stored in the order given, first to third, and each may be whatever the
     * subclass passes.
     */
    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText,
                            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

    }

}
