/*
 * Dialog button listener that calls openContactUs on the hosting MainActivity and leaves the
 * dialog itself alone.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;

public class ReturnToMainListener implements DialogInterface.OnClickListener {
    public final SelfReadingFirstPageFragment firstPageFragment;

    public ReturnToMainListener(SelfReadingFirstPageFragment firstPageFragment) {
        this.firstPageFragment = firstPageFragment;
    }

    /**
     * At click time, the fragment's activity must be a non-null MainActivity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MainActivity) firstPageFragment.getActivity()).openContactUs();
    }
}
