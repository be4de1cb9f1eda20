/*
 * Shows a paged news list in a RecyclerView with swipe-to-refresh. loadMore appends a null loading
 * row, requests the given page with a 10-item filter, then swaps the loading row for those
 * returned items not already in the list. A pull to refresh requests page 1 and replaces the whole
 * list. The adapter shares the news list, so every change here is followed by a matching notify
 * call. The adapter reaches this fragment through listener fields that onResume sets and onPause
 * clears, and the hosting context must implement OnNewsClickListener.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.core.adapters.NewsAdapter;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.base.core.api.model.filters.FilterItem;
import app.base.core.api.model.filters.NewsFilter;
import app.base.core.api.model.filters.PageInfo;
import app.api.request.NewsRequest;
import app.databinding.RecyclerRefreshBaseBinding;
import app.session.SessionManager;
import app.model.NewsItem;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.util.ArrayList;

public class ListNewsFragment extends Fragment implements NewsAdapter.LoadMoreListener, NewsAdapter.RefreshListener {
    /**
     * The hosting activity, captured in onAttach and cleared in onDetach.
     */
    public OnNewsClickListener listener;

    public RecyclerRefreshBaseBinding binding;
    public NewsAdapter adapter;

    /**
     * The backing list shared with the adapter. A trailing null marks the loading row while a page
     * request is in flight.
     */
    public ArrayList<NewsItem> news;
    public ArrayList<FilterItem> filters;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNewsClickListener) {
            listener = (OnNewsClickListener) context;
        } else {
            // Attaching to a context that does not implement OnNewsClickListener fails at once
            // with a RuntimeException.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.news = new ArrayList<>();
        this.filters = new ArrayList<>();
        // A filter of type 1 with value 10. Responses of exactly 10 items let paging continue.
        this.filters.add(new FilterItem(1, String.valueOf(10)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_news, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built over this same news list, so it sees every change made here.
        this.adapter = new NewsAdapter(this.news, getActivity(), this.binding.recyclerView, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // Set CustomAdapter as the adapter for RecyclerView.
        this.binding.recyclerView.setAdapter(this.adapter);

        // A list holding at most the loading row means no data yet, so page 1 is requested with
        // paging state reset; loadMore adds the loading row.
        if (this.news.size() < 2) {
            this.adapter.currentPage = 0;
            this.adapter.loading = false;
            this.loadMore(1);
        }

        this.binding.refreshLayout.setColorSchemeResources(R.color.colorTabBar, R.color.colorAccent, R.color.colorPrimaryDark);

        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fresh one-item filter list with the same value of 10, which leaves the filters
                // field untouched.
                ArrayList<FilterItem> items = new ArrayList<>();

                items.add(new FilterItem(1, String.valueOf(10)));
                NewsRequest request = new NewsRequest(new NewsFilter(items, new PageInfo(1)));
                SessionManager.instance.apiClient.execute(request, new ResultHandler() {
                    @Override
                    public void onResult(Request request, ApiException error) {
                        // Stops the refresh spinner whether or not the call failed.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }

                        if (error == null) {
                            ArrayList<NewsItem> items = ((NewsRequest) request).newsItems;
                            // Replaces the contents of the same list object the adapter holds,
                            // marks page 1 as current and redraws everything. On an error the old
                            // list stays as it was.
                            news.clear();
                            news.addAll(items);
                            adapter.currentPage = 1;
                            // loading is cleared only on a full batch of 10; a shorter batch
                            // leaves it as it was.
                            if (items.size() == 10) {
                                adapter.loading = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are attached only while resumed, so adapter callbacks cannot reach a
        // paused fragment.
        this.adapter.loadMoreListener = this;
        this.adapter.refreshListener = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.adapter.loadMoreListener = null;
        this.adapter.refreshListener = null;
    }

    public void loadMore(final int page) {
        // The null loading row is added and its insertion announced before the request, so the row
        // shows while the page loads.
        this.news.add(null);
        this.adapter.notifyItemInserted(this.news.size() - 1);

        NewsRequest request = new NewsRequest(new NewsFilter(this.filters, new PageInfo(page)));
        SessionManager.instance.apiClient.execute(request, new ResultHandler() {
            @Override
            public void onResult(Request request, ApiException error) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }

                if (error == null) {
                    ArrayList<NewsItem> items = ((NewsRequest) request).newsItems;

                    // The last element is taken to be the loading row added above; after removal,
                    // its old index equals the new size.
                    news.remove(news.size() - 1);
                    adapter.notifyItemRemoved(news.size());

                    int start = news.size();
                    int loadSize = 0;
                    // Items already in the list by equals are skipped. For example, 10 items plus
                    // the loading row, followed by a page of 10 with 2 repeats, gives start 10 and
                    // loadSize 8, so positions 10 to 17 are inserted.
                    for (int i = 0; i < items.size(); i++) {
                        if (!news.contains(items.get(i))) {
                            news.add(items.get(i));
                            loadSize++;
                        }
                    }

                    adapter.notifyItemRangeInserted(start, loadSize);

                    if (items.size() == 10) {
                        adapter.loading = false;
                    }
                } else {
                    if (getActivity() != null) {
                        // Needs the activity to be MainActivity for its root layout, and shows the
                        // error message for a long duration.
                        Snackbar.make(((MainActivity) getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
                    }
                }

                // Whether the call succeeded or failed, a page-1 load marks page 1 as current.
                if (page == 1) adapter.currentPage = 1;
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnNewsClickListener {
        /**
         * Passes the tapped news item to the host.
         */
        void onNewsClick(NewsItem news);
    }
}
