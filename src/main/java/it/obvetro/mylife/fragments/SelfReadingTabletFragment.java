/*
 * Lets the user send a self-reading of an electricity or gas meter for one of the supply points
 * stored in the session. The type spinner picks electricity (position 0) or gas, and its listener
 * refills the shared `points` list from the session's pods or pdrs, then shows or hides the
 * matching form sections and buttons. `ContractPointAdapter` draws each entry of that list, and a
 * single null entry becomes a "no contract" row. `sendLightReading` and `sendGasReading` read the
 * form through `binding`, so they need `onCreateView` and `onViewCreated` to have run. They show a
 * non-cancelable progress dialog and send a `SetAutoRequest` through the session's `apiClient`.
 */
package it.obvetro.mylife.fragments;

import android.support.v7.app.AlertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import common.util.StringUtils;

import core.app.base.utils.FragmentNavigator;
import app.session.SessionManager;
import app.databinding.SelfReadingTabletBinding;
import app.databinding.ThreeTextBinding;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.SupplyItem;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.SetAutoRequest;
import app.ui.callbacks.TabletReadingCallback;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelfReadingTabletFragment extends Fragment {

    /**
     * Position of the electricity entry in the `type_point` array; the fragment treats every other
     * position as gas.
     */
    public static final int LIGHT_INDEX = 0;
    public SelfReadingTabletBinding binding;
    /**
     * Backing list of `pointAdapter`, changed in place with clear and addAll so the adapter
     * follows it after `notifyDataSetChanged`. It holds either the session pods or the pdrs, or
     * one null entry when that list is empty.
     */
    public ArrayList<SupplyItem> points = new ArrayList<>();
    public ContractPointAdapter pointAdapter;

    public SelfReadingTabletFragment() {
        // Required empty public constructor
    }

    /**
     * Clears the three current and three previous electricity fields, then replaces the screen
     * with `HomeFragment` under the "GOHOME" tag. It is static and takes the fragment, so the
     * fragment must still have its binding.
     */
    public static void resetFormAndGoHome(SelfReadingTabletFragment fragment){
        fragment.binding.lightActF1.setText("");
        fragment.binding.lightActF2.setText("");
        fragment.binding.lightActF3.setText("");
        fragment.binding.lightPrevF1.setText("");
        fragment.binding.lightPrevF2.setText("");
        fragment.binding.lightPrevF3.setText("");
        FragmentNavigator.instance.navigate(new HomeFragment(), "GOHOME");
    }

    /**
     * The request is sent only after a chain of checks passes: a point is selected, the first
     * meter is checked, all six fields are filled, and each current band reading is above its
     * previous one. Each failed check gets its own toast or dialog. The cast to `PodSupplyItem`
     * relies on the type spinner being on electricity, where `points` holds pods.
     */
    public void sendLightReading(){
        if(binding.pointSpinner.getSelectedItem() != null){
            if(binding.electricMeterLayout.isChecked()){
                if(!StringUtils.isEmpty(binding.lightActF1) && !StringUtils.isEmpty(binding.lightPrevF1) && !StringUtils.isEmpty(binding.lightActF2) && !StringUtils.isEmpty(binding.lightPrevF2) && !StringUtils.isEmpty(binding.lightActF3) && !StringUtils.isEmpty(binding.lightPrevF3)) {
                    // The comparison is strict and applies to each band F1, F2 and F3 separately.
                    // For example, current 120 against previous 120 fails, and so does any single
                    // band that has gone down, even if the other two went up.
                    if (StringUtils.parseValue(binding.lightActF1) > StringUtils.parseValue(binding.lightPrevF1) && StringUtils.parseValue(binding.lightActF2) > StringUtils.parseValue(binding.lightPrevF2) && StringUtils.parseValue(binding.lightActF3) > StringUtils.parseValue(binding.lightPrevF3)) {
                        PodSupplyItem podSupplyItem = (PodSupplyItem)binding.pointSpinner.getSelectedItem();
                        // The request carries "luce" and the pod code, then the three current
                        // readings and the three previous readings, as the raw field text.
                        SetAutoRequest request = new SetAutoRequest("luce", podSupplyItem.pod, binding.lightActF1.getText().toString(), binding.lightActF2.getText().toString(), binding.lightActF3.getText().toString(), binding.lightPrevF1.getText().toString(), binding.lightPrevF2.getText().toString(), binding.lightPrevF3.getText().toString());
                        // If the fragment is no longer attached, nothing is sent and nothing is
                        // shown.
                        if(getActivity() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(R.layout.load_more_content);
                            builder.setCancelable(false);
                            final AlertDialog progressDialog = builder.create();
                            progressDialog.show();
                            // `TabletReadingCallback` receives the fragment and the progress
                            // dialog so it can close the dialog and act on the form when the
                            // request ends.
                            SessionManager.instance.apiClient.execute(request, new TabletReadingCallback(this, progressDialog));
                        }
                    }else
                        StringUtils.showToast((MainActivity) getActivity(),"Uno o più letture attuali risultano minori delle letture precedenti", Toast.LENGTH_SHORT);
                }else
                    StringUtils.showToast((MainActivity) getActivity(), "Uno o più letture risultano vuote", Toast.LENGTH_SHORT);
            }else {
                // When the second meter is chosen, no reading is sent. The user is offered a phone
                // number instead, and ACTION_DIAL only opens the dialer with the number filled in.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 123 456");
                builder.setPositiveButton("Chiama", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + "800123456"));
                        startActivity(dialIntent);
                    }
                });
                builder.setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else {
            // A null selection is the placeholder row, meaning the session has no electricity
            // point. The dialog offers `MainActivity`'s contact screen instead.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Funzione non disponibile");
            builder.setMessage(R.string.no_light_contract_contact_us);
            builder.setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ((MainActivity) getActivity()).openContactUs();
                }
            });
            builder.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * The gas form has a single field and is sent without any empty-field or range check. The cast
     * to `PdrSupplyItem` relies on the type spinner being on gas.
     */
    public void sendGasReading(){
        if(binding.pointSpinner.getSelectedItem() != null && getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(R.layout.load_more_content);
            builder.setCancelable(false);
            final AlertDialog progressDialog = builder.create();
            progressDialog.show();
            PdrSupplyItem pdrSupplyItem = (PdrSupplyItem)binding.pointSpinner.getSelectedItem();
            // Unlike the electricity request, this one carries only "gas", the pdr code and the
            // one current reading.
            SetAutoRequest request = new SetAutoRequest("gas", pdrSupplyItem.pdr, binding.gasSelfReading.getText().toString());
            SessionManager.instance.apiClient.execute(request, new ResultHandler() {
                @Override
                public void onResult(Request request, ApiException exception) {
                    // The progress dialog is dismissed before the attachment check, so it closes
                    // even when the fragment has been detached while the request was running.
                    progressDialog.dismiss();
                    if (getActivity() != null) {
                        if (exception == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("La sua autolettura è stata inviata correttamente");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    binding.gasSelfReading.setText("");
                                    FragmentNavigator.instance.navigate(new HomeFragment(), "GOHOME");
                                }
                            });
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                public void onCancel(DialogInterface dialog) {
                                }
                            });
                            Dialog alertDialog = builder.create();
                            // Touching outside does not close the dialog. The back key can still
                            // cancel it, and the empty cancel listener then leaves the field
                            // filled and the screen in place. Only OK clears the field and goes
                            // home.
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                        } else {
                            // An error whose message is exactly "success" gets the same
                            // confirmation and navigation as a null error. Any other message is
                            // shown in a long Snackbar on `MainActivity`'s root layout.
                            if (exception.message.equals("success")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setMessage("La sua autolettura è stata inviata correttamente");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        binding.gasSelfReading.setText("");
                                        FragmentNavigator.instance.navigate(new HomeFragment(), "GOHOME");
                                    }
                                });
                                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    public void onCancel(DialogInterface dialog) {

                                    }
                                });
                                Dialog alertDialog = builder.create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();
                            } else
                                Snackbar.make(((MainActivity) getActivity()).getRootLayout(), exception.message, Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }else {
            // Reached when the placeholder row is selected, and also when the fragment is not
            // attached.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Funzione non disponibile");
            builder.setMessage(R.string.no_gas_contract_contact_us);
            builder.setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ((MainActivity) getActivity()).openContactUs();
                }
            });
            builder.setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Hiding the section always hides the meter fields too. Showing it shows the fields only while
     * the first meter option is checked.
     */
    public final void updateLightSection(boolean visible){
        binding.selectElectricMeter.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(visible)
            setMeterFieldsVisible(binding.electricMeterLayout.isChecked());
        else
            setMeterFieldsVisible(false);
    }

    public final void setMeterFieldsVisible(boolean visible){
        binding.electricMeterValue.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate and return the layout
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_self_reading_tablet, container, false);
        // Gives the layout a reference to the fragment, so its expressions can call the fragment's
        // public methods.
        binding.setSelfReadingTabletFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first list is the pods, which matches the type spinner's default position,
        // electricity.
        points.addAll(SessionManager.instance.getSession().pods);
        if(points.isEmpty())
            points.add(null);
        // The item layout id is also what `populateView` inflates for every row, dropdown rows
        // included.
        pointAdapter = new ContractPointAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, points);
        pointAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.pointSpinner.setAdapter(pointAdapter);
        ArrayAdapter<CharSequence> typePointAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.type_point, R.layout.spinner_item);
        typePointAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePointSpinner.setAdapter(typePointAdapter);
        // A Spinner also reports its initial selection once it is laid out, so this listener runs
        // for the default electricity entry as well.
        binding.typePointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == LIGHT_INDEX) {
                    points.clear();
                    points.addAll(SessionManager.instance.getSession().pods);
                    if(points.isEmpty())
                        points.add(null);
                    pointAdapter.notifyDataSetChanged();
                } else {
                    points.clear();
                    points.addAll(SessionManager.instance.getSession().pdrs);
                    if(points.isEmpty())
                        points.add(null);
                    pointAdapter.notifyDataSetChanged();
                }
                // The new list may be shorter, so its first point is selected.
                binding.pointSpinner.setSelection(0);
                // The electricity section needs electricity plus a real point, and the gas field
                // needs gas plus a real point. For example, gas with no pdrs leaves only the null
                // entry, so the gas field is hidden. The submit button shows only for electricity
                // and the cancel button only for gas.
                updateLightSection(position == LIGHT_INDEX && binding.pointSpinner.getSelectedItem() != null);
                binding.gasMeterValue.setVisibility(position == LIGHT_INDEX || binding.pointSpinner.getSelectedItem() == null ? View.GONE : View.VISIBLE);
                binding.submitButton.setVisibility(position == LIGHT_INDEX  ? View.VISIBLE : View.GONE);
                binding.cancelButton.setVisibility(position == LIGHT_INDEX  ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the pods list whenever the type spinner loses its selection.
                points.clear();
                points.addAll(SessionManager.instance.getSession().pods);
                pointAdapter.notifyDataSetChanged();
                updateLightSection(binding.pointSpinner.getSelectedItem() != null);
                binding.gasMeterValue.setVisibility(View.GONE);
            }
        });
        updateLightSection(binding.pointSpinner.getSelectedItem() != null);
        // The two meter layouts act as exclusive options: each click listener checks its own
        // layout and unchecks the other. The first meter is the default.
        binding.electricMeterLayout.setChecked(true);
        binding.electricMeter2Layout.setChecked(false);
        binding.electricMeterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.electricMeterLayout.setChecked(true);
                binding.electricMeter2Layout.setChecked(false);
                // The fields reappear only while the electricity section itself is visible.
                if(binding.selectElectricMeter.getVisibility() == View.VISIBLE)
                    setMeterFieldsVisible(true);
            }
        });

        binding.electricMeter2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.electricMeter2Layout.setChecked(true);
                binding.electricMeterLayout.setChecked(false);
                // Picking the second meter hides the reading fields and at once offers the same
                // phone dialog as `sendLightReading` does.
                if(binding.selectElectricMeter.getVisibility() == View.VISIBLE) {
                    setMeterFieldsVisible(false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 123 456");
                    builder.setPositiveButton("Chiama", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + "800123456"));
                            startActivity(dialIntent);
                        }
                    });
                    builder.setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // The reading date shows today's date as two-digit day, month and year, formatted with the
        // Italian locale.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        binding.dateSelfReading.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * An inner class, because it reads the fragment's `binding` and calls `getString`. Both the
     * closed spinner and its dropdown go through `populateView`.
     */
    public class ContractPointAdapter extends ArrayAdapter<SupplyItem> {

        public int layoutResId;

        public ContractPointAdapter(Context context, int resource, int textViewResourceId, List<SupplyItem> supplyItems) {
            super(context, resource, textViewResourceId, supplyItems);
            // `populateView` inflates this saved resource for every row.
            layoutResId = resource;
        }

        public View populateView(int position, View convertView, ViewGroup parent) {
            ThreeTextBinding dataBinding;
            // A recycled view is reused through its existing binding, so every view this adapter
            // receives must come from the `ThreeTextBinding` layout.
            if (convertView == null)
                dataBinding = android.databinding.DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), layoutResId, parent, false);
            else
                dataBinding = android.databinding.DataBindingUtil.getBinding(convertView);
            // A real point shows its address in the first text as "address, zip city", its code in
            // the second (or a fallback when the code is null), and the POD or PDR label in the
            // third.
            if (getItem(position) != null) {
                // Visibility is restored here because a recycled view may have been the
                // placeholder row, which hides these two texts.
                dataBinding.thirdText.setVisibility(View.VISIBLE);
                dataBinding.secondText.setVisibility(View.VISIBLE);
                dataBinding.thirdText.setText(getItem(position) instanceof PodSupplyItem ? getString(R.string.string_pod) : getString(R.string.string_pdr));
                if (getItem(position) instanceof PodSupplyItem) {
                    PodSupplyItem podSupplyItem = (PodSupplyItem)getItem(position);
                    if (podSupplyItem != null)
                        dataBinding.secondText.setText(podSupplyItem.pod == null ? "codice POD non disponibile" : podSupplyItem.pod);
                }
                if (getItem(position) instanceof PdrSupplyItem) {
                    PdrSupplyItem pdrSupplyItem = (PdrSupplyItem)getItem(position);
                    if (pdrSupplyItem != null)
                        dataBinding.secondText.setText(pdrSupplyItem.pdr == null ? "codice PDR non disponibile" : pdrSupplyItem.pdr);
                }
                SupplyItem supplyItem = getItem(position);
                if(supplyItem != null) {
                    String address = supplyItem.siteAddress + ", " + supplyItem.siteZip + " " + supplyItem.siteCity;
                    dataBinding.firstText.setText(address);
                }
            } else if (position == 0 && getCount() == 1) {
                dataBinding.thirdText.setVisibility(View.GONE);
                dataBinding.secondText.setVisibility(View.GONE);
                dataBinding.firstText.setText(binding.typePointSpinner.getSelectedItemPosition() == LIGHT_INDEX ? R.string.no_light_contract : R.string.no_gas_contract);
            }
            return dataBinding.getRoot();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return populateView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return populateView(position, convertView, parent);
        }
    }
}
