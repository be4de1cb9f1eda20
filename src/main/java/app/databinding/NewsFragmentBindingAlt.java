/*
 * Binds a NewsItem and its NewsFragment to the news detail views. The item's title goes into
 * dateView and its text, rendered from HTML, into contentView, while a click on titleView pops the
 * fragment's back stack. Setters and item change events set dirty bits and request a rebind;
 * executeBindings consumes the bits and updates only the affected views. The item is observed in
 * slot 0, so a whole-item change arriving through onFieldChange marks the texts dirty again.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.listeners2.ClickListener;
import app.model.NewsItem;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.NewsFragment;

public class NewsFragmentBindingAlt extends NewsFragmentBinding implements ClickListener.ClickCallback {
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 item, 2 fragment, 4 full rebind. Example: after only setItem the flags are 1, so 1&5
     * is nonzero and the texts refresh, while 1&4 is zero and the listener is left alone.
     */
    public long dirtyFlags = -1L;

    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.news_recyclerView, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.image, 6);
    }

    public final NestedScrollView scrollView;

    public NewsFragmentBindingAlt(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the scroll root, 1 title, 2 date, 3 content, and 4 to 6 filled from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsFragmentBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[6], (PercentRelativeLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentView.setTag(null);
        this.dateView.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItem item = this.item;
        String date = null;
        String text = null;
        CharSequence content = null;
        // A fragment change alone (bit 2) matches neither mask, so it updates no view; onItemClick
        // reads the fragment when the click happens.
        if ((dirtyFlags & 5L) != 0) {
            if (item != null) {
                date = item.title;
                text = item.text;
                // Replaced below by the HTML form of the text, when there is text.
                content = text;
            }
            // A null item leaves both views empty, a null text the content view.
            if (text != null) {
                content = Html.fromHtml(text);
            }
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.dateView, date);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setFragment(NewsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setItem(NewsItem item) {
        // Moves the slot-0 observer to the new item so its change events reach onFieldChange; a
        // null item just drops the old registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NewsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NewsItem item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // True asks the library for a rebind; other field ids are ignored because no single
            // item property is bound here.
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // A null fragment, or one no longer attached to an activity, makes the click do nothing.
        NewsFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
