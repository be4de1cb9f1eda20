/*
 * Shows a customer record on the logout layout as customer code and company name, with fallback
 * text when either value or the customer is null. setCustomerInfo registers the customer for
 * change events under local field 0, so later changes return through onFieldChange. Every change
 * path only sets bits in mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits under the lock, re-reads only the values those bits call for and writes them to the two
 * text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.CustomerItem;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import it.obvetro.mylife.R;

public class FacebookLogoutAltBinding extends FacebookLogoutBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.facebook_logout_button, 5);
  }
  /**
   * Bit 0x1 means a new customer or a whole-object change, 0x2 a change to customer field 6, and
   * 0x4 a full invalidation. The -1 start keeps everything pending until invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  public FacebookLogoutAltBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FacebookLogoutAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (com.facebook.login.widget.LoginButton) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the tags used to find these views during mapping, so the views are left untagged.
    this.clientCodeView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.companyNameView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setCustomerInfo(CustomerItem customerInfo) {
    // Swaps the observed object for local field 0. The previous customer stops reporting changes,
    // and the new one starts if it is not null.
    updateRegistration(0, customerInfo);
    this.mCustomerInfo = customerInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCustomerInfo((CustomerItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomerInfo(CustomerItem customerInfo, int fieldId) {
    // Field id 0 is treated as a whole-object change and marks both views stale. Field id 6 marks
    // only the company name. Any other id returns false and triggers no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 6: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomerItem customerInfo = mCustomerInfo;
    java.lang.String customerInfoCustomerCode = null;
    java.lang.String customerInfoCompanyName = null;
    boolean customerInfoCompanyNameJavaLangObjectNull = false;
    boolean customerInfoCustomerCodeJavaLangObjectNull = false;

    // Example: setCustomerInfo with code C1 and a null company name leaves 0x1. 0x1 & 0x7 and 0x1
    // & 0x5 are both nonzero, so the code view shows C1 and the company view shows its fallback. A
    // later field-6 change leaves 0x2, which passes 0x7 but not 0x5, so only the company view is
    // rewritten.
    if ((dirtyFlags & 0x7L) != 0) {

        // The customer code is re-read only for 0x1 or 0x4, so a field-6 change leaves the code
        // view as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (customerInfo != null) {
                    // read customerInfo.customerCode
                    customerInfoCustomerCode = customerInfo.customerCode;
                }

                // read (customerInfo.customerCode) == (null)
                customerInfoCustomerCodeJavaLangObjectNull = (customerInfoCustomerCode) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(customerInfoCustomerCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The company name is re-read for any of the three bits. A null customer leaves the value
        // null, which selects the fallback text below.
        if (customerInfo != null) {
            // read customerInfo.companyName
            customerInfoCompanyName = customerInfo.companyName;
        }

        // read (customerInfo.companyName) == (null)
        customerInfoCompanyNameJavaLangObjectNull = (customerInfoCompanyName) == (null);
        if((dirtyFlags & 0x7L) != 0) {
            if(customerInfoCompanyNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

    }

    if ((dirtyFlags & 0x7L) != 0) {

            // read (customerInfo.companyName) == (null) ? "Ragione Sociale non disponibile" : (customerInfo.companyName)
        customerInfoCompanyName = ((customerInfoCompanyNameJavaLangObjectNull) ? ("Ragione Sociale non disponibile") : (customerInfoCompanyName));
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // read (customerInfo.customerCode) == (null) ? "Codice cliente non disponibile" : (customerInfo.customerCode)
        customerInfoCustomerCode = ((customerInfoCustomerCodeJavaLangObjectNull) ? ("Codice cliente non disponibile") : (customerInfoCustomerCode));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Written under the same mask used to read it, so the view never receives the
        // uninitialised null.
        TextViewBindingAdapter.setText(this.clientCodeView, customerInfoCustomerCode);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.companyNameView, customerInfoCompanyName);
    }
  }
}
