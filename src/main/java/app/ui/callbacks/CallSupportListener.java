/*
 * Opens the phone dialer with a fixed support number when the dialog button is clicked.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;

public class CallSupportListener implements DialogInterface.OnClickListener {

    public final SelfReadingLightFirstPageFragment fragment;

    public CallSupportListener(SelfReadingLightFirstPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // ACTION_DIAL only fills in the number and leaves the user to place the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+"800123456"));
        fragment.startActivity(intent);
    }
}
