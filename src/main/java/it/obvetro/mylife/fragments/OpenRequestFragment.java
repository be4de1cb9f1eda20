/*
 * Lets the user send a support request tied to one supply point. A type spinner picks light
 * (position 0, the session's pods) or gas (the session's pdrs), a point spinner lists those
 * points, a request-type spinner lists motivation options, and a text field holds the message.
 * onCreate makes the empty option adapter and starts MotivationsRequest with OpenRequestCallback,
 * which is given this fragment. submitRequest checks the choices and sends a SetRequest, with a
 * loading dialog up until the result comes back. onViewCreated and each type selection refill the
 * shared points list and add one null entry when it is empty, and ContractSpinnerAdapter draws
 * that null entry as a no-contract message.
 */
package it.obvetro.mylife.fragments;

import android.support.v7.app.AlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import android.databinding.DataBindingUtil;

import common.util.StringUtils;

import app.databinding.OpenRequestBinding;
import app.databinding.ThreeTextBinding;
import app.ui.callbacks.OpenRequestCallback;
import app.model.OptionItem;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.SupplyItem;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.MotivationsRequest;
import app.api.request.SetRequest;
import app.session.SessionManager;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class OpenRequestFragment extends Fragment {
    public OpenRequestBinding binding;
    /**
     * Created in onCreate over an empty list, before any view exists; it is attached to the
     * request-type spinner only in onViewCreated.
     */
    public ArrayAdapter<OptionItem> contractAdapter;
    public ContractSpinnerAdapter pointAdapter;
    /**
     * Backing list shared with pointAdapter; it is cleared and refilled in place, so the adapter
     * sees the new content after notifyDataSetChanged.
     */
    public ArrayList<SupplyItem> points = new ArrayList<>();

    public OpenRequestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<OptionItem> contractItems = new ArrayList<>();
        contractAdapter = new ArrayAdapter<OptionItem>(getActivity(), R.layout.spinner_item, contractItems);
        MotivationsRequest requestMotivations = new MotivationsRequest();
        SessionManager.instance.apiClient.execute(requestMotivations, new OpenRequestCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_request, container, false);
        return binding.getRoot();
    }

    /**
     * A null selected point means the placeholder row is selected, so no contract of the chosen
     * type exists; instead of sending, a dialog offers the contact page, with a light or gas
     * message chosen by the type spinner position.
     */
    public void submitRequest() {
        if (binding.pointSpinner.getSelectedItem() == null && getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Funzione non disponibile")
                    .setMessage(binding.typePointSpinner.getSelectedItemPosition() == 0 ?
                            R.string.no_light_contract_contact_us :
                            R.string.no_gas_contract_contact_us)
                    .setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((MainActivity) getActivity()).openContactUs();
                        }
                    })
                    .setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            return;
        }
        if (getActivity() == null) return;

        // The loading dialog is shown before the checks, so every early return below dismisses it
        // first.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.load_more_content);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // With nothing loaded no item is selected and this is null, which the check below handles.
        OptionItem selectedOption = (OptionItem) binding.typeRequestSpinner.getSelectedItem();
        // The checks run in order: empty text, then no option selected, then an option whose id is
        // -1, each ending with a toast.
        if (binding.textRequest.getText().toString().isEmpty()) {
            dialog.dismiss();
            StringUtils.showToast((MainActivity) getActivity(), "La richiesta non pu\u00f2 essere vuota", Toast.LENGTH_SHORT);
            return;
        }
        if (selectedOption == null) {
            dialog.dismiss();
            StringUtils.showToast((MainActivity) getActivity(), "Seleziona una tipologia", Toast.LENGTH_SHORT);
            return;
        } else if (selectedOption.id == -1) {
            dialog.dismiss();
            StringUtils.showToast((MainActivity) getActivity(), "Seleziona una tipologia", Toast.LENGTH_SHORT);
            return;
        }
        long motiveId = selectedOption.id;

        String typePoint;
        String codePoint;
        // The cast depends on points matching the type spinner: pods for position 0,
        // pdrs otherwise.
        if (binding.typePointSpinner.getSelectedItemPosition() == 0) {
            // The point code and the type sent as "luce" or "gas" both follow the type spinner
            // position.
            codePoint = ((PodSupplyItem) binding.pointSpinner.getSelectedItem()).pod;
            typePoint = "luce";
        } else {
            codePoint = ((PdrSupplyItem) binding.pointSpinner.getSelectedItem()).pdr;
            typePoint = "gas";
        }
        SetRequest setRequest = new SetRequest(motiveId, typePoint, codePoint, binding.textRequest.getText().toString());
        // The handler dismisses the dialog first; an exception whose message is "success" gets the
        // same confirmation as no exception, and any other message goes to a Snackbar.
        SessionManager.instance.apiClient.execute(setRequest, new ResultHandler() {
            @Override
            public void onResult(Request request, ApiException exception) {
                dialog.dismiss();
                if (getActivity() != null) {
                    if (exception == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The confirmation has no buttons; only cancelling it, by back press or an
                        // outside tap, returns to home.
                        builder.setMessage("La sua richiesta \u00e8 stata inviata correttamente")
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (getActivity() != null)
                                            ((MainActivity) getActivity()).goHome();
                                    }
                                });
                        builder.create().show();
                    } else if (exception.message.equals("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("La sua richiesta \u00e8 stata inviata correttamente")
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (getActivity() != null)
                                            ((MainActivity) getActivity()).goHome();
                                    }
                                });
                        builder.create().show();
                    } else
                        Snackbar.make(((MainActivity) getActivity()).getRootLayout(), exception.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with pods because position 0 of the type spinner is light; the null placeholder
        // keeps one row so the adapter can show the no-contract message.
        points.addAll(SessionManager.instance.getSession().pods);
        if (points.isEmpty())
            points.add(null);
        // The item layout passed here is saved as layoutResId and inflated with data binding in
        // bindItemView.
        pointAdapter = new ContractSpinnerAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, points);
        pointAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.pointSpinner.setAdapter(pointAdapter);

        ArrayAdapter<CharSequence> typeArrayAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.type_point, R.layout.spinner_item);
        typeArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePointSpinner.setAdapter(typeArrayAdapter);
        binding.typePointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list is refilled in place for the chosen type and the adapter notified; a
                // Spinner also fires this for its first selection once laid out.
                if (position == 0) {
                    points.clear();
                    points.addAll(SessionManager.instance.getSession().pods);
                    if (points.isEmpty())
                        points.add(null);
                    pointAdapter.notifyDataSetChanged();
                } else {
                    points.clear();
                    points.addAll(SessionManager.instance.getSession().pdrs);
                    if (points.isEmpty())
                        points.add(null);
                    pointAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Unlike onItemSelected, this adds no null placeholder when pods is
                // empty.
                points.clear();
                points.addAll(SessionManager.instance.getSession().pods);
                pointAdapter.notifyDataSetChanged();
            }
        });

        binding.setOpenRequestFragment(this);
        contractAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // The adapter made in onCreate goes onto the spinner only now that the binding exists.
        binding.typeRequestSpinner.setAdapter(contractAdapter);
    }

    /**
     * Draws each supply point with a ThreeTextBinding row, for both the closed spinner and its
     * dropdown.
     */
    public class ContractSpinnerAdapter extends ArrayAdapter<SupplyItem> {
        public int layoutResId;

        public ContractSpinnerAdapter(Context context, int resource, int textViewResourceId, List<SupplyItem> objects) {
            super(context, resource, textViewResourceId, objects);
            layoutResId = resource;
        }

        /**
         * Reuses the binding of a recycled view or inflates a new one with the Activity's
         * inflater, so the adapter's context must be an Activity.
         */
        public View bindItemView(int position, View view, ViewGroup parent) {
            ThreeTextBinding threeTextBinding;
            if (view == null)
                threeTextBinding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), layoutResId, parent, false);
            else
                threeTextBinding = (ThreeTextBinding) DataBindingUtil.getBinding(view);
            if (getItem(position) != null) {
                // Visibility is set back to VISIBLE because a recycled view may come from the
                // placeholder row, which hid these texts.
                threeTextBinding.thirdText.setVisibility(View.VISIBLE);
                threeTextBinding.secondText.setVisibility(View.VISIBLE);
                // The third text shows the POD or PDR label and the second the code or a
                // not-available text; the first shows the address as "siteAddress, siteZip
                // siteCity", for example "Via Roma 1, 00100 Roma".
                threeTextBinding.thirdText.setText(getItem(position) instanceof PodSupplyItem ? getString(R.string.string_pod) : getString(R.string.string_pdr));

                if (getItem(position) instanceof PodSupplyItem) {
                    PodSupplyItem item = (PodSupplyItem) getItem(position);
                    if (item != null)
                        threeTextBinding.secondText.setText(item.pod == null ? "codice POD non disponibile" : item.pod);
                }

                if (getItem(position) instanceof PdrSupplyItem) {
                    PdrSupplyItem item = (PdrSupplyItem) getItem(position);
                    if (item != null)
                        threeTextBinding.secondText.setText(item.pdr == null ? "codice PDR non disponibile" : item.pdr);
                }

                SupplyItem item = getItem(position);
                if (item != null) {
                    String address = item.siteAddress + ", " +
                            item.siteZip + " " + item.siteCity;
                    threeTextBinding.firstText.setText(address);
                }
            } else if (position == 0 && getCount() == 1) {
                threeTextBinding.thirdText.setVisibility(View.GONE);
                threeTextBinding.secondText.setVisibility(View.GONE);
                threeTextBinding.firstText.setText(
                        binding.typePointSpinner.getSelectedItemPosition() == 0 ? R.string.no_light_contract : R.string.no_gas_contract);
            }

            return threeTextBinding.getRoot();
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            // Dropdown rows and the selected view share one binding routine, so both look the
            // same.
            return bindItemView(position, view, parent);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            return bindItemView(position, view, parent);
        }
    }
}
