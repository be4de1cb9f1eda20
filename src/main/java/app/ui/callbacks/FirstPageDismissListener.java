/*
 * Dialog button listener that only dismisses the dialog that was clicked; the fragment passed to
 * the constructor is not stored.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;

public class FirstPageDismissListener implements DialogInterface.OnClickListener {
    public FirstPageDismissListener(SelfReadingFirstPageFragment firstPageFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
