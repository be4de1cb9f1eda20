/*
 * Base binding that holds a RecyclerView and the binding of an included header layout, both
 * supplied by the subclass constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {



    public final RecyclerView billsRecycler;

    /**
     * May be null. BillsBindingImpl checks for null before linking it as a contained binding.
     */
    public final HeaderDownloadBillsBinding header;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView billsRecycler,
                           HeaderDownloadBillsBinding header) {
        super(bindingComponent, root, localFieldCount);

        this.billsRecycler = billsRecycler;

        this.header=header;
    }

}
