/*
 * Declares the view fields and item variable that a bills row binding exposes, and leaves
 * setBillsItem to a subclass. A subclass finds the views in the inflated layout and hands them to
 * the constructor. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and keeps the listed views in final fields, so they stay fixed for the life of
 * the binding. Callers read these fields directly instead of looking views up by id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.InvoiceItem;

public abstract class AbstractBillsBinding extends ViewDataBinding {
    // variables
    public InvoiceItem billsItem;

    public final android.widget.TextView dateTextView;
    public final android.widget.Button downloadButton;
    public final android.widget.RelativeLayout infoLayout;
    public final android.widget.TextView monthTextView;
    public final android.widget.TextView pointNumberTextView;
    public final android.widget.TextView pointsTextView;
    public final android.widget.TextView totalTextView;

    /**
     * BillsBinding's version registers the item for change events, stores it, sets dirty bit 0x1
     * and requests a rebind.
     */
    public abstract void setBillsItem(final InvoiceItem billsItem);

    public final android.widget.CheckBox billsCheckBox;
    public final android.support.v7.widget.RecyclerView billsPointsList;

    public AbstractBillsBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final android.widget.TextView dateTextView, 
            final android.widget.TextView monthTextView, 
            final android.support.v7.widget.RecyclerView billsPointsList, 
            final android.widget.TextView pointNumberTextView, 
            final android.widget.TextView pointsTextView, 
            final android.widget.TextView tabletPriceTextView, 
            final android.widget.TextView tabletTableTextView, 
            final android.widget.Button downloadButton, 
            final android.widget.RelativeLayout infoLayout, 
            final android.widget.TextView totalTextView, 
            final android.widget.CheckBox billsCheckBox, 
            final android.widget.TextView type, 
            final android.widget.TextView typeTextView, 
            final android.widget.TextView pointNumber, 
            final android.widget.TextView points, 
            final android.widget.TextView yearTextView
    ){
        // localFieldCount sizes the slots ViewDataBinding keeps for observed variables;
        // BillsBinding passes 1 for its single observed item.
        super(bindingComponent, root, localFieldCount);
        this.dateTextView = dateTextView;
        this.monthTextView = monthTextView;
        this.billsPointsList = billsPointsList;
        this.pointNumberTextView = pointNumberTextView;
        this.pointsTextView = pointsTextView;
        this.totalTextView = totalTextView;
        this.downloadButton = downloadButton;
        this.infoLayout = infoLayout;
        this.billsCheckBox = billsCheckBox;
    }
}
