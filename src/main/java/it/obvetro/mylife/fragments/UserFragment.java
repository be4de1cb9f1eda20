/*
 * Shows the user's dashboard list: the session's main item, followed by its pods, pdrs and tlcs.
 * If the session has neither pods nor pdrs, a null entry is added and a `SitiRequest` is sent;
 * `UserListCallback` receives the fragment to handle the result. The host activity must implement
 * `UserFragmentListener`, which `onAttach` checks. A Facebook access-token tracker runs from
 * `onViewCreated` to `onDestroyView`. When the token becomes null, it shows a progress dialog and
 * sends `RemoveFacebookIdRequest`.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;

import com.facebook.AccessTokenTracker;

import app.adapters.DashboardAdapter;
import app.session.SessionManager;
import app.databinding.RecyclerBaseBinding;
import app.api.request.RemoveFacebookIdRequest;
import app.api.request.SitiRequest;
import app.ui.callbacks.UserListCallback;
import app.ui.callbacks.UserUpdateCallback;

import it.obvetro.mylife.R;

import java.util.ArrayList;

public class UserFragment extends Fragment {

    public RecyclerBaseBinding binding;
    public DashboardAdapter adapter;
    public ArrayList items;
    public UserFragmentListener listener;
    public AccessTokenTracker accessTokenTracker;

    public UserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time, with its own name in
        // the message.
        if(context instanceof UserFragmentListener)
            listener = (UserFragmentListener) context;
        else
            throw new RuntimeException(context.toString()  + " must implement UserFragment.UserFragmentListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so the list outlives view recreation;
        // `onViewCreated` clears it.
        items = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate and return the layout
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_user, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with `startTracking` in `onViewCreated`, so a tracker made for an earlier view
        // stops reporting after that view is gone.
        accessTokenTracker.stopTracking();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view made again (back from the back stack) lists everything afresh.
        items.clear();
        // Each new view gets a new adapter over the same list.
        adapter = new DashboardAdapter(items);
        if(SessionManager.instance.getSession().mainItem != null) {
            items.add(SessionManager.instance.getSession().mainItem);
            adapter.notifyItemInserted(0);
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // no supply lists in the session yet: request them
        if(SessionManager.instance.getSession().pods == null && SessionManager.instance.getSession().pdrs == null) {
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
            SitiRequest request = new SitiRequest();
            SessionManager.instance.apiClient.execute(request, new UserListCallback(this));
        }else {
            // supply lists found in the session: add them to the recycler view
            int start = items.size();
            if (SessionManager.instance.getSession().pods != null && SessionManager.instance.getSession().pods.size() > 0) {
                items.add(null);
                items.addAll(SessionManager.instance.getSession().pods);
            }
            if (SessionManager.instance.getSession().pdrs != null && SessionManager.instance.getSession().pdrs.size() > 0) {
                items.add(null);
                items.addAll(SessionManager.instance.getSession().pdrs);
            }
            if (SessionManager.instance.getSession().tlcs != null && SessionManager.instance.getSession().tlcs.size() > 0) {
                items.add(null);
                items.addAll(SessionManager.instance.getSession().tlcs);
            }
            adapter.notifyItemRangeInserted(start, items.size() - start);
        }
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // Only a token becoming null triggers the request; a new or refreshed token is
                // ignored.
                if(currentAccessToken == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(R.layout.load_more_content);
                    builder.setCancelable(false);
                    final AlertDialog progressDialog = builder.create();
                    progressDialog.show();
                    RemoveFacebookIdRequest request = new RemoveFacebookIdRequest();
                    // `UserUpdateCallback` receives the fragment and the dialog, so it can close
                    // the dialog when the request ends.
                    SessionManager.instance.apiClient.execute(request, new UserUpdateCallback(UserFragment.this, progressDialog));
                }
            }
        };
        accessTokenTracker.startTracking();
    }

    /**
     * Contract for the host activity; `onAttach` keeps the host as `listener`.
     */
    public interface UserFragmentListener{
        void onUserAction();
    }
}
