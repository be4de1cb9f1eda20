package app.ui.callbacks;

import android.view.View;

import it.obvetro.mylife.fragments.BillsFragment;

public final class BillsSecondaryToggleListener implements View.OnClickListener {
    public final BillsFragment billsFragment;

    public BillsSecondaryToggleListener(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public final void onClick(View v) {
        if (billsFragment.binding.filters.secondaryToggle.isChecked()) {
            billsFragment.binding.filters.primaryToggle.setChecked(false);
            billsFragment.applyFilters();
        }
    }
}
