/*
 * Wires the two click handlers of the light self-reading first page to its
 * SelfReadingLightFirstPageFragment. A ClickListener with source id 1 on titleView goes back. One
 * with id 2 on nextButton either passes the fragment's pod to its listener or, when the first card
 * is unchecked, shows a dialog offering to call support. Listeners are attached only on a full
 * rebind; setFragment just stores the fragment, which onItemClick reads at click time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.listeners2.ClickListener;
import app.ui.callbacks.CallSupportListener;
import app.ui.callbacks.DismissDialogListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

public class SelfReadingLightBinding2 extends SelfReadingLightBinding implements ClickListener.ClickCallback {
    public final View.OnClickListener backListener;
    /**
     * Bit 1 marks a fragment change, bit 2 the full rebind set by invalidateAll; only bit 2
     * changes any view.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener submitListener;

    /**
     * Views found by id with their slots: two labels, two checkable cards and their images.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.eletric_meter, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.eletric_meter2, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
    }

    public final NestedScrollView scrollView;

    public SelfReadingLightBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SelfReadingLightBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll root, 1 the title and 2 the next button; the rest come from the id
        // table.
        super(bindingComponent, root, 0, (TextView) bindings[1], (CheckableRelativeLayout) bindings[5], (CheckableRelativeLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[8], (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        this.backListener = new ClickListener(this, 1);
        this.submitListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ( (dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.backListener);
            this.nextButton.setOnClickListener(this.submitListener);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(SelfReadingLightFirstPageFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        SelfReadingLightFirstPageFragment fragment;
        if (sourceId == 2) {
            fragment = this.fragment;
            // Needs both a fragment and its listener; without either the click is ignored.
            if ((fragment != null ? 1 : 0) != 0 && fragment.listener != null) {
                // A checked first card hands the fragment's pod to the listener and ends here;
                // otherwise the dialog below opens.
                if (fragment.binding.firstCard.isChecked()) {
                    fragment.listener.onPodChosen(fragment.pod);
                    return;
                }
                // Dialog built on the fragment's activity, with its positive button handled by
                // CallSupportListener and its negative one by DismissDialogListener, both given
                // the fragment.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 123 456");
                CallSupportListener callListener = new CallSupportListener(fragment);
                builder.setPositiveButton("Chiama", callListener);
                DismissDialogListener closeListener = new DismissDialogListener(fragment);
                builder.setNegativeButton("Chiudi", closeListener);
                builder.create().show();
            }
        } else if (sourceId == 1) {
            fragment = this.fragment;
            // Back click: pops the activity's fragment back stack while the fragment is attached;
            // a null fragment does nothing.
            if ((fragment != null ? 1 : 0) != 0 && fragment.getActivity() != null) {
                fragment.getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
