/*
 * Feeds a RecyclerView from one mixed list in which customer, POD, PDR and TLC supply items sit
 * beside null entries that stand for section titles or a load-more row. getItemViewType turns each
 * entry into a number from 0 to 5, and onCreateViewHolder inflates the matching layout and holder
 * for that number. onBindViewHolder pushes the item into the holder's data binding or, for a title
 * row, picks its text from the entry that follows it. The list is shared with the caller through
 * the public items field and is read again on every call.
 */
package app.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;

import app.databinding.FacebookLogoutBaseBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemBinding2;
import app.databinding.ReadingDataBinding;
import app.databinding.TextViewBinding;
import app.model.CustomerItem;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.TlcSupplyItem;

import it.obvetro.mylife.R;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list holding CustomerItem, supply items and nulls; the adapter keeps the caller's list
     * by reference and never calls a notify method itself, so whoever edits it must tell the
     * RecyclerView.
     */
    public ArrayList items;

    public DashboardAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null at index 1 of a two-entry list, such as [item, null], becomes the load-more row
        // (type 0) rather than a title.
        if(position == 1 && items.size() == 2 && items.get(position) == null){
            return 0;
        }
        else if (position == 1 && items.get(position) == null && items.size() > 2) {
            return 3;
        }
        else if(items.get(position) == null){
            return 3;
        }
        else if(items.get(position) instanceof PodSupplyItem){
            return 1;
        }
        else if(items.get(position) instanceof PdrSupplyItem){
            return 2;
        }
        else if(items.get(position) instanceof TlcSupplyItem){
            return 5;
        }
        else if(items.get(position) instanceof CustomerItem){
            return 4;
        }
        else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder != null){
            // Each branch checks both the holder class and the entry, so a holder is bound only
            // when the entry at this position fits it; load-more holders match no branch and get
            // nothing bound.
            if(holder instanceof DashboardPodViewHolder && items.get(position) != null){
                DashboardPodViewHolder podViewHolder = (DashboardPodViewHolder) holder;
                PodSupplyItem podSupplyItem = (PodSupplyItem) items.get(position);
                if (podSupplyItem != null) {
                    podViewHolder.binding.setReadingData(podSupplyItem);
                }
            } else if (holder instanceof DashboardPdrViewHolder && items.get(position) != null){
                DashboardPdrViewHolder pdrViewHolder = (DashboardPdrViewHolder) holder;
                PdrSupplyItem pdrSupplyItem = (PdrSupplyItem) items.get(position);
                if (pdrSupplyItem != null) {
                    pdrViewHolder.binding.setItem(pdrSupplyItem);
                }
            }
            else if (holder instanceof DashboardTlcViewHolder && items.get(position) != null){
                DashboardTlcViewHolder tlcViewHolder = (DashboardTlcViewHolder) holder;
                TlcSupplyItem tlcSupplyItem = (TlcSupplyItem) items.get(position);
                if (tlcSupplyItem != null) {
                    tlcViewHolder.binding.setItem(tlcSupplyItem);
                }
            }
            else if(holder instanceof DashboardTitleViewHolder && items.get(position) == null && position < (items.size()-1)) {
                DashboardTitleViewHolder titleViewHolder = (DashboardTitleViewHolder) holder;
                // The POD heading is chosen only at index 1, while PDR and TLC headings can appear
                // at any title position; if the next entry matches none of these, setText is not
                // called and the TextView keeps its earlier text.
                if(position == 1 && items.get(position+1) instanceof PodSupplyItem)
                {
                    titleViewHolder.binding.textView.setText(R.string.string_pod_punti_luce);
                }
                else if (items.get(position+1) instanceof PdrSupplyItem){
                    titleViewHolder.binding.textView.setText(R.string.string_pdr_punti_gas);

                } else if (items.get(position+1) instanceof TlcSupplyItem){
                    titleViewHolder.binding.textView.setText(R.string.string_tlc_punti_telecom);

                }

            }else if (holder instanceof DashboardHeaderUserViewHolder && items.get(position)!= null){
                DashboardHeaderUserViewHolder userViewHolder = (DashboardHeaderUserViewHolder) holder;
                CustomerItem customerItem = (CustomerItem) items.get(position);
                if (customerItem != null){
                    userViewHolder.binding.setCustomerInfo(customerItem);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null only for a view type outside 0 to 5; every value getItemViewType returns has
        // a branch below.
        RecyclerView.ViewHolder viewHolder = null;

        if(viewType == 2){
            ItemBinding pdrCodeItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pdr_code_item, parent, false);
            viewHolder = new DashboardPdrViewHolder(pdrCodeItem);
        } else if (viewType == 1) {
            ReadingDataBinding podCodeItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pod_code_item, parent, false);
            viewHolder = new DashboardPodViewHolder(podCodeItem);

        } else if (viewType == 3) {
            TextViewBinding titleItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.title_item, parent, false);
            viewHolder = new DashboardTitleViewHolder(titleItem);

        } else if (viewType == 4) {
            FacebookLogoutBaseBinding facebookLogoutBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.header_user, parent, false);
            viewHolder = new DashboardHeaderUserViewHolder(facebookLogoutBaseBinding);
        } else if (viewType == 0) {
            // The load-more row is inflated without data binding because onBindViewHolder has no
            // branch that binds anything to it.
            View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_content, parent, false);
            viewHolder = new DashboardLoadMoreViewHolder(loadMoreView);
        }
        else if (viewType == 5){
            ItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tlc_code_item, parent, false);
            viewHolder = new DashboardTlcViewHolder(itemBinding);
        }
        return viewHolder;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the item without looking up views.
     */
    public static class DashboardPodViewHolder extends RecyclerView.ViewHolder {

        public ReadingDataBinding binding;

        public DashboardPodViewHolder(ReadingDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DashboardTlcViewHolder extends RecyclerView.ViewHolder{
        public ItemBinding2 binding;

        public DashboardTlcViewHolder(ItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public static class DashboardPdrViewHolder  extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public DashboardPdrViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DashboardTitleViewHolder extends RecyclerView.ViewHolder {
        public TextViewBinding binding;

        public DashboardTitleViewHolder(TextViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DashboardLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public DashboardLoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DashboardHeaderUserViewHolder extends RecyclerView.ViewHolder {

        public FacebookLogoutBaseBinding binding;
        public DashboardHeaderUserViewHolder(FacebookLogoutBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The logout button's visibility is decided once, from the Facebook access token
            // present when this holder is created; onBindViewHolder does not revisit it, so a
            // reused holder keeps the state from its creation.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if(accessToken != null){
                this.binding.logoutButton.setVisibility(View.VISIBLE);
                this.binding.logoutButton.setLogoutText("Scollega Acme Account");

            }
            else {
                this.binding.logoutButton.setVisibility(View.GONE);
            }
        }
    }
}
