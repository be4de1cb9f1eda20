package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a layout with a single TextView.
 */
public abstract class TextViewBinding
  extends ViewDataBinding
{
  public final TextView textView;
  
  public TextViewBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.textView = paramTextView;
  }
}
