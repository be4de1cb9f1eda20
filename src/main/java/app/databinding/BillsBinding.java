/*
 * Binds an invoice row. setBillsItem stores and observes an InvoiceItem, and each binding pass
 * copies its fields as text into the row's views and its paid state into the checkbox. The
 * constructor maps 16 view slots, clears the binding tags and invalidates everything, so the first
 * pass runs even before an item is set. Both setBillsItem and a property change on the observed
 * item set bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears the flags under
 * the lock, then rebinds if either bit was set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import it.obvetro.mylife.R;

import app.model.InvoiceItem;
import app.utils.ActivityUtils;

public class BillsBinding extends AbstractBillsBinding {

    /**
     * Slots 7 to 15 are found by these ids; slots 0 to 6 are the views carrying binding tags in
     * the layout, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_textview, 7);
        sViewsWithIds.put(R.id.info_bills, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView_year, 10);
        sViewsWithIds.put(R.id.textView_month, 11);
        sViewsWithIds.put(R.id.textView_point_number, 12);
        sViewsWithIds.put(R.id.textView_points, 13);
        sViewsWithIds.put(R.id.bills_points, 14);
        sViewsWithIds.put(R.id.download_bills, 15);
    }

    // views
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public BillsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BillsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 1 as the observed-field count, which is the single slot setBillsItem registers
        // the item in.
        super(bindingComponent, root, 1,
                (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[14],
                (TextView) bindings[4], (TextView) bindings[1], null, (TextView) bindings[7],
                (Button) bindings[15], (RelativeLayout) bindings[8], (TextView) bindings[3],
                (CheckBox) bindings[2], (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10]);
        this.dateTextView.setTag(null);
        this.monthTextView.setTag(null);
        this.pointNumberTextView.setTag(null);
        this.pointsTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalTextView.setTag(null);
        this.billsCheckBox.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBillsItem(InvoiceItem billsItem) {
        // Registers the item in observed slot 0 so its property changes reach onFieldChange;
        // passing a new item, or null, replaces the earlier registration.
        updateRegistration(0, billsItem);
        this.billsItem = billsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBillsItem((InvoiceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillsItem(InvoiceItem billsItem, int fieldId) {
        // Only field id 0 marks the row dirty; a change reported with any other id returns false,
        // and the views keep their old text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceItem billsItem = this.billsItem;
        String formattedMonth = null;
        boolean billsItemPaid;
        String billsItemDocumentNumber;
        String billsItemTotalSitesToString;
        String billsItemYearToString;
        String monthTextAndYear;

        // 0x3 covers both a new or changed item and a full invalidation, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer billsItemTotalSites;
            Integer billsItemMonthValue;
            Integer billsItemYear;
            String billsItemMonthText;
            if (billsItem != null) {
                billsItemDocumentNumber = billsItem.documentNumber;
                billsItemTotalSites = billsItem.totalSites;
                billsItemMonthValue = billsItem.monthValue;
                billsItemPaid = billsItem.paid;
                billsItemYear = billsItem.year;
                billsItemMonthText = billsItem.monthText;
            } else {
                // With no item, every text becomes null and the checkbox is unchecked.
                billsItemPaid = false;
                billsItemMonthText = null;
                billsItemDocumentNumber = null;
                billsItemTotalSites = null;
                billsItemMonthValue = null;
                billsItemYear = null;
            }
            billsItemTotalSitesToString = billsItemTotalSites != null ? billsItemTotalSites.toString() : null;
            formattedMonth = ActivityUtils.formatMonth(billsItemMonthValue);
            billsItemYearToString = billsItemYear != null ? billsItemYear.toString() : null;
            String billsItemMonthTextUpperCase = null;
            if (billsItemMonthText != null) {
                billsItemMonthTextUpperCase = billsItemMonthText.toUpperCase();
            }
            // String concatenation: month text "march" and year 2021 give "MARCH 2021"; a null
            // month text or year appears as the word null in the result.
            monthTextAndYear = billsItemMonthTextUpperCase + " " + billsItemYear;
        } else {
            // Reached only when no bit is set; these values satisfy definite assignment, and the
            // setters below are skipped too.
            billsItemPaid = false;
            monthTextAndYear = null;
            billsItemDocumentNumber = null;
            billsItemTotalSitesToString = null;
            billsItemYearToString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // In order, the views get the formatted month value, the total site count, the year,
            // the uppercased month text with the year, and the document number; the checkbox shows
            // the paid state.
            TextViewBindingAdapter.setText(this.dateTextView, formattedMonth);
            TextViewBindingAdapter.setText(this.monthTextView, billsItemTotalSitesToString);
            TextViewBindingAdapter.setText(this.pointNumberTextView, billsItemYearToString);
            TextViewBindingAdapter.setText(this.pointsTextView, monthTextAndYear);
            TextViewBindingAdapter.setText(this.totalTextView, billsItemDocumentNumber);
            CompoundButtonBindingAdapter.setChecked(this.billsCheckBox, billsItemPaid);
        }
    }
    /* flag mapping
        flag 0 (0x1L): billsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
