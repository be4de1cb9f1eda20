/*
 * Base binding for a point info layout. Its constructor accepts three text views but stores none
 * of them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PointInfoBinding extends ViewDataBinding {



    public PointInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView addressPoint,
                            TextView codePoint, TextView typePoint) {
        super(bindingComponent, root, localFieldCount);

    }

}
