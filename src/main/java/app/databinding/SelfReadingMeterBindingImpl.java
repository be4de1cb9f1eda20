/*
 * Connects the meter self-reading form to its SelfReadingNewEletricMeter fragment. Click source 1,
 * on titleView, pops the back stack. Source 2, on the submit button, checks the six reading
 * fields, builds a SetAutoRequest and sends it through the session API client while a
 * non-cancelable loading dialog is shown, passing the dialog to MeterReadingCallback. Listeners
 * are attached on a full rebind; setMeter only records the fragment, which onItemClick reads at
 * click time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.app.AlertDialog;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.api.request.SetAutoRequest;
import app.listeners2.ClickListener;
import app.ui.callbacks.MeterReadingCallback;
import common.util.StringUtils;
import app.session.SessionManager;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.SelfReadingNewEletricMeter;

public class SelfReadingMeterBindingImpl extends SelfReadingMeterBinding implements ClickListener.ClickCallback {
    public final View.OnClickListener backListener;
    /**
     * Bit 1 a new meter fragment, bit 2 a full rebind; executeBindings acts on bit 2 only.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener submitListener;

    /**
     * Id-table slots 3 to 13: labels, the date view and the three current and three previous
     * reading fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.date_self_reading, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.light_act_self_reading_f1, 8);
        sViewsWithIds.put(R.id.light_act_self_reading_f2, 9);
        sViewsWithIds.put(R.id.light_act_self_reading_f3, 10);
        sViewsWithIds.put(R.id.light_prev_self_reading_f1, 11);
        sViewsWithIds.put(R.id.light_prev_self_reading_f2, 12);
        sViewsWithIds.put(R.id.light_prev_self_reading_f3, 13);
    }

    public final NestedScrollView scrollView;

    public SelfReadingMeterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SelfReadingMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 8 to 10 as current readings and 11 to 13 as previous; slot 1 is the title,
        // 2 the submit button, 5 the date.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Source ids must match onItemClick: 2 submits, 1 goes back.
        this.submitListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.backListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setMeter(SelfReadingNewEletricMeter meter) {
        this.meter = meter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Fragment fragment;
        // hasMeter and noMeter act as 1/0 flags; hasMeter drops to 0 when no meter is set, which
        // makes the submit click do nothing.
        int hasMeter = 1;
        int noMeter = 0;
        SelfReadingNewEletricMeter meter;
        if (sourceId != 1) {
            if (sourceId == 2) {
                meter = this.meter;
                if (meter == null) {
                    hasMeter = 0;
                }
                if (hasMeter != 0) {
                    // All six fields must be non-empty, else the toast at the end reports empty
                    // readings.
                    if (!StringUtils.isEmpty(meter.binding.actualReading1) && !StringUtils.isEmpty(meter.binding.previousReading1) && !StringUtils.isEmpty(meter.binding.actualReading2) && !StringUtils.isEmpty(meter.binding.previousReading2) && !StringUtils.isEmpty(meter.binding.actualReading3) && !StringUtils.isEmpty(meter.binding.previousReading3)) {
                        // Each current reading must be strictly greater than its previous one: 120
                        // over 100 passes, while 100 over 100 fails and shows a toast without
                        // sending.
                        if (!(StringUtils.parseValue(meter.binding.actualReading1) > StringUtils.parseValue(meter.binding.previousReading1) && StringUtils.parseValue(meter.binding.actualReading2) > StringUtils.parseValue(meter.binding.previousReading2) && StringUtils.parseValue(meter.binding.actualReading3) > StringUtils.parseValue(meter.binding.previousReading3))) {
                            StringUtils.showToast((MainActivity) meter.getActivity(), "Uno o pi\u00f9 letture attuali risultano minori delle letture precedenti", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Request carries the "luce" type, the fragment's pod string, then the
                        // three current and the three previous readings as raw text.
                        SetAutoRequest request = new SetAutoRequest("luce", meter.pod.pod, meter.binding.actualReading1.getText().toString(), meter.binding.actualReading2.getText().toString(), meter.binding.actualReading3.getText().toString(), meter.binding.previousReading1.getText().toString(), meter.binding.previousReading2.getText().toString(), meter.binding.previousReading3.getText().toString());
                        // Without an attached activity the request is built but not sent.
                        if (meter.getActivity() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(meter.getActivity());
                            builder.setView(R.layout.load_more_content);
                            // The loading dialog cannot be dismissed by the user; it is passed
                            // with the fragment to MeterReadingCallback.
                            builder.setCancelable(false);
                            AlertDialog alert = builder.create();
                            alert.show();
                            SessionManager.instance.apiClient.execute(request, new MeterReadingCallback(meter, alert));
                            return;
                        }
                        return;
                    }
                    // Reached only when some field is empty.
                    StringUtils.showToast((MainActivity) meter.getActivity(), "Uno o pi\u00f9 letture risultano vuote", Toast.LENGTH_SHORT);
                }
            }
        } else {
            // Back click: the meter fragment, if set and attached, pops its activity's back stack.
            fragment = this.meter;
            if ((fragment != null ? hasMeter : noMeter) != 0) {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }
}
