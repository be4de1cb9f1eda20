/*
 * Abstract binding base holding one TextView from the layout, set once by the subclass through
 * this constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding
  extends ViewDataBinding
{
  public final TextView textView;
  
  public TextViewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
