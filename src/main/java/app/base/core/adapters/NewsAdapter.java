/*
 * Shows a paged news list in a RecyclerView and asks for more pages as the user scrolls. The
 * scroll listener added in the constructor shares the news list, loading and currentPage with the
 * rest of the adapter: a downward scroll that reaches the last row while loading is false sets
 * loading, raises currentPage and calls loadMoreListener with the new page. The screen that
 * receives the page adds rows and clears loading; until then further scrolls ask for nothing. Rows
 * are bound through data binding with Glide loading each image, and taps go to the fragment's
 * listener.
 */
package app.base.core.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.adapters.DashboardAdapter;
import app.databinding.AbstractNewsItemBinding;
import app.model.NewsItem;

import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.ListNewsFragment;

import java.util.List;

/**
 * Paged news list: a null entry is the loading row (type 0), other entries are news (type 1).
 * Scrolling down to the last row asks loadMoreListener for the next page unless a page is loading;
 * the list's screen clears loading when a full page arrived. A tap on a news row goes to the
 * screen's OnNewsClickListener.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NewsItem> news;
    public Context context;
    public ListNewsFragment fragment;
    /**
     * Starts at 0, so the first load-more asks for page 1 and the next for page 2.
     */
    public int currentPage = 0;
    /**
     * Blocks repeated requests during the many onScrolled calls of one fling.
     */
    public boolean loading = false;
    public LoadMoreListener loadMoreListener;
    public RefreshListener refreshListener;

    public NewsAdapter(List<NewsItem> news, Context context, RecyclerView recyclerView, ListNewsFragment fragment) {
        this.news = news;
        this.context = context;
        this.fragment = fragment;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The RecyclerView must use a LinearLayoutManager or a subclass, or this cast
                // throws.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only downward scrolls count; with 10 rows, a last visible position of 9 meets 9
                // >= 10 - 1 and triggers a load.
                if (dy > 0 && !loading && loadMoreListener != null
                        && layoutManager.findLastVisibleItemPosition() >= getItemCount() - 1) {
                    loading = true;
                    currentPage++;
                    loadMoreListener.loadMore(currentPage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public int getItemViewType(int position) {
        return news.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsItem item = news.get(position);
            NewsViewHolder newsHolder = (NewsViewHolder) holder;
            newsHolder.binding.setNewsItem(item);
            // Glide cancels an earlier load into the same view, so a recycled row does not end up
            // with the previous item's image.
            Glide.with(context).load(item.imageUrl).centerCrop().into(newsHolder.binding.newsImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            AbstractNewsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_item, parent, false);
            return new NewsViewHolder(binding);
        }
        // Any type other than 1 gets the loading view.
        return new DashboardAdapter.DashboardLoadMoreViewHolder(inflater.inflate(R.layout.load_more_content, parent, false));
    }

    /**
     * Not static, so the click handler can reach the adapter's fragment.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public AbstractNewsItemBinding binding;

        public NewsViewHolder(final AbstractNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // binding.newsItem is read at click time, so a recycled holder reports the
                    // item currently bound, and a click before any bind is ignored.
                    if (fragment.listener != null && binding.newsItem != null) {
                        fragment.listener.onNewsClick(binding.newsItem);
                    }
                }
            });
        }
    }

    public interface LoadMoreListener {
        void loadMore(int page);
    }

    /**
     * Set by the list's screen while it is resumed; the screen refreshes through its
     * SwipeRefreshLayout.
     */
    public interface RefreshListener {
    }
}
