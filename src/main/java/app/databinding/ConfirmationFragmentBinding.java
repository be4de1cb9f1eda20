/*
 * Concrete binding for the confirmation layout that wires the confirm button to its own
 * onItemClick(). The constructor maps the layout's views into slots, hands them to the base class
 * and calls invalidateAll(), which sets dirty bit 0x2 and schedules a rebind. executeBindings()
 * then attaches the click listener. A click reads the current confirmationFragment, checks the
 * code field through it and, when the code is not empty, shows a blocking dialog and sends the
 * confirmation request. The dirty flags are set, read and reset under the binding's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.R;

import android.databinding.DataBindingComponent;
import android.support.v7.app.AlertDialog;
import app.ui.callbacks.ActivationConfirmCallback;
import app.listeners2.ClickListener;
import app.api.request.RegisterConfirmRequest;
import app.api.ApiClient;
import it.obvetro.mylife.fragments.RegistrationFragment;

public class ConfirmationFragmentBinding
  extends ConfirmationFormBinding
  implements ClickListener.ClickCallback
{
  /**
   * Maps view ids to slots 2 to 5. Slot 0 is the scroll view root and slot 1 the tagged confirm
   * button, so mapBindings() allocates 6 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 marks a new fragment and bit 0x2 a full invalidation. The constructor replaces the
   * initial -1 with 2 through invalidateAll().
   */
  public long dirtyFlags = -1L;
  /**
   * Created with this binding as its callback and source id 1.
   */
  public final View.OnClickListener mCallback1;
  public final NestedScrollView scrollView;
  
  static
  {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(it.obvetro.mylife.R.id.text_fill_registration_form, 3);
    sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_code, 4);
    sViewsWithIds.put(it.obvetro.mylife.R.id.code, 5);
  }
  
  public ConfirmationFragmentBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private ConfirmationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 1 holds the tagged view that becomes confirmButton; slots 2 and 3 come from the id map.
    super(bindingComponent, root, 0, (EditText)bindings[5], (TextInputLayout)bindings[4], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    // Clears the tag that mapBindings() used to find the button.
    this.confirmButton.setTag(null);
    this.scrollView = ((NestedScrollView)bindings[0]);
    this.scrollView.setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    // Sets bit 0x2 so that the first executeBindings() attaches mCallback1 to the button.
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0)
  {
    // The fragment is read at click time, so a fragment set after the listener was attached is
    // still used.
    RegistrationFragment.ConfirmationFragment fragment = this.confirmationFragment;
    boolean valid = true;
    if (fragment != null)
    {
      // The keyboard is hidden before the check, whichever way the check ends.
      app.utils.ActivityUtils.hideKeyboard(fragment.getActivity());
      String code = common.util.StringUtils.trimmedText(fragment.binding.codeEditText);
      // A trimmed code that is empty shows the string resource as the layout's error, highlights
      // and focuses the field, and blocks the request. A non-empty code turns off any earlier
      // error.
      if ((!code.isEmpty()) && (!TextUtils.isEmpty(code)))
      {
        fragment.binding.codeInputLayout.setErrorEnabled(false);
      }
      else
      {
        fragment.binding.codeInputLayout.setError(fragment.getActivity().getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
        fragment.highlightField(fragment.binding.codeEditText);
        fragment.focusField(fragment.binding.codeEditText);
        valid = false;
      }
      if (valid)
      {
        // Shows a progress dialog made non-cancelable before the request is executed;
        // ActivationConfirmCallback receives the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setView(it.obvetro.mylife.R.layout.load_more_content);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        RegisterConfirmRequest request = new RegisterConfirmRequest(fragment.binding.codeEditText.getText().toString());
        ApiClient.getInstance().execute(request, new ActivationConfirmCallback(fragment, dialog));
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copies the flags and resets them under the lock, then works on the copy, so a flag raised
      // during the work waits for the next rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only a full invalidation attaches the listener. A new fragment (bit 0x1) needs no rebind
    // because onItemClick() reads the field itself. Example: flags 1 skip this step, while flags 2
    // or 3 attach the listener.
    if ((dirtyFlags & 0x2) != 0L) {
      this.confirmButton.setOnClickListener(this.mCallback1);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until executeBindings() resets the flags, and true again after any
      // setter or invalidateAll().
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public void setConfirmationFragment(RegistrationFragment.ConfirmationFragment confirmationFragment)
  {
    // Stored before the flag is raised, so a rebind started by the flag sees the new fragment.
    this.confirmationFragment = confirmationFragment;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Notifies the binding's property-change callbacks with property id 5, then schedules a
    // rebind.
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable is registered (field count 0), so there is never a field change to react to.
    return false;
  }
}
