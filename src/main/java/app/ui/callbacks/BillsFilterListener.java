/*
 * Spinner listener that makes the bills fragment re-run applyFilters whenever an item is chosen,
 * even the same one again.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

import it.obvetro.mylife.fragments.BillsFragment;

public class BillsFilterListener implements AdapterView.OnItemSelectedListener {

    public final BillsFragment billsFragment;

    public BillsFilterListener(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        billsFragment.applyFilters();
    }

    /**
     * Losing the selection leaves the current filtering as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
