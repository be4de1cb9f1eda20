package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertController;

import a.c.l.a.i_2;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import common.mobile.ui.util.StringUtils;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.SelfReadingTabletFragment;

public class TabletReadingCallback implements ResultHandler {

    public final SelfReadingTabletFragment tabletFragment;
    public final i_2 dialog;

    public TabletReadingCallback(SelfReadingTabletFragment tabletReadingFragment, i_2 dialog) {
        this.tabletFragment = tabletReadingFragment;
        this.dialog = dialog;
    }

    @Override
    public void onResult(Request request, ApiException error) {
        dialog.dismiss();
        if (tabletFragment.getActivity() != null) {
            if (error == null) {

                i_2.a_2 builder = new i_2.a_2(tabletFragment.getActivity());
                AlertController.b_2 params = builder.a_5;

                params.f = "La sua autolettura è stata inviata correttamente";
                params.g = "OK";
                params.h = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        SelfReadingTabletFragment.resetFormAndGoHome(tabletFragment);


                    }
                };
                params.l = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                    }
                };


                Dialog dialog = builder.a();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            } else {
                if (error.message.equals("success")) {

                    i_2.a_2 builder = new i_2.a_2(tabletFragment.getActivity());
                    AlertController.b_2 params = builder.a_5;

                    params.f = "La sua autolettura è stata inviata correttamente";
                    params.g = "OK";
                    params.h = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            SelfReadingTabletFragment.resetFormAndGoHome(tabletFragment);

                        }
                    };
                    params.l = new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                        }
                    };

                    Dialog dialog = builder.a();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                }else{

                    StringUtils.showMessage((MainActivity) tabletFragment.getActivity(), "La sua autolettura non è stata elaborata correttamente, controlla che i campi non siano vuoti.", 0);
                }
            }
        }
    }
}
