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
import it.obvetro.mylife.fragments.SelfReadingNewEletricMeter;

public class MeterReadingCallback implements ResultHandler {

    public final SelfReadingNewEletricMeter meterFragment;
    public final i_2 dialog;

    public MeterReadingCallback(SelfReadingNewEletricMeter meterFragment, i_2 dialog) {
        this.meterFragment = meterFragment;
        this.dialog = dialog;
    }

    @Override
    public void onResult(Request request, ApiException error) {
        dialog.dismiss();

        if (meterFragment.getActivity() != null) {
            if (error == null) {

                i_2.a_2 builder = new i_2.a_2(meterFragment.getActivity());
                AlertController.b_2 params = builder.a_5;

                params.f = "La sua autolettura è stata inviata correttamente";
                params.g = "OK";
                params.h = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        SelfReadingNewEletricMeter.clearFields(meterFragment);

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

                    i_2.a_2 builder = new i_2.a_2(meterFragment.getActivity());
                    AlertController.b_2 params = builder.a_5;

                    params.f = "La sua autolettura è stata inviata correttamente";
                    params.g = "OK";
                    params.h = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            SelfReadingNewEletricMeter.clearFields(meterFragment);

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


                }else {


                    StringUtils.showMessage((MainActivity) meterFragment.getActivity(), "La sua autolettura non è stata elaborata correttamente, controlla che i campi non siano vuoti.", 0);



                }
            }
        }

    }
}
