/*
 * Drives the gas self-reading screen through two ClickListener objects, which the constructor
 * makes once and executeBindings() attaches when the full-rebind bit 2 is set. The listeners route
 * clicks to onItemClick() by source id. Source 1 pops the activity's back stack. Source 2 checks
 * the reading field, then shows a dialog and sends a SetAutoRequest through the shared API client
 * with a SelfReadingResultCallback. Both read this.fragment at click time, so clicks do nothing
 * when no fragment is set or when it has no activity.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.api.request.SetAutoRequest;
import app.listeners2.ClickListener;
import app.session.SessionManager;
import app.ui.callbacks.SelfReadingResultCallback;
import common.util.StringUtils;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.SelfReadingGasFragment;

public class SelfReadingGasBinding extends SelfReadingGasFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Maps view ids to slots 3 to 7 of the eight-entry array from mapBindings(). The constructor
     * casts slots 0 to 2 itself.
     */
    public static final SparseIntArray indexes;

    static {
        indexes = new SparseIntArray();
        indexes.put(R.id.textView, 3);
        indexes.put(R.id.textView3, 4);
        indexes.put(R.id.date_self_reading, 5);
        indexes.put(R.id.textView4, 6);
        indexes.put(R.id.gas_self_reading, 7);
    }

    public final NestedScrollView scrollView;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener backListener;
    public long dirtyFlags = -1L;

    public SelfReadingGasBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, indexes));
    }

    private SelfReadingGasBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields. Slot 0 is the scroll view root, slot 1 goes to pdrTextView and slot
        // 2 to saveButton.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[5], (EditText) bindings[7], (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.pdrTextView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveButton.setTag(null);
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // The numbers 2 and 1 come back as sourceId and select the case in onItemClick().
        this.saveListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // saveButton sends source 2, the save action, and pdrTextView sends source 1, the back
        // action.
        if ((dirty & 2L) != 0L) {
            this.saveButton.setOnClickListener(this.saveListener);
            this.pdrTextView.setOnClickListener(this.backListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setFragment(SelfReadingGasFragment selfReadingGasFragment) {
        // Bit 1 is outside the mask in executeBindings(), so storing the fragment reattaches
        // nothing. The listeners read the field when clicked.
        this.fragment = selfReadingGasFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                Fragment fragment = this.fragment;
                boolean hasFragment = fragment != null;
                // Needs both a fragment and its activity, because the back stack belongs to the
                // activity's support fragment manager.
                if (!(hasFragment && fragment.getActivity() != null)) return;
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 2: {
                SelfReadingGasFragment selfReadingGasFragment = this.fragment;
                boolean hasFragment = selfReadingGasFragment != null;
                if (!(hasFragment && selfReadingGasFragment.getActivity() != null)) return;
                // Reads the field through the fragment's binding. An empty reading only shows a
                // short toast and sends nothing. The cast throws if the activity is not a
                // MainActivity.
                if (StringUtils.isEmpty(selfReadingGasFragment.binding.gasEditText)) {
                    StringUtils.showToast((MainActivity) selfReadingGasFragment.getActivity(),
                            "Il campo lettura attuale non pu\u00f2 essere vuoto", Toast.LENGTH_SHORT);
                } else {
                    // Non-cancelable loading dialog shown while the reading is sent
                    AlertDialog.Builder builder = new AlertDialog.Builder(selfReadingGasFragment.getActivity());
                    builder.setView(R.layout.load_more_content);
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The request carries the type "gas", the pdr from the fragment's pdr object
                    // and the typed text as entered, with no trimming or number check here.
                    SetAutoRequest request = new SetAutoRequest("gas", selfReadingGasFragment.pdr.pdr,
                            selfReadingGasFragment.binding.gasEditText.getText().toString());
                    // The open dialog is handed to the callback together with the fragment. This
                    // method does not dismiss it.
                    SessionManager.instance.apiClient.execute(request,
                            new SelfReadingResultCallback(selfReadingGasFragment, dialog));
                }
                return;
            }
        }
    }
}
