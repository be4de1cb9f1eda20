/*
 * Declares a news row binding that holds the news item and its image view; NewsItemBinding
 * supplies setNewsItem, which observes the item and rebinds the title text.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.NewsItem;

public abstract class AbstractNewsItemBinding extends ViewDataBinding {
    // variables
    public NewsItem newsItem;

    public final android.widget.ImageView newsImage;

    public abstract void setNewsItem(final NewsItem newsItem);

    public AbstractNewsItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final android.widget.ImageView newsImage
    ){
        super(bindingComponent, root, localFieldCount);
        this.newsImage = newsImage;
    }
}
