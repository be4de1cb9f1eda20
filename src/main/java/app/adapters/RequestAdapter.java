/*
 * Shows request items in a RecyclerView, where null entries stand for a header row or a load-more
 * row. getItemViewType gives 1 for a null at index 0, 2 for any request item and 0 for other
 * nulls. onCreateViewHolder inflates header_request, request_item or load_more_content for those
 * numbers, and onBindViewHolder binds only the request items. Each item row's checkbox expands or
 * collapses its rootLayout.
 */
package app.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.PointDetailBinding;
import app.model.RequestItem;
import app.utils.ActivityUtils;

import it.obvetro.mylife.R;

import java.util.ArrayList;

public class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller by reference; nulls are allowed and act as row markers, and the
     * adapter itself never calls a notify method.
     */
    public ArrayList<RequestItem> items;

    public RequestAdapter(ArrayList<RequestItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Examples: [null, a, b] gives header, item, item; [a, null] gives item, load-more; a null
        // at index 1 of a longer list, or at any later index, is also load-more.
        if (position == 0 && items.get(position) == null) {
            return 1;
        } else if (position == 1 && items.size() == 2 && items.get(position) == null) {
            return 0;
        } else if (items.get(position) != null) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            // Only non-null entries in an item holder are bound; header and load-more rows carry
            // no data.
            if (holder instanceof RequestItemViewHolder && items.get(position) != null) {
                RequestItemViewHolder itemHolder = (RequestItemViewHolder) holder;
                RequestItem requestItem = items.get(position);
                if (requestItem != null) {
                    itemHolder.binding.setPoint(requestItem);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Left null for a view type other than 0, 1 or 2, none of which getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 2) {
            PointDetailBinding pointDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_item, parent, false);
            viewHolder = new RequestItemViewHolder(pointDetailBinding);
        } else if (viewType == 1) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_request, parent, false);
            viewHolder = new RequestHeaderViewHolder(headerView);
        } else if (viewType == 0) {
            View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_content, parent, false);
            viewHolder = new RequestLoadMoreViewHolder(loadMoreView);
        }
        return viewHolder;
    }

    public static class RequestItemViewHolder extends RecyclerView.ViewHolder {

        public PointDetailBinding binding;

        public RequestItemViewHolder(PointDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once, when the holder is created, rather than in onBindViewHolder; checking
            // expands rootLayout and unchecking collapses it through ActivityUtils.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ActivityUtils.expand(RequestItemViewHolder.this.binding.rootLayout);
                    } else {
                        ActivityUtils.collapse(RequestItemViewHolder.this.binding.rootLayout);
                    }
                }
            });

        }
    }

    public static class RequestHeaderViewHolder extends RecyclerView.ViewHolder {
        public RequestHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RequestLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public RequestLoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
