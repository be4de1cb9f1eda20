/*
 * Shows request items in a vertical RecyclerView backed by requestItems. The list starts with two
 * null entries, then a RequestsRequest is sent through the session singleton's API client.
 * RequestStatusCallback receives the fragment to handle the response.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.RequestAdapter;
import app.api.request.RequestsRequest;
import app.databinding.RecyclerBinding2;
import app.model.RequestItem;
import app.session.SessionManager;
import app.ui.callbacks.RequestStatusCallback;

import it.obvetro.mylife.R;

import java.util.ArrayList;

public class RequestStatusFragment extends Fragment {

    public RecyclerBinding2 binding;
    /**
     * Created in onCreate and shared by reference with the adapter, so every change must be
     * followed by an adapter notification.
     */
    public ArrayList<RequestItem> requestItems;
    public RequestAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_request_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new RequestAdapter(requestItems);

        // The list is never empty when the request starts: after this and the later addition it
        // holds two null items, at positions 0 and 1.
        requestItems.add(null);
        adapter.notifyItemInserted(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        requestItems.add(null);
        // size() - 1 is the index just appended, which is 1 here.
        adapter.notifyItemInserted(requestItems.size() - 1);

        RequestsRequest request = new RequestsRequest();
        SessionManager.instance.apiClient.execute(request, new RequestStatusCallback(this));
    }
}
