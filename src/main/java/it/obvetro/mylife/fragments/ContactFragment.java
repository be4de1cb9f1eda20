/*
 * Contact screen that binds itself to its layout once the view exists, exposing dialPhone and
 * sendEmail. dialPhone opens the dialer with the number filled in. sendEmail opens a mail app
 * addressed to the customer service address from resources, and shows a toast if no app can take
 * it.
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

import app.databinding.ContactBinding;

import common.util.StringUtils;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

public class ContactFragment extends Fragment {

    public ContactBinding binding;


    public ContactFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after the view is created, so the layout's references to the fragment
        // resolve.
        binding.setContactFragment(this);
    }

    public void dialPhone(String number) {
        // ACTION_DIAL only fills in the dialer and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    public void sendEmail() {
        // Creates a new email intent
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        // Builds the mailto: URI of the customer service address
        Uri data = Uri.parse("mailto:" + getString(R.string.email_customer_service));

        // Writes the retrieved data to the intent
        emailIntent.setData(data.buildUpon()
                .build());

        // Only apps that handle mailto: URIs match ACTION_SENDTO; if none is installed,
        // startActivity throws and a toast is shown, which needs a MainActivity host.
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            StringUtils.showToast((MainActivity) getActivity(), "Nessuna applicazione può completare l'azione. Per favore installa un'app di posta", Toast.LENGTH_SHORT);
        }
    }
}
