/*
 * Closes the dialog whose button was clicked.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is accepted but not kept.
     */
    public DismissDialogListener(SelfReadingLightFirstPageFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

    }
}
