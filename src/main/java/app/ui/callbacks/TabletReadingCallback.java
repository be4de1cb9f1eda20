/*
 * Handles the reply to a self-reading submission from SelfReadingTabletFragment. It dismisses the
 * progress dialog in every case. While the fragment is attached, a success, or an error whose
 * message is "success", opens a confirmation dialog whose OK button calls resetFormAndGoHome. Any
 * other error shows a toast asking the user to check for empty fields.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import android.support.v7.app.AlertDialog;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import common.util.StringUtils;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.SelfReadingTabletFragment;

public class TabletReadingCallback implements ResultHandler {

    public final SelfReadingTabletFragment tabletFragment;
    public final AlertDialog dialog;

    public TabletReadingCallback(SelfReadingTabletFragment tabletReadingFragment, AlertDialog dialog) {
        this.tabletFragment = tabletReadingFragment;
        this.dialog = dialog;
    }

    @Override
    public void onResult(Request request, ApiException error) {
        dialog.dismiss();
        // Without an activity no dialog or toast can be built, so a detached fragment gets no
        // feedback.
        if (tabletFragment.getActivity() != null) {
            if (error == null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(tabletFragment.getActivity());

                builder.setMessage("La sua autolettura è stata inviata correttamente");
                // Only the OK button resets the form and leaves the screen.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        SelfReadingTabletFragment.resetFormAndGoHome(tabletFragment);


                    }
                });
                // The cancel listener does nothing, so a back press closes the dialog and keeps
                // the form as it is.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                    }
                });


                // This local dialog shadows the progress dialog field dismissed above.
                Dialog dialog = builder.create();
                // Touches outside do not close the dialog, which leaves OK and back as the ways
                // out.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            } else {
                // An error whose message is exactly "success" counts as a successful submission
                // and gets the same confirmation dialog.
                if (error.message.equals("success")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(tabletFragment.getActivity());

                    builder.setMessage("La sua autolettura è stata inviata correttamente");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            SelfReadingTabletFragment.resetFormAndGoHome(tabletFragment);

                        }
                    });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                        }
                    });

                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                }else{

                    // Every other error shows this fixed text instead of error.message.
                    StringUtils.showToast((MainActivity) tabletFragment.getActivity(), "La sua autolettura non è stata elaborata correttamente, controlla che i campi non siano vuoti.", Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
