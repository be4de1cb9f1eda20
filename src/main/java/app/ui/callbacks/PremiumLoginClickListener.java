/*
 * Opens a login page in the browser with a token built from the current time. The token is the
 * lowercase hex MD5 of a fixed prefix followed by the Unix time in seconds. It replaces the third
 * placeholder of the URL template before the URL is sent in an ACTION_VIEW intent.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import it.obvetro.mylife.fragments.EneganPremiumFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PremiumLoginClickListener implements View.OnClickListener {
    public final EneganPremiumFragment fragment;

    public PremiumLoginClickListener(EneganPremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String a = null;
        String b = null;
        String c = null;

        // Dividing milliseconds by 1000 gives whole seconds, so the token changes once per second.
        String timestamp = Long.valueOf(System.currentTimeMillis()/1000).toString();

        String saltedTimestamp = "<TOKEN_SALT>"+timestamp;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(saltedTimestamp.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and the loop pads it to
                // two digits: byte -1 becomes ff, byte 10 becomes a and then 0a, so the 16 digest
                // bytes give 32 characters.
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                while (hex.length() < 2)
                    hex = "0" + hex;
                hexString.append(hex);
            }
            c = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Without MD5 the token is left empty.
            c = "";
        }


        String url = "https://account.example/login_tkn.php?a=<PARAMETRO_A>&b=<PARAMETRO_B>&c=<PARAMETRO_C>";
        url = url.replace("<PARAMETRO_A>", a).replace("<PARAMETRO_B>", b).replace("<PARAMETRO_C>", c);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        fragment.startActivity(intent);

    }
}
