/*
 * Lists the user's invoices for three supply kinds, POD (luce), PDR (gas) and TLC, and lets the
 * user filter them. onViewCreated resets all state and starts loading each kind that has codes in
 * the session. POD and PDR walk their supply lists one code per request, collecting invoices in a
 * set, and the TLC load is handed to BillsPageCallback. Each finished kind goes through
 * setupFilters, which sorts it. Once all three kinds are loaded, setupFilters fills the month,
 * year and code spinners, drops the placeholder row and shows the first non-empty kind.
 * applyFilters then rebuilds the shown list from the selected kind, month, year and code.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.adapters.SupplyAdapter;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.BgasRequest;
import app.api.request.BlucRequest;
import app.api.request.BtlcRequest;
import app.api.request.DownloadBgasRequest;
import app.api.request.DownloadBlucRequest;
import app.api.request.DownloadBtlcRequest;
import app.databinding.RecyclerBinding;
import app.databinding.ThreeTextBinding;
import app.model.InvoiceItem;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.SupplyItem;
import app.model.TlcSupplyItem;
import app.session.SessionManager;
import app.ui.callbacks.BillsComparator;
import app.ui.callbacks.BillsFilterListener;
import app.ui.callbacks.BillsPageCallback;
import app.ui.callbacks.BillsPeriodListener;
import app.ui.callbacks.BillsPrimaryToggleListener;
import app.ui.callbacks.BillsResponseCallback;
import app.ui.callbacks.BillsSecondaryToggleListener;
import app.ui.callbacks.BillsSelectionListener;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class BillsFragment extends Fragment implements SupplyAdapter.Listener {
    public RecyclerBinding binding;
    /**
     * Backs the list adapter; it holds a null placeholder at index 0 from onViewCreated until
     * setupFilters removes it.
     */
    public ArrayList displayItems;
    /**
     * The invoices that currently pass the filters; applyFilters clears and refills it.
     */
    public ArrayList<InvoiceItem> filteredItems;
    /**
     * Full per-kind invoice lists, filled from the matching set when that kind's loading ends.
     */
    public ArrayList<InvoiceItem> podItems;
    public ArrayList<InvoiceItem> pdrItems;
    public ArrayList<InvoiceItem> tlcItems;
    public SupplyAdapter listAdapter;
    public List<PodSupplyItem> podList;
    public List<PdrSupplyItem> pdrList;
    public List<TlcSupplyItem> tlcList;
    /**
     * Gather invoices across the requests of one kind, so an invoice returned for two codes is
     * kept once, as far as InvoiceItem equality allows.
     */
    public HashSet<InvoiceItem> pdrSet = new HashSet<>();
    public HashSet<InvoiceItem> podSet = new HashSet<>();
    public HashSet<InvoiceItem> tlcSet = new HashSet<>();
    /**
     * True once a kind's chain has ended or the kind has no codes; setupFilters builds the filters
     * only when all three are true.
     */
    public boolean podLoaded = false;
    public boolean pdrLoaded = false;
    public boolean tlcLoaded = false;
    /**
     * Stay true until a kind's first successful response, so the error Snackbar at the end of a
     * chain appears only when every request of that kind failed.
     */
    public boolean podFetching = true;
    public boolean pdrFetching = true;
    public boolean tlcFetching = true;


    public void applyFilters() {
        String selectedCode = null;
        // Position 0 of the code spinner is the null prompt entry, which means no code filter.
        // Picking a code also sets the radios to that code's kind, so the kind chosen below agrees
        // with it; a TLC code leaves both radios unchecked.
        if (binding.header.codeSpinner.getSelectedItemPosition() != 0) {
            SupplyItem selectedItem = (SupplyItem) binding.header.codeSpinner.getSelectedItem();
            binding.header.luceRadio.setChecked(selectedItem instanceof PodSupplyItem);
            binding.header.gasRadio.setChecked(selectedItem instanceof PdrSupplyItem);
            if (selectedItem instanceof PodSupplyItem) {
                selectedCode = ((PodSupplyItem) selectedItem).pod;
            } else if (selectedItem instanceof PdrSupplyItem) {
                selectedCode = ((PdrSupplyItem) selectedItem).pdr;
            } else {
                selectedCode = ((TlcSupplyItem) selectedItem).tlc;
            }
        }
        // Position 0 is "Tutti i mesi", so positions 1 to 12 line up with January to December and
        // are compared with invoice.monthValue; March is 3.
        int selectedMonth = binding.header.monthSpinner.getSelectedItemPosition();
        // "Tutti gli anni" maps to 0, meaning any year; every other entry is a year string, which
        // is parsed.
        Integer yearSelected = Integer.valueOf(binding.header.yearSpinner.getSelectedItem().equals("Tutti gli anni") ? "0" : (String) binding.header.yearSpinner.getSelectedItem());
        // With neither radio checked, the kind falls through to "tlc".
        String primarySupplyTypeSelected = binding.header.luceRadio.isChecked() ? "luce" : binding.header.gasRadio.isChecked() ? "gas" : "tlc";
        // The count is read before clearing, because the adapter must be told how many rows were
        // removed.
        int itemCount = displayItems.size();
        displayItems.clear();
        listAdapter.notifyItemRangeRemoved(0, itemCount);
        ArrayList<InvoiceItem> baseInvoices = new ArrayList<>();
        if (primarySupplyTypeSelected.equals("luce")) {
            baseInvoices.addAll(podItems);
        } else if (primarySupplyTypeSelected.equals("gas")) {
            baseInvoices.addAll(pdrItems);
        } else {
            baseInvoices.addAll(tlcItems);
        }
        filteredItems.clear();
        // An invoice is kept only if it passes all three checks, and a filter set to 0 or null
        // lets everything through. For example, month 3, year 0 and no code keeps every March
        // invoice of the chosen kind from any year.
        for (int i = 0; i < baseInvoices.size(); i++) {
            InvoiceItem invoice = baseInvoices.get(i);
            boolean matches = true;
            if (selectedMonth != 0 && !invoice.monthValue.equals(selectedMonth)) {
                matches = false;
            }
            if (yearSelected != 0 && !yearSelected.equals(invoice.year)) {
                matches = false;
            }
            if (selectedCode != null && !invoice.siteIds.contains(selectedCode)) {
                matches = false;
            }
            if (matches) {
                filteredItems.add(invoice);
            }
        }
        displayItems.addAll(filteredItems);
        listAdapter.notifyItemRangeInserted(0, filteredItems.size());
    }


    /**
     * Requests the invoices of one PDR code, then calls itself for the code at index nextPage
     * until pdrList runs out; the first call passes code 0 and nextPage 1. With three PDRs the
     * calls are (code 0, 1), (code 1, 2) and (code 2, 3), and the third result ends the chain
     * because 3 is not less than 3. A failed request is skipped, and the chain goes on.
     */
    public void loadPdrPage(String pdr, final int nextPage) {
        BgasRequest request = new BgasRequest(pdr);
        SessionManager.instance.apiClient.execute(request, new ResultHandler() {
            @Override
            public void onResult(Request req, ApiException e) {
                if (e == null) {
                    BgasRequest response = (BgasRequest) req;
                    pdrSet.addAll(response.items);
                    pdrFetching = false;
                    if (nextPage < pdrList.size()) {
                        loadPdrPage(pdrList.get(nextPage).pdr, nextPage + 1);
                    } else {
                        // At the end of the chain the kind is marked loaded, the deduplicated set
                        // is copied into pdrItems, and setupFilters sorts it and builds the
                        // filters if this was the last kind to finish.
                        pdrLoaded = true;
                        pdrItems.addAll(pdrSet);
                        setupFilters(pdrItems);
                    }
                } else {
                    if (nextPage < pdrList.size()) {
                        loadPdrPage(pdrList.get(nextPage).pdr, nextPage + 1);
                    } else {
                        // The Snackbar needs an attached activity, and that activity is cast to
                        // MainActivity to get its root layout.
                        if (pdrFetching && getActivity() != null) {
                            Snackbar.make(((MainActivity) getActivity()).getRootLayout(), e.message, Snackbar.LENGTH_LONG).show();
                        }
                        pdrLoaded = true;
                        pdrItems.addAll(pdrSet);
                        setupFilters(pdrItems);
                    }
                }
            }
        });
    }

    /**
     * Same chain as loadPdrPage, walking podList and filling podSet, podItems and the POD flags.
     */
    public void loadPodPage(String pod, final int nextPage) {
        BlucRequest request = new BlucRequest(pod);
        SessionManager.instance.apiClient.execute(request, new ResultHandler() {
            @Override
            public void onResult(Request req, ApiException e) {
                if (e == null) {
                    BlucRequest response = (BlucRequest) req;
                    podSet.addAll(response.items);
                    podFetching = false;
                    if (nextPage < podList.size()) {
                        loadPodPage(podList.get(nextPage).pod, nextPage + 1);
                    } else {
                        podLoaded = true;
                        podItems.addAll(podSet);
                        setupFilters(podItems);
                    }
                } else {
                    if (nextPage < podList.size()) {
                        loadPodPage(podList.get(nextPage).pod, nextPage + 1);
                    } else {
                        if (podFetching && getActivity() != null) {
                            Snackbar.make(((MainActivity) getActivity()).getRootLayout(), e.message, Snackbar.LENGTH_LONG).show();
                        }
                        podLoaded = true;
                        podItems.addAll(podSet);
                        setupFilters(podItems);
                    }
                }
            }
        });
    }

    /**
     * Download button of an invoice row: asks for the file by the invoice's kind, and
     * BillsResponseCallback opens the address it gets.
     */
    @Override
    public void onDownloadClick(InvoiceItem invoice) {
        // A file of "pod" gets DownloadBlucRequest, "pdr" gets DownloadBgasRequest, and any other
        // value, null included, gets DownloadBtlcRequest.
        Request request = "pod".equals(invoice.file) ? new DownloadBlucRequest(invoice.documentNumber)
                : "pdr".equals(invoice.file) ? new DownloadBgasRequest(invoice.documentNumber) : new DownloadBtlcRequest(invoice.documentNumber);
        SessionManager.instance.apiClient.execute(request, new BillsResponseCallback(this));
    }

    /**
     * Unlike the POD and PDR loads, the TLC response goes to BillsPageCallback, which receives
     * this fragment and nextPage.
     */
    public void loadTlcPage(String tlc, int nextPage) {
        BtlcRequest request = new BtlcRequest(tlc);
        SessionManager.instance.apiClient.execute(request, new BillsPageCallback(this, nextPage));
    }


    /**
     * Sorts the given list with BillsComparator and then reverses it, so it ends in the opposite
     * of the comparator's order. It runs at the end of each kind's load. The spinners and list are
     * built when a call finds all three kinds loaded and the fragment attached.
     */
    public final void setupFilters(ArrayList<InvoiceItem> items) {

        Collections.sort(items, new BillsComparator(this));
        Collections.reverse(items);

        if (pdrLoaded && podLoaded && tlcLoaded && getActivity() != null) {
            ArrayList<SupplyItem> supplies = new ArrayList<>();
            // The leading null becomes the "Filtra POD/PDR" prompt row and position 0, which
            // applyFilters reads as no code filter.
            supplies.add(null);
            supplies.addAll(podList);
            supplies.addAll(pdrList);
            supplies.addAll(tlcList);
            ArrayList<String> months = new ArrayList<>();
            months.add(0, "Tutti i mesi");
            // DateFormatSymbols gives month names in the device locale, after the "Tutti i mesi"
            // entry.
            months.addAll(Arrays.asList(new DateFormatSymbols(Locale.getDefault()).getMonths()));
            ArrayList<String> years = new ArrayList<>();
            // Years run from 2010 to the current year, newest first, after "Tutti gli anni"; with
            // yearsSince2010 = 3 the entries are 2013, 2012, 2011 and 2010.
            int yearsSince2010 = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR) - 2010;
            for (int i = 0; i <= yearsSince2010; i++) {
                years.add(String.valueOf(2010 + i));
            }
            Collections.reverse(years);
            years.add(0, "Tutti gli anni");
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this.getActivity(), R.layout.spinner_item, months);
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.header.monthSpinner.setAdapter(monthAdapter);
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this.getActivity(), R.layout.spinner_item, years);
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.header.yearSpinner.setAdapter(yearAdapter);
            // Supplies are listed POD first, then PDR, then TLC, after the null prompt.
            PodPdrAdapter podPdrAdapter = new PodPdrAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, supplies);
            podPdrAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
            binding.header.codeSpinner.setAdapter(podPdrAdapter);

            binding.header.codeSpinner.setOnItemSelectedListener(new BillsFilterListener(this));
            binding.header.monthSpinner.setOnItemSelectedListener(new BillsPeriodListener(this));
            binding.header.yearSpinner.setOnItemSelectedListener(new BillsSelectionListener(this));
            binding.header.luceRadio.setOnClickListener(new BillsPrimaryToggleListener(this));
            binding.header.gasRadio.setOnClickListener(new BillsSecondaryToggleListener(this));

            // Drops the placeholder that onViewCreated put at index 0, and also tells the adapter
            // through removeItem.
            displayItems.remove(0);
            listAdapter.removeItem(0);

            // Shows POD invoices first, or PDR ones if there are none, or else TLC ones.
            ArrayList<InvoiceItem> shown = podItems.size() > 0 ? podItems : pdrItems.size() > 0 ? pdrItems : tlcItems;
            // The radios match the kind shown, since applyFilters reads the kind from them.
            binding.header.luceRadio.setChecked(shown == podItems);
            binding.header.gasRadio.setChecked(shown == pdrItems);
            displayItems.addAll(shown);
            filteredItems.addAll(shown);
            listAdapter.notifyItemRangeInserted(0, shown.size());

        }
    }

    /**
     * Spinner adapter for the supply codes, where the closed view and the dropdown rows are both
     * drawn by bindView. A row shows the kind label in the third text, the code in the second, and
     * the site address in the first, which is hidden for TLC; the null entry shows the filter
     * prompt.
     */
    public class PodPdrAdapter extends ArrayAdapter<SupplyItem> {
        /**
         * Used by bindView for dropdown rows as well as the closed view.
         */
        public int layoutResId;

        public PodPdrAdapter(Context context, int layoutResId, int textViewResId, List<SupplyItem> objects) {
            super(context, layoutResId, textViewResId, objects);
            this.layoutResId = layoutResId;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        public View bindView(int position, View convertView, ViewGroup parent) {
            ThreeTextBinding binding;
            // A recycled view's binding is reused; otherwise the activity's inflater is used, so
            // the adapter's context must be an Activity.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), layoutResId, parent, false);
            } else {
                binding = DataBindingUtil.getBinding(convertView);
            }
            if (getItem(position) != null) {
                binding.thirdText.setText(getItem(position) instanceof PodSupplyItem ? getContext().getString(R.string.string_pod) :
                        getItem(position) instanceof PdrSupplyItem ? getContext().getString(R.string.string_pdr) : "TLC");
                if (getItem(position) instanceof PodSupplyItem) {
                    PodSupplyItem item = (PodSupplyItem) getItem(position);
                    if (item != null) {
                        binding.secondText.setText(item.pod == null ? "codice POD non disponibile" : item.pod);
                    }
                }
                if (getItem(position) instanceof PdrSupplyItem) {
                    PdrSupplyItem item = (PdrSupplyItem) getItem(position);
                    if (item != null) {
                        binding.secondText.setText(item.pdr == null ? "codice PDR non disponibile" : item.pdr);
                    }
                }
                if (getItem(position) instanceof TlcSupplyItem) {
                    TlcSupplyItem item = (TlcSupplyItem) getItem(position);
                    if (item != null) {
                        binding.secondText.setText(item.tlc == null ? "codice TLC non disponibile" : item.tlc);
                    }
                }

                // A TLC supply has no address line, so the first text is emptied and hidden; other
                // supplies show "address, zip city".
                SupplyItem item = getItem(position);
                if (item != null) {
                    if (item instanceof TlcSupplyItem) {
                        binding.firstText.setText("");
                        binding.firstText.setVisibility(View.GONE);
                    } else {
                        binding.firstText.setText(item.siteAddress + ", " + item.siteZip + " " + item.siteCity);
                        binding.firstText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Every text is set again, because a recycled view may still show another supply's
                // values.
                binding.secondText.setText("Filtra POD/PDR");
                binding.firstText.setText("");
                binding.thirdText.setText("");
            }
            return binding.getRoot();
        }
    }

    /**
     * Lists are created once per fragment instance, and the supply lists come from the current
     * session; they may be null, which onViewCreated handles.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        podItems = new ArrayList<>();
        pdrItems = new ArrayList<>();
        tlcItems = new ArrayList<>();
        pdrList = SessionManager.instance.getSession().pdrs;
        podList = SessionManager.instance.getSession().pods;
        tlcList = SessionManager.instance.getSession().tlcs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bills, container, false);
        return binding.getRoot();
    }

    /**
     * Download clicks reach the fragment only while it is resumed; onResume sets the listener
     * again on the adapter that onViewCreated made.
     */
    @Override
    public void onPause() {
        super.onPause();
        listAdapter.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        listAdapter.listener = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.billsRecycler.setHasFixedSize(true);
        binding.billsRecycler.setLayoutManager(layoutManager);
        listAdapter = new SupplyAdapter(getActivity(), displayItems);
        // A view made again (back from the back stack) loads everything afresh.
        displayItems.clear();
        filteredItems.clear();
        podItems.clear();
        pdrItems.clear();
        tlcItems.clear();
        podSet.clear();
        pdrSet.clear();
        tlcSet.clear();
        podLoaded = pdrLoaded = tlcLoaded = false;
        podFetching = pdrFetching = tlcFetching = true;
        // Placeholder row at index 0 while loading; setupFilters removes it once every kind is
        // loaded.
        displayItems.add(null);
        // Each kind with codes starts its chain at code 0 with nextPage 1. A kind with no codes
        // gets an empty list and counts as loaded, so setupFilters can add it to the spinner.
        if (podList != null && podList.size() > 0) {
            loadPodPage(podList.get(0).pod, 1);
        } else {
            podList = new ArrayList<>();
            podLoaded = true;
        }
        if (pdrList != null && pdrList.size() > 0) {
            loadPdrPage(pdrList.get(0).pdr, 1);
        } else {
            pdrList = new ArrayList<>();
            pdrLoaded = true;
        }
        if (tlcList != null && tlcList.size() > 0) {
            loadTlcPage(tlcList.get(0).tlc, 1);
        } else {
            tlcList = new ArrayList<>();
            tlcLoaded = true;
        }
        // With no supplies at all no load runs, so the filters are set up here.
        if (podLoaded && pdrLoaded && tlcLoaded) {
            setupFilters(podItems);
        }

        binding.billsRecycler.setAdapter(listAdapter);
        // Views of type 1 are not kept for recycling
        binding.billsRecycler.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }
}
