/*
 * Opens a social network page chosen by the tapped icon. The fragment gives itself to the binding,
 * so the layout can call `openSocialLink` with the clicked view. That method maps the view id to a
 * fixed address and hands it to any app that can view it.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import common.util.StringUtils;

import app.databinding.SocialBaseBinding;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

public class SocialFragment extends Fragment {

    public SocialBaseBinding binding;

    public SocialFragment() {
        // Required empty public constructor
    }

    /**
     * Each of the five icon ids maps to one fixed page address, which is sent as an ACTION_VIEW
     * intent.
     */
    public void openSocialLink(View view){
        String page = null;
        switch (view.getId()){
            case R.id.facebook:
                page = "https://www.facebook.com/examplebrand";
                break;
            case R.id.instagram:
                page = "https://www.instagram.com/examplebrand/";
                break;
            case R.id.twitter:
                page = "https://twitter.com/examplebrand";
                break;
            case R.id.linkedin:
                page = "https://www.linkedin.com/company/examplebrand/";
                break;
            case R.id.youtube:
                page = "https://www.youtube.com/channel/UCexamplechannel0000000?view_as=subscriber";
                break;
        }
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(page));

        // When no app can open the link, a toast asks the user to install a browser (only while
        // the fragment is attached), and the stack trace is printed.
        try {
            startActivity(browse);
        } catch (ActivityNotFoundException e) {
            if(getActivity() != null)
                StringUtils.showToast((MainActivity) getActivity(),"Nessuna applicazione può completare l'azione.Per favore installa un browser", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate and return the layout
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_social, container, false);
        binding.setSocialFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
