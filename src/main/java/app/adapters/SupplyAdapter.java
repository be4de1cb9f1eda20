/*
 * Shows invoices in a RecyclerView, with null entries as loading rows. getItemViewType picks the
 * type from the entry, onCreateViewHolder inflates either a data-bound invoice row or a plain
 * loading view, and onBindViewHolder binds the invoice and wires its download button to listener.
 * The adapter keeps the caller's list reference, so the caller edits that list and then calls
 * removeItem or another notify method.
 */
package app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AbstractBillsBinding;
import app.model.InvoiceItem;

import it.obvetro.mylife.R;

import java.util.List;

/**
 * Invoice list: a null entry is the loading row (type 0), other entries are invoices (type 1).
 * The list belongs to the caller, which changes it and then notifies.
 */
public class SupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<InvoiceItem> items;
    public Listener listener;

    /**
     * context is not kept.
     */
    public SupplyAdapter(Context context, List<InvoiceItem> items) {
        this.items = items;
    }

    /**
     * Only notifies: the caller has already removed the entry from its list.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example [invoice, invoice, null] gives types 1, 1, 0, so the last row is the loading
        // row.
        return items.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InvoiceViewHolder) {
            ((InvoiceViewHolder) holder).binding.setBillsItem(items.get(position));
            // The click reports the invoice of this bind; when a recycled holder is bound again
            // its button gets a new listener with the new invoice.
            final InvoiceItem invoice = items.get(position);
            ((InvoiceViewHolder) holder).binding.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at click time, so clicks while it is null are dropped.
                    if (listener != null) listener.onDownloadClick(invoice);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            AbstractBillsBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item_list, parent, false);
            return new InvoiceViewHolder(binding);
        }
        // Any type other than 1 gets the loading view, held by DashboardAdapter's holder class.
        return new DashboardAdapter.DashboardLoadMoreViewHolder(inflater.inflate(R.layout.load_more_content, parent, false));
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public AbstractBillsBinding binding;

        public InvoiceViewHolder(AbstractBillsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Set by the list's screen while it is resumed.
     */
    public interface Listener {
        void onDownloadClick(InvoiceItem invoice);
    }
}
