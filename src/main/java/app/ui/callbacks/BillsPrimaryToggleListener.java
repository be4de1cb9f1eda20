/*
 * Keeps the luce and gas radio buttons mutually exclusive on click: once luce is checked, gas is
 * cleared and the bill filters are applied again.
 */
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
        // Clicks that leave luce unchecked change nothing.
        if (billsFragment.binding.header.luceRadio.isChecked()) {
            billsFragment.binding.header.gasRadio.setChecked(false);
            billsFragment.applyFilters();
        }
    }
}
