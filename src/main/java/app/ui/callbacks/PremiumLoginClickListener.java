package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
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
        Fragment fragment = this.fragment;
        String a = null;
        String b = null;
        String c = null;

        String d = Long.valueOf(System.currentTimeMillis()/1000).toString();

        String tmp = "<TOKEN_SALT>"+d;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(tmp.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            c = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            c = "";
        }


        String url = "https://account.example/login_tkn.php?a=<PARAMETRO_A>&b=<PARAMETRO_B>&c=<PARAMETRO_C>";
        url = url.replace("<PARAMETRO_A>", a).replace("<PARAMETRO_B>", b).replace("<PARAMETRO_C>", c);

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        fragment.startActivity(i);

    }
}
