/*
 * Base binding that keeps three text views out of the many views its constructor receives. How a
 * ContactFragment is attached is left to subclasses through setContactFragment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.ContactFragment;

public abstract class ContactBinding extends ViewDataBinding {



    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Holds whatever fragment a subclass assigns. Nothing in this class reads it.
     */
    public ContactFragment mContactFragment;


    /**
     * Of the nine view arguments, only firstText, secondText and thirdText are stored. The image
     * view and the remaining text views are accepted but not kept.
     */
    public ContactBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText,
                          TextView secondText, ImageView imageView, TextView thirdText,
                          TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                          TextView textView6) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

    }

    public abstract void setContactFragment(ContactFragment contactFragment);

}
