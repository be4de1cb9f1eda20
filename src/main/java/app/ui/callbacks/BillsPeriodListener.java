/*
 * Period spinner listener that re-runs the bills fragment's applyFilters on every selection.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

import it.obvetro.mylife.fragments.BillsFragment;

public class BillsPeriodListener implements AdapterView.OnItemSelectedListener {
    public final BillsFragment billsFragment;

    public BillsPeriodListener(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        billsFragment.applyFilters();
    }

    /**
     * An empty selection triggers nothing, so the last filtered list stays shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
