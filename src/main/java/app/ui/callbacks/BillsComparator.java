/*
 * Orders InvoiceItem objects from oldest to newest by folding year and month into one number.
 */
package app.ui.callbacks;

import it.obvetro.mylife.fragments.BillsFragment;

import app.model.InvoiceItem;

import java.util.Comparator;

public final class BillsComparator implements Comparator {
    public final BillsFragment billsFragment;

    public BillsComparator(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The raw Comparator accepts any Object, and anything other than an InvoiceItem makes this
        // cast throw ClassCastException.
        InvoiceItem a = (InvoiceItem) o1;
        InvoiceItem b = (InvoiceItem) o2;

        // An invoice with no year counts as the oldest.
        int aDate = a.year == null ? 0 : (a.year * 100) + a.monthValue;
        int bDate = b.year == null ? 0 : (b.year * 100) + b.monthValue;
        // Same year and month, or two items without a year, compare equal; for example year 12
        // with month 3 gives 12*100+3 = 1203.
        if (aDate == bDate) {
            return 0;
        }

        boolean lessThan;
        if (a.year != a.year || a.monthValue != a.monthValue || b.year != b.year || b.monthValue != b.monthValue) {
            lessThan = true;
        } else {
            lessThan = aDate < bDate;
        }

        return lessThan ? -1 : 1;
    }
}
