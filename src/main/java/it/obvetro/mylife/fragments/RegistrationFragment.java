/*
 * Registration form screen whose host activity must act as a RegistrationListener. It binds itself
 * to the inflated layout, shows a privacy-notice sentence with a tappable link, and opens an info
 * dialog for the client code field. When the boolean resource enables Facebook login, one of two
 * paths runs. If the listener reports Facebook login as already enabled, name and email are
 * prefilled from a Graph "me" request. Otherwise a login button is shown, and a successful login
 * triggers the same kind of request, handled by FacebookProfileCallback. Activity results are
 * routed to the CallbackManager so the button receives its login result.
 */
package it.obvetro.mylife.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.GraphResponse;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;

import app.databinding.ConfirmationFormBinding;
import app.databinding.RegistrationFragmentBinding;
import app.dialogs.ClientCodeInfoDialog;
import app.ui.callbacks.FacebookProfileCallback;

import it.obvetro.mylife.R;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters: onAttach sets listener, onCreateView sets binding, and onViewCreated
 * reads both. Both fields are null before those calls, and listener returns to null after
 * onDetach.
 */
public class RegistrationFragment extends FormFragment {

    public RegistrationListener listener;
    public RegistrationFragmentBinding binding;
    /**
     * Stays null unless the login-button branch of onViewCreated runs; the button's callback is
     * registered on this instance.
     */
    public CallbackManager callbackManager = null;

    /**
     * Forwards every activity result to the Facebook callback manager; it is created only when the
     * login button is shown, so it stays null otherwise and this call would throw.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a RuntimeException
        // instead of on a later listener call.
        if (context instanceof RegistrationListener) {
            listener = (RegistrationListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the detached activity; code
        // reaching listener after this finds null.
        listener = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the fragment to the layout's data-binding variable so layout expressions can reach
        // it.
        binding.setFragment(this);

        // Builds an HTML sentence whose anchor href is the privacy_agreement_url resource; for a
        // URL value U the string ends with <a href="U">clicca per leggere</a>).
        StringBuilder sb = new StringBuilder();
        sb.append("Ho preso visione dell'informativa in materia di trattamento dei dati personali (<a href=\"");
        sb.append(getResources().getString(R.string.privacy_agreement_url));
        sb.append("\">clicca per leggere</a>).");
        String privacyHtml = sb.toString();

        // Html.fromHtml without flags is deprecated on newer API levels, which is what the
        // SuppressWarnings on this method covers.
        binding.privacyAgreement.setText(Html.fromHtml(privacyHtml));

        // Without LinkMovementMethod the anchor renders as styled text but taps do not open the
        // link.
        binding.privacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        binding.infoClientCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClientCodeInfoDialog(getActivity()).show();
            }
        });
        // Facebook login
        if (getResources().getBoolean(R.bool.facebookLoginEnabled)) {
            // Asks for public_profile and email; the else branch sets the same permissions again
            // before registering its callback.
            binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            // The listener picks the path: true prefills the form straight away from the current
            // session, false shows the login button.
            if (listener.isFacebookLoginEnabled()) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // fills the form with the Facebook profile data
                GraphRequest.GraphJSONObjectCallback callback = new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // getString throws JSONException when a key is missing, for example email
                        // when that permission was not granted. Fields set before the missing one
                        // keep their new text and the later ones stay unchanged.
                        try {
                            binding.firstName.setText(object.getString("first_name"));
                            binding.lastName.setText(object.getString("last_name"));
                            binding.email.setText(object.getString("email"));
                            binding.emailConfirmation.setText(object.getString("email"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };

                GraphRequest request = GraphRequest.newMeRequest(accessToken, callback);
                Bundle parameters = new Bundle();
                // The fields parameter limits the response to these four values, which include
                // every key read in onCompleted.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                // The request runs asynchronously, so the form is filled some time after
                // onViewCreated has returned.
                request.executeAsync();
            } else {
                binding.layoutFacebookLogin.setVisibility(View.VISIBLE);
                // Created before registerCallback so that onActivityResult has a manager to
                // forward to when the login activity returns.
                callbackManager = CallbackManager.Factory.create();
                binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
                // Starting the login from this fragment brings its result back through this
                // fragment's onActivityResult.
                binding.facebookLoginButton.setFragment(this);
                binding.facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Reads the SDK's current token, which the successful login has just set.
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // FacebookProfileCallback receives the fragment and takes the place of the
                        // inline callback used in the other branch.
                        FacebookProfileCallback callback = new FacebookProfileCallback(RegistrationFragment.this);
                        GraphRequest request = GraphRequest.newMeRequest(accessToken, callback);
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,first_name,last_name,email");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    // Errors and cancellation do nothing: the button stays visible and the form
                    // keeps whatever the user typed.
                    @Override
                    public void onError(FacebookException e) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            // With the feature off in resources, the Facebook section is removed from the layout
            // and callbackManager stays null.
            binding.layoutFacebookLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Nested confirmation screen with the same attach, inflate and detach pattern as the outer
     * class, binding itself to the confirmation layout.
     */
    public static class ConfirmationFragment extends FormFragment {

        public RegistrationListener listener;
        public ConfirmationFormBinding binding;
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof RegistrationListener) {
                listener = (RegistrationListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_confirmation, container, false);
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
            binding.setConfirmationFragment(this);
        }
    }

    /**
     * A host implementing this must also implement the login fragment's listener, which is where
     * isFacebookLoginEnabled comes from.
     */
    public interface RegistrationListener extends LoginFragment.OnFragmentInteractionListener {
        public void onRegistrationRequested();
    }

}
