/*
 * Implements ResetPasswordBinding by mapping ten views, attaching id-carrying ClickListeners to
 * the send and back-to-login views, and handling their clicks in onItemClick. Id 1 validates the
 * client code and then the fiscal code, marking the first empty field with an error. When both are
 * filled, it shows a blocking dialog and sends a ResetPasswordRequest through
 * SessionManager.instance.apiClient with a ResetPasswordCallback. Id 2 asks MainActivity to open
 * the customer area. Clicks are ignored until setFragment supplies a fragment.
 */
package app.databinding;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import app.api.request.ResetPasswordRequest;
import app.listeners2.ClickListener;
import app.session.SessionManager;
import app.utils.ActivityUtils;
import app.ui.callbacks.ResetPasswordCallback;
import it.obvetro.mylife.R;
import common.util.StringUtils;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.ResetPasswordFragment;

public class ResetPasswordBindingImpl extends ResetPasswordBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven views are found by id into slots 3 to 9. Slots 0 to 2 hold the NestedScrollView and
    // the two clickable views, so mapBindings needs size 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(it.obvetro.mylife.R.id.text_credentials_access, 4);
    sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_client_code, 5);
    sViewsWithIds.put(it.obvetro.mylife.R.id.client_code, 6);
    sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_fiscal_code, 7);
    sViewsWithIds.put(it.obvetro.mylife.R.id.fiscal_code, 8);
    sViewsWithIds.put(it.obvetro.mylife.R.id.textView2, 9);
  }

  // views
  public final NestedScrollView mboundView01;

  // listeners
  public final View.OnClickListener mboundView1androidViewViewOnClickListener;

  public final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

  public long mDirtyFlags = -1;

  public ResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed to the base constructor
  private ResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 become sendButton and backToLogin, the views that get click listeners.
    super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[6], (EditText) bindings[8], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3]);
    this.mboundView01 = (NestedScrollView) bindings[0];
    this.mboundView01.setTag(null);
    this.sendButton.setTag(null);
    this.backToLogin.setTag(null);
    setRootTag(root);
    // The ids given here are the cases that onItemClick switches on: 1 for sendButton and 2 for
    // backToLogin.
    mboundView1androidViewViewOnClickListener = new ClickListener(this, 1);
    mboundView2androidViewViewOnClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings checks bit 0x2 before attaching the listeners, while setFragment sets only
      // 0x1.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFragment(ResetPasswordFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs at construction through invalidateAll. The 0x1 bit that setFragment sets changes
    // nothing here on its own.
    if ((dirtyFlags & 0x2L) != 0) {
        this.sendButton.setOnClickListener(mboundView1androidViewViewOnClickListener);
        this.backToLogin.setOnClickListener(mboundView2androidViewViewOnClickListener);
    }
  }

  @Override
  public final void onItemClick(int id, View view) {
    // fragment
    ResetPasswordFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      switch(id) {
        case 1: {
          // Hides the keyboard first, whatever the validation result turns out to be.
          ActivityUtils.hideKeyboard(fragment.getActivity());
          boolean valid = true;
          // The fiscal code is checked only when this trimmed client code is non-empty, so each
          // click flags at most one field.
          String clientCodeText = fragment.binding.clientCode.getText().toString().trim();
          if (!clientCodeText.isEmpty() && !TextUtils.isEmpty(clientCodeText)) {
            // Clears any earlier client-code error once a value is present.
            fragment.binding.inputLayoutClientCode.setErrorEnabled(false);
            String fiscalCodeText = StringUtils.trimmedText(fragment.binding.fiscalCode);
            if (!fiscalCodeText.isEmpty() && !TextUtils.isEmpty(fiscalCodeText)) {
              fragment.binding.inputLayoutFiscalCode.setErrorEnabled(false);
            } else {
              fragment.binding.inputLayoutFiscalCode.setError(fragment.getActivity()
                  .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
              // The empty field is highlighted and given focus after its error message is set.
              fragment.highlightField(fragment.binding.fiscalCode);
              fragment.focusField(fragment.binding.fiscalCode);
              valid = false;
            }
          } else {
            // For example, a client code of only spaces trims to empty, so this error is shown and
            // the fiscal code's error state is left as it was.
            fragment.binding.inputLayoutClientCode.setError(fragment.getActivity()
                .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
            fragment.highlightField(fragment.binding.clientCode);
            fragment.focusField(fragment.binding.clientCode);
            valid = false;
          }
          // Any failed check leaves valid false, and no request is sent.
          if (valid) {
            // non-cancelable progress dialog while the request runs
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setView(it.obvetro.mylife.R.layout.load_more_content);
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The request sends the trimmed values that were validated.
            ResetPasswordRequest request = new ResetPasswordRequest(StringUtils.trimmedText(fragment.binding.clientCode), StringUtils.trimmedText(fragment.binding.fiscalCode));
            // The dialog is handed to ResetPasswordCallback together with the fragment, and
            // nothing in this method dismisses it.
            SessionManager.instance.apiClient.execute(request, new ResetPasswordCallback(fragment, dialog));
          }
          break;
        }
        // Assumes the hosting activity is a MainActivity. Any other activity type makes the cast
        // throw ClassCastException.
        case 2: {
          ((MainActivity) fragment.getActivity()).openCustomerArea();
          break;
        }
      }
    }
  }
}
