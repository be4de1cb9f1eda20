/*
 * Handles the result of sending a gas self-reading. It always closes the progress dialog first.
 * Then, while the fragment is attached, it shows a confirmation dialog both on success and when
 * the error message is exactly "success", and it puts any other error in a snackbar. Pressing OK
 * in that dialog clears the reading field and navigates to a new home fragment.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;

import core.app.base.utils.FragmentNavigator;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.HomeFragment;
import it.obvetro.mylife.fragments.SelfReadingGasFragment;

public class SelfReadingResultCallback implements app.request.callback.ResultHandler {
    public final AlertDialog progressDialog;
    public final SelfReadingGasFragment selfReadingGasFragment;

    public SelfReadingResultCallback(SelfReadingGasFragment selfReadingGasFragment, AlertDialog progressDialog) {
        this.selfReadingGasFragment = selfReadingGasFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResult(app.request.model.Request request, app.request.model.ApiException apiException) {
        progressDialog.dismiss();
        // A result that arrives after the fragment detaches only closes the progress dialog.
        if (selfReadingGasFragment.getActivity() != null) {
            if (apiException == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(selfReadingGasFragment.getActivity());
                builder.setMessage("La sua autolettura è stata inviata correttamente");
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clears the reading field before navigating home.
                        selfReadingGasFragment.binding.gasEditText.setText("");
                        FragmentNavigator.instance.navigate(new HomeFragment(), "GOHOME");
                    }
                };
                builder.setPositiveButton("OK", listener);
                // The cancel listener is empty, so cancelling with back closes the dialog without
                // clearing the field or going home; only OK does both.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
                Dialog dialog = builder.create();
                // A tap outside no longer closes the dialog, though back still cancels it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else if (apiException.message.equals("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(selfReadingGasFragment.getActivity());
                builder.setMessage("La sua autolettura è stata inviata correttamente");
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selfReadingGasFragment.binding.gasEditText.setText("");
                        FragmentNavigator.instance.navigate(new HomeFragment(), "GOHOME");
                    }
                };
                builder.setPositiveButton("OK", listener);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                // Every other error message is shown as is in a long snackbar on the activity's
                // root layout.
                Snackbar.make(((MainActivity) selfReadingGasFragment.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
