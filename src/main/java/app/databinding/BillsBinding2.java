/*
 * Binds one invoice into five text views. setBillsItem() registers the InvoiceItem for change
 * events, marks bit 1 and schedules a rebind. executeBindings() later turns the item's fields into
 * strings and pushes them into the views. Every method that reads or writes dirtyFlags locks on
 * this, so a change that arrives during a bind sets fresh bits and causes another pass rather than
 * being lost. The constructor maps the inflated views into slots, clears their tags and ends with
 * invalidateAll(), so the views are bound once even if no item is ever set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.InvoiceItem;
import it.obvetro.mylife.R;

public class BillsBinding2 extends AbstractBillsBinding  {

    /**
     * Maps view ids to slots 6 to 15 of the sixteen-entry array that mapBindings() fills. The
     * constructor casts each slot to a view type, so a slot number here must match the cast used
     * for it there.
     */
    public static final SparseIntArray indexes;

    static {
        indexes = new SparseIntArray();
        indexes.put(R.id.date_textView, 6);
        indexes.put(R.id.download_bills, 7);
        indexes.put(R.id.show_details, 8);
        indexes.put(R.id.info_bills, 9);
        indexes.put(R.id.textView, 10);
        indexes.put(R.id.textView_year, 11);
        indexes.put(R.id.textView_month, 12);
        indexes.put(R.id.textView_point_number, 13);
        indexes.put(R.id.textView_points, 14);
        indexes.put(R.id.bills_points, 15);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll() resets it to 2 before any bind
     * runs.
     */
    public long dirtyFlags = -1L;

    public BillsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, indexes));
    }

    private BillsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout and slots 1 to 15 go to the base class. One view argument is
        // passed as null, so the matching base field stays null.
        super(bindingComponent, view, 1, (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[15], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], null, (Button) bindings[7], (RelativeLayout) bindings[9], (TextView) bindings[2], (CheckBox) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11]);
        // Clears the tags the layout used to locate these views, leaving each view's tag free for
        // other use.
        this.monthTextView.setTag(null);
        this.totalTextView.setTag(null);
        this.pointNumberTextView.setTag(null);
        this.pointsTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Takes the pending bits and zeroes them under the lock. Bits that a concurrent change
        // sets after this point schedule a new pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceItem invoiceItem = this.billsItem;
        String monthName = null;
        String documentNumber;
        String totalSitesText;
        String yearText;
        String monthYearText;
        // Mask 3 combines item changes (bit 1) and the full rebind from invalidateAll() (bit 2).
        if ((dirty & 3L) != 0L) {
            Integer totalSites;
            Integer monthValue;
            Integer year;
            String monthText;
            // A null item sets every source value to null, so the views are cleared instead of
            // keeping their old text.
            if (invoiceItem != null) {
                documentNumber = invoiceItem.documentNumber;
                totalSites = invoiceItem.totalSites;
                monthValue = invoiceItem.monthValue;
                year = invoiceItem.year;
                monthText = invoiceItem.monthText;
            } else {
                monthText = null;
                documentNumber = null;
                totalSites = null;
                monthValue = null;
                year = null;
            }
            totalSitesText = totalSites != null ? totalSites.toString() : null;
            // formatMonth() is called even when monthValue is null, and its result is shown as-is.
            String formattedMonth = app.utils.ActivityUtils.formatMonth(monthValue);
            yearText = year != null ? year.toString() : null;
            String upperMonthText = null;
            if (monthText != null) {
                // toUpperCase() without an argument uses the device's default locale.
                upperMonthText = monthText.toUpperCase();
            }
            // String concatenation writes null parts as the text "null". For example, monthText
            // "march" with year 2020 gives "MARCH 2020", while a null item gives "null null".
            monthYearText = upperMonthText + " " + year;
            monthName = formattedMonth;
        } else {
            monthYearText = null;
            documentNumber = null;
            totalSitesText = null;
            yearText = null;
        }
        if ((dirty & 3L) != 0L) {
            // Each view gets the value computed above; view names and the value fed to them do not
            // match by name.
            TextViewBindingAdapter.setText(this.monthTextView, monthName);
            TextViewBindingAdapter.setText(this.totalTextView, totalSitesText);
            TextViewBindingAdapter.setText(this.pointNumberTextView, yearText);
            TextViewBindingAdapter.setText(this.pointsTextView, monthYearText);
            TextViewBindingAdapter.setText(this.dateTextView, documentNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than OR-ing it in, and executeBindings() treats
            // that bit as a full rebind through mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeBillsItem((InvoiceItem) object, fieldId);
    }

    private boolean onChangeBillsItem(InvoiceItem changedItem, int fieldId) {
        // Only property id 0 marks the item dirty. Changes under any other property id return
        // false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBillsItem(InvoiceItem invoiceItem) {
        // Observes the invoice as local field 0 before storing it, so onFieldChange() routes its changes here.
        this.updateRegistration(0, invoiceItem);
        this.billsItem = invoiceItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells listeners of this binding that bindable property 1 changed. It runs after the
        // flags are set, so the rebind it leads to sees the new item.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }



}
