/*
 * Abstract binding base for the news detail layout: it keeps the title, image, content and date
 * views passed in by the concrete subclass, plus the fragment and NewsItem variables that
 * setFragment and setItem fill. Subclasses bind the item's text into these views and route title
 * clicks to the fragment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.NewsItem;
import it.obvetro.mylife.fragments.NewsFragment;

public abstract class NewsFragmentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public NewsFragment fragment;
    public NewsItem item;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView dateView;

    public abstract void setFragment(NewsFragment newsFragment);
    public abstract void setItem(NewsItem newsItem);

    public NewsFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView imageView, PercentRelativeLayout newsRv, TextView contentView, TextView titleSubView, TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.dateView = dateView;
    }
}
