/*
 * Password reset form whose host must implement ResetPasswordFragmentListener, checked in
 * onAttach. Once the view exists, the client code field gets suggestions from a string set of
 * usernames stored in the app's private shared preferences. The listener interface adds request
 * and cancel callbacks to the login listener contract. A nested ConfirmationFragment binds the
 * confirmation layout under the same host requirement.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.databinding.ConfirmationBinding;
import app.databinding.ResetPasswordBinding;

import it.obvetro.mylife.R;

import java.util.HashSet;
import java.util.Set;

public class ResetPasswordFragment extends FormFragment {

    public ResetPasswordFragmentListener listener;
    public ResetPasswordBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener throws at attach time, with a message naming the interface
        // it has to implement.
        if (context instanceof ResetPasswordFragmentListener)
            listener = (ResetPasswordFragmentListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement ResetPasswordFragment.ResetPasswordFragmentListener");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setFragment(this);
        SharedPreferences sharedPref = getContext().getSharedPreferences(
                getContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // An absent key yields the empty HashSet, so the suggestion list is empty rather than
        // null. The stored set is only read here, never modified.
        Set<String> prevValuesSet = sharedPref.getStringSet(getContext().getString(R.string.usernames_key), new HashSet<String>());
        // Sizing the array to the set lets toArray fill it in place. Suggestion order follows the
        // set's iteration order, which a Set does not guarantee.
        String[] prevValuesStr = new String[prevValuesSet.size()];
        prevValuesStr = prevValuesSet.toArray(prevValuesStr);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_list_item_1,
                        prevValuesStr);
        binding.clientCode.setAdapter(adapter);
        // For an auto-complete view a threshold of 0 is applied as 1, so suggestions appear once
        // one character is typed.
        binding.clientCode.setThreshold(0);
    }

    /**
     * A host implementing this must also implement every method of the login fragment's listener.
     */
    public interface ResetPasswordFragmentListener extends LoginFragment.OnFragmentInteractionListener {
        public void onResetPasswordRequested();
        public void onResetPasswordCancelled();

    }

    /**
     * Confirmation screen that requires the same listener as the outer fragment and binds itself
     * to its layout as confirmationFragment.
     */
    public static class ConfirmationFragment extends FormFragment {

        public ResetPasswordFragmentListener listener;
        public ConfirmationBinding binding;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof ResetPasswordFragmentListener)
                listener = (ResetPasswordFragmentListener) context;
            else
                throw new RuntimeException(context.toString() + " must implement ResetPasswordFragment.ResetPasswordFragmentListener");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password_confirmation, container, false);
            return binding.getRoot();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            listener = null;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            this.binding.setConfirmationFragment(this);
        }

    }
}
