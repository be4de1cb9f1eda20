package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user where the client code asked by the registration form is found.
 */
public class ClientCodeInfoDialog extends AlertDialog {

    public ClientCodeInfoDialog(Activity activity) {
        super(activity);
        // Fixed Italian text, not read from resources.
        setTitle("Codice cliente");
        setMessage("Il codice cliente \u00e8 riportato nella prima pagina della bolletta, nei dati del cliente.");
        // A null listener means the button only dismisses the dialog.
        setButton(BUTTON_POSITIVE, "OK", (DialogInterface.OnClickListener) null);
    }
}
