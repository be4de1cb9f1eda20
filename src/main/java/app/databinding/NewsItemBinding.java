/*
 * Binds a news row: the title of the NewsItem given to setNewsItem is shown in the text view in
 * slot 1, while the image view is only exposed, not bound here. setNewsItem registers the item in
 * observed slot 0, so a property change reported with field id 0 sets the same dirty bit as a new
 * item. executeBindings reads and clears the flags under the lock and sets the title whenever bit
 * 0x1 or 0x2 was set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.R;

import app.model.NewsItem;

public class NewsItemBinding extends AbstractNewsItemBinding {

    /**
     * Only the image is found by id, at slot 2; slots 0 and 1, the root layout and the title text,
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 2);
    }

    // views
    public final PercentRelativeLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1L;

    public NewsItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NewsItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observed field, the slot that updateRegistration uses for the news item.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2]);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNewsItem(NewsItem newsItem) {
        // This replaces any earlier registration, so only the latest item's changes trigger
        // rebinds.
        updateRegistration(0, newsItem);
        this.newsItem = newsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItem((NewsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItem(NewsItem newsItem, int fieldId) {
        // Any other field id returns false and leaves the title unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String newsItemTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItem newsItem = this.newsItem;

        // With a null item, the title stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (newsItem != null) {
                    // read newsItem.title
                    newsItemTitle = newsItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newsItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
