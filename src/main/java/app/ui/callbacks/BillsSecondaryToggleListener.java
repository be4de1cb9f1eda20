/*
 * Mirrors the other toggle: once gas is checked, luce is cleared and the bill filters are applied
 * again, keeping the two radios mutually exclusive.
 */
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
        // Clicks that leave gas unchecked change nothing.
        if (billsFragment.binding.header.gasRadio.isChecked()) {
            billsFragment.binding.header.luceRadio.setChecked(false);
            billsFragment.applyFilters();
        }
    }
}
