/*
 * Binds the self-reading form's views and sends its two button clicks to
 * SelfReadingTabletFragment. A thirty-slot array from mapBindings supplies the scroll view and
 * buttons at slots 0 to 2 and the id-mapped views at slots 3 to 29. The private constructor
 * forwards 29 of them in the base constructor's order. invalidateAll sets bit 2, and
 * executeBindings then attaches the two ClickListener instances to the submit and cancel buttons.
 * onItemClick dispatches by source id to sendLightReading or sendGasReading, provided a fragment
 * has been set.
 */
package app.databinding;

import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.SelfReadingTabletFragment;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

public class SelfReadingTabletBindingImpl extends SelfReadingTabletBinding implements ClickListener.ClickCallback  {

    public static final SparseIntArray idsMap;
    static {
        // Each id's slot must match its cast in the constructor. For example,
        // R.id.gas_self_reading maps to slot 20, which is cast to EditText and becomes
        // gasSelfReading.
        idsMap = new SparseIntArray();
        idsMap.put(R.id.textView, 3);
        idsMap.put(R.id.textView2, 4);
        idsMap.put(R.id.type_point, 5);
        idsMap.put(R.id.point, 6);
        idsMap.put(R.id.select_eletric_meter, 7);
        idsMap.put(R.id.textView3, 8);
        idsMap.put(R.id.eletric_meter, 9);
        idsMap.put(R.id.imageView, 10);
        idsMap.put(R.id.txt_eletric_meter, 11);
        idsMap.put(R.id.eletric_meter2, 12);
        idsMap.put(R.id.imageView2, 13);
        idsMap.put(R.id.txt_eletric_meter2, 14);
        idsMap.put(R.id.eletric_meter_line, 15);
        idsMap.put(R.id.textView4, 16);
        idsMap.put(R.id.date_self_reading, 17);
        idsMap.put(R.id.gas_meter_value, 18);
        idsMap.put(R.id.textView5, 19);
        idsMap.put(R.id.gas_self_reading, 20);
        idsMap.put(R.id.eletric_meter_value, 21);
        idsMap.put(R.id.textView6, 22);
        idsMap.put(R.id.textView7, 23);
        idsMap.put(R.id.light_act_self_reading_f1, 24);
        idsMap.put(R.id.light_act_self_reading_f2, 25);
        idsMap.put(R.id.light_act_self_reading_f3, 26);
        idsMap.put(R.id.light_prev_self_reading_f1, 27);
        idsMap.put(R.id.light_prev_self_reading_f2, 28);
        idsMap.put(R.id.light_prev_self_reading_f3, 29);
    }
    // views
    public final NestedScrollView scrollView;

    /**
     * Source id 2. It is attached to cancelButton, and id 2 leads to sendGasReading.
     */
    public final android.view.View.OnClickListener secondaryClickListener;

    /**
     * Source id 1. It is attached to submitButton, and id 1 leads to sendLightReading.
     */
    public final android.view.View.OnClickListener primaryClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public SelfReadingTabletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, null, idsMap));
    }

    private SelfReadingTabletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 1 is submitButton,
        // slot 2 is cancelButton and slot 5 is typePointSpinner.
        super(bindingComponent, view, 0,
                (TextView) bindings[17],
                (CheckableRelativeLayout) bindings[9],
                (CheckableRelativeLayout) bindings[12],
                (View) bindings[15],
                (PercentRelativeLayout) bindings[21],
                (RelativeLayout) bindings[18],
                (EditText) bindings[20],
                (ImageView) bindings[10],
                (ImageView) bindings[13],
                (EditText) bindings[24],
                (EditText) bindings[25],
                (EditText) bindings[26],
                (EditText) bindings[27],
                (EditText) bindings[28],
                (EditText) bindings[29],
                (Spinner) bindings[6],
                (PercentRelativeLayout) bindings[7],
                (Button) bindings[1],
                (Button) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (Spinner) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The buttons and root came from slots without id entries. Their binding tags are cleared
        // once mapping ends.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);

        view.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Creation order of the two listeners is irrelevant, but both must exist before
        // invalidateAll requests the rebind that attaches them.
        secondaryClickListener = new ClickListener(this, 2);
        primaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step so concurrent bit updates survive to
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2. Fragment changes set bit 1 and skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(primaryClickListener);
            this.cancelButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observables, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSelfReadingTabletFragment(SelfReadingTabletFragment selfReadingTabletFragment) {
        this.fragment = selfReadingTabletFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 5 to observers before requesting the rebind.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 2: {
                int hasFragment = 0;
                SelfReadingTabletFragment selfReadingTabletFragment = fragment;
                // A null fragment leaves the click with no effect.
                hasFragment = (selfReadingTabletFragment!=null) ? 1 : 0;
                if (hasFragment == 1) {
                    selfReadingTabletFragment.sendGasReading();
                }
                break;
            }
            case 1: {
                int hasFragment = 0;
                SelfReadingTabletFragment selfReadingTabletFragment = fragment;
                // The submit path checks the fragment the same way before calling
                // sendLightReading.
                hasFragment = (selfReadingTabletFragment!=null) ? 1 : 0;
                if (hasFragment == 1) {
                    selfReadingTabletFragment.sendLightReading();
                }
                break;
            }
        }
    }
}
