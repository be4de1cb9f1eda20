/*
 * Binds a NewsItem's title into a TextView inside a PercentRelativeLayout card that also exposes
 * an ImageView. setNewsItem() observes the item and marks bit 1, and invalidateAll() marks bit 2.
 * executeBindings() sets the title when either bit is set. The image view is handed to the base
 * class, and nothing here binds into it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.NewsItem;
import it.obvetro.mylife.R;

public class NewsItemBinding2 extends AbstractNewsItemBinding   {

    /**
     * Only news_image is looked up by id, into slot 2 of three. Slots 0 and 1 are the root and the
     * title, which the constructor casts.
     */
    public static final SparseIntArray indexes;

    static {
        indexes = new SparseIntArray();
        indexes.put(R.id.news_image, 2);
    }

    public final PercentRelativeLayout rootLayout;
    public final TextView newsTitle;
    /**
     * Starts as all ones so the first executeBindings() call rebinds everything; invalidateAll() then narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public NewsItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexes));
    }

    private NewsItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsTitle = (TextView) bindings[1];
        this.newsTitle.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so it can be
        // retrieved from the view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String newsItemTitle = null;
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItem newsItem = this.newsItem;
        // Bit 1 is set by item changes and bit 2 by invalidateAll(), so mask 3 covers both; a null item leaves
        // the title null.
        if ((dirty & 3L) != 0L && newsItem != null) {
            newsItemTitle = newsItem.title;
        }
        if ((dirty & 3L) != 0L) {
            // With a null item this sets the title to null, clearing the previous text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsItemTitle);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than adding to them.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeNewsItem((NewsItem) object, fieldId);
    }

    private boolean onChangeNewsItem(NewsItem changedItem, int fieldId) {
        // Only property id 0 marks bit 1. Other ids return false, and the title is not refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNewsItem(NewsItem newsItem) {
        // Registers the item as observed field 0, so onFieldChange() receives its change events under
        // localFieldId 0.
        this.updateRegistration(0, newsItem);
        this.newsItem = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that bindable property 7 changed.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }


}
