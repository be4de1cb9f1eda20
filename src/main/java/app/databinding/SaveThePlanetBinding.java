/*
 * Declares the binding for a save-the-planet screen with left and right image views set in the
 * constructor, and a fragment variable whose setter is left abstract for a concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import it.obvetro.mylife.fragments.SaveThePlanetFragment;

public abstract class SaveThePlanetBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.ImageView leftImage;
    @NonNull
        public final android.widget.ImageView rightImage;
        /**
         * Not assigned by the constructor, so it is null until set.
         */
        public SaveThePlanetFragment mFragment;

    public SaveThePlanetBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.TextView promoOdd
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
    public abstract void setFragment(@Nullable SaveThePlanetFragment fragment);
}
