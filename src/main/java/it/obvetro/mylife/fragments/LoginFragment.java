/*
 * Login screen that checks a client code and password, stores them on the shared session and
 * starts a login through the session's API client. A non-cancelable loading dialog stays up until
 * the login callback reports success or an error. Success and Facebook login are reported to the
 * host through OnFragmentInteractionListener, which onAttach requires and onDetach clears, so
 * callbacks check it for null. onViewCreated wires the inputs, fills the client-code suggestions
 * from saved preferences, and polls the session's login state every second to keep a second
 * loading dialog up while that state stays 2. checkSession closes that dialog and reports success
 * when the state is 1 and the fragment is visible.
 */
package it.obvetro.mylife.fragments;

import android.support.v7.app.AlertDialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;

import common.util.StringUtils;
import app.utils.ActivityUtils;

import com.facebook.FacebookException;

import app.databinding.AbstractLoginBinding;
import app.ui.callbacks.LoginEditorActionListener;
import app.request.callback.ResponseCallback;
import app.request.model.ApiException;
import app.session.SessionManager;

import android.databinding.DataBindingUtil;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LoginFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Built in onViewCreated and shared by the one-second poll and checkSession, both of which
     * dismiss it.
     */
    public AlertDialog progressDialog = null;
    public OnFragmentInteractionListener listener;
    public AbstractLoginBinding binding;
    public CallbackManager callbackManager = null;

    /**
     * Dismisses the progress dialog whatever the state, then reports success only when the login
     * state is 1 and the fragment is visible; with no listener attached nothing is reported.
     */
    public void checkSession() {
        int state = SessionManager.instance.getSession().loginState;
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (isVisible() && state == 1) {
            if (listener != null) listener.onLoginSuccess();
        }
    }

    public void performLogin() {
        ActivityUtils.hideKeyboard(getActivity());
        // Validation stops at the first empty field, so only one field gets an error and focus at
        // a time.
        if (!validateUsername() || !validatePassword()) return;
        // The raw text is stored, not the trimmed value that validateUsername checked, so
        // surrounding spaces are sent as typed.
        SessionManager.instance.getSession().username = binding.clientCodeInput.getText().toString();
        SessionManager.instance.getSession().password = binding.passwordInput.getText().toString();

        // Non-cancelable, so the user cannot dismiss it; only one of the two callbacks below
        // closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.load_more_content);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // Both callbacks dismiss the dialog first; getActivity is checked because the fragment may
        // have been detached while the request ran.
        SessionManager.instance.getSession().login(SessionManager.instance.apiClient, new ResponseCallback() {
            @Override
            public void onError(ApiException exception) {
                dialog.dismiss();
                if (getActivity() != null) {
                    // The host must be MainActivity, whose root layout anchors the Snackbar
                    // showing the error message.
                    Snackbar.make(((MainActivity) getActivity()).getRootLayout(), exception.message, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
                if (getActivity() != null)
                    StringUtils.showToast((MainActivity) getActivity(), "Accesso effettuato con successo", Toast.LENGTH_SHORT);
                // Success is reported to the host only if a listener is still attached.
                if (listener != null) listener.onLoginSuccess();
            }
        }, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    // Sets keyboard to be visible with the view focused.
    public final void requestFocusWithKeyboard(View view) {
        // Soft input mode is changed only when focus was actually taken and the fragment is
        // attached.
        if (view.requestFocus() && getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The input is trimmed first, so a code of only spaces counts as empty. On failure it sets the
     * error text, moves focus with the keyboard shown, clears any color filter on the field's
     * background, refreshes its drawable state and returns false; on success it disables the
     * layout's error.
     */
    public final boolean validateUsername() {
        String client_code = binding.clientCodeInput.getText().toString().trim();
        if (client_code.isEmpty() || TextUtils.isEmpty(client_code)) {
            binding.clientCodeLayout.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            requestFocusWithKeyboard(binding.clientCodeInput);
            View view = binding.clientCodeInput;
            Drawable background = view.getBackground();
            if (background != null) {
                background.clearColorFilter();
                view.refreshDrawableState();
            }
            return false;
        } else {
            binding.clientCodeLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Unlike the username, the password is not trimmed, so a password of spaces passes; the
     * failure path does the same error, background and focus steps as validateUsername.
     */
    public final boolean validatePassword() {
        if (StringUtils.isEmpty(binding.passwordInput) || TextUtils.isEmpty(binding.passwordInput.getText().toString())) {
            binding.passwordLayout.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            View view = binding.passwordInput;
            Drawable background = view.getBackground();
            if (background != null) {
                background.clearColorFilter();
                view.refreshDrawableState();
            }
            requestFocusWithKeyboard(binding.passwordInput);
            return false;
        } else {
            binding.passwordLayout.setErrorEnabled(false);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // The keyboard's editor action on the password field is handed to
        // LoginEditorActionListener, which is given this fragment.
        binding.passwordInput.setOnEditorActionListener(new LoginEditorActionListener(this));
        final Handler handler = new Handler();

        // An empty set is the default when no usernames were saved, which leaves the suggestion
        // list empty.
        HashSet<String> codes = new HashSet<>();
        SharedPreferences sharedPref = getContext().getSharedPreferences(
                getContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        Set<String> storedCodes = sharedPref.getStringSet(getContext().getString(R.string.usernames_key), codes);
        // The stored codes are copied into an array, so later changes to the preference set do not
        // reach this adapter.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, storedCodes.toArray(new String[storedCodes.size()]));
        binding.clientCodeInput.setAdapter(arrayAdapter);
        binding.clientCodeInput.setThreshold(0);

        // Opening the drop-down on focus gain lists the saved codes without waiting for typing.
        binding.clientCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.clientCodeInput.showDropDown();
                }
            }
        });
        // Each edit revalidates its own field, so errors appear and clear as the user types.
        binding.clientCodeInput.addTextChangedListener(new ValidationTextWatcher(binding.clientCodeInput));
        binding.passwordInput.addTextChangedListener(new ValidationTextWatcher(binding.passwordInput));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.load_login);
        builder.setCancelable(false);
        progressDialog = builder.create();
        // The dialog is shown here only if a login is already in progress (state 2); the view is
        // not attached yet, so isVisible would be false. The poll below dismisses it once the
        // state changes or the fragment is hidden.
        if(SessionManager.instance.getSession().loginState == 2 && !isHidden() && !progressDialog.isShowing())
            progressDialog.show();

        // Keeps the loading dialog up while the login state is 2, checking every second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The poll stops the first time the state is not 2 or the fragment is not visible;
                // dismissing a dialog that is not showing does nothing, so this also covers a
                // dialog that was never shown.
                if(SessionManager.instance.getSession().loginState != 2 || !isVisible()) {
                    progressDialog.dismiss();
                    return;
                }

                handler.postDelayed(this, 1000);
            }
        }, 1000);

        // Time in milliseconds when an activation code was requested, or -1 when none was saved.
        long codeRequestTime = sharedPref.getLong(getContext().getString(R.string.activation_code_key), -1);
        // 24*3600*1000 is one day, 86,400,000 ms; a request saved 2 hours ago gives a limit 22
        // hours ahead, so titleText shows, while the -1 default puts the limit just under one day
        // after the epoch, so the title stays hidden.
        if(codeRequestTime + 24*3600*1000 > System.currentTimeMillis())
            binding.titleText.setVisibility(View.VISIBLE);
        else
            binding.titleText.setVisibility(View.GONE);

        // A boolean resource turns the Facebook login section on or off.
        if(!getResources().getBoolean(R.bool.facebookLoginEnabled))
            binding.facebookLayout.setVisibility(View.GONE);
        else {

            // callbackManager is created only on this branch; with Facebook login disabled it
            // stays null and onActivityResult skips it.
            callbackManager = new CallbackManagerImpl();
            binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            // Registering the fragment brings the login result back to this fragment's
            // onActivityResult, which passes it on to callbackManager.
            binding.facebookLoginButton.setFragment(LoginFragment.this);
            // Callback registration
            binding.facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                // Only success is reported to the host; cancel and errors are ignored.
                @Override
                public void onSuccess(LoginResult loginResult) {
                    listener.onFacebookLogin();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });

            // When the host reports Facebook login as enabled, onFacebookLogin is called right
            // away at view creation, without a button press; onAttach has already set the listener
            // by this point.
            if (listener.isFacebookLoginEnabled()) {
                listener.onFacebookLogin();
            }
        }
    }

    /**
     * Callbacks the host activity must provide; onAttach rejects any other host.
     */
    public interface OnFragmentInteractionListener {
        void onRegisterRequested();

        void openNeedHelp();

        void onFacebookLogin();

        void openResetPassword();

        void onLoginSuccess();

        void onRegistrationRequestedConfirmation();

        boolean isFacebookLoginEnabled();
    }

    /**
     * Revalidates the watched field after each edit, choosing the validator by the view's id; a
     * view with any other id is ignored.
     */
    public class ValidationTextWatcher implements TextWatcher {

        public View view;

        public ValidationTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.client_code:
                    validateUsername();
                    break;
                case R.id.password:
                    validatePassword();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results on to the Facebook callback manager.
        if (callbackManager != null) callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException naming the context when the host does not implement
        // the listener.
        if (context instanceof OnFragmentInteractionListener)
            listener = (OnFragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late callbacks do not reach the old host; every caller null-checks it.
        listener = null;
    }
}
