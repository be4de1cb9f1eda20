package app.ui.callbacks;

import android.view.View;

import it.obvetro.mylife.fragments.BillsFragment;

public final class BillsPrimaryToggleListener implements View.OnClickListener {
    public final BillsFragment billsFragment;

    public BillsPrimaryToggleListener(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public final void onClick(View v) {
        if (billsFragment.binding.filters.primaryToggle.isChecked()) {
            billsFragment.binding.filters.secondaryToggle.setChecked(false);
            billsFragment.applyFilters();
        }
    }
}
