/*
 * Shows the premium programme screen. onViewCreated looks up the title, subtitle, three points
 * texts, description and button by id, sets fonts from assets and gives the button a rounded
 * accent background. It then sends a PremiumRequest, whose result goes to PremiumInfoCallback
 * together with the fragment, the second points text, title, subtitle, description and button. The
 * first and third points texts get only a font here.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.PremiumLayoutBinding;
import app.api.request.PremiumRequest;
import app.session.SessionManager;
import app.ui.callbacks.PremiumInfoCallback;

import it.obvetro.mylife.R;

public class EneganPremiumFragment extends Fragment {

    public PremiumLayoutBinding binding;

    public EneganPremiumFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enegan_premium_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        TextView premiumTitle = (TextView) view.findViewById(R.id.premium_title);
        TextView premiumSubtitle = (TextView) view.findViewById(R.id.premium_subtitle);
        TextView totalPointsNumber = (TextView) view.findViewById(R.id.total_points_1);
        TextView totalPointsNumber2 = (TextView) view.findViewById(R.id.total_points_2);
        TextView totalPointsNumber3 = (TextView) view.findViewById(R.id.total_points_3);
        TextView premiumDescription = (TextView) view.findViewById(R.id.premium_description);

        // Each font path must exist under assets, because createFromAsset throws if it cannot load
        // the file; the fonts are loaded again every time the view is created.
        Typeface boldTf = Typeface.createFromAsset(getContext().getAssets(), "fonts/PFSquareSansProBold.ttf");
        Typeface regularTf = Typeface.createFromAsset(getContext().getAssets(), "fonts/PFSquareSansProRegular.ttf");
        Typeface novecentoXBoldTf = Typeface.createFromAsset(getContext().getAssets(), "fonts/NovecentoWideBold.otf");

        premiumTitle.setTypeface(novecentoXBoldTf);
        premiumSubtitle.setTypeface(novecentoXBoldTf);
        totalPointsNumber.setTypeface(boldTf);
        totalPointsNumber2.setTypeface(boldTf);
        totalPointsNumber3.setTypeface(boldTf);
        premiumDescription.setTypeface(regularTf);

        Button premiumButton = (Button)view.findViewById(R.id.premium_button);
        // Fill and stroke use the same accent colour, so the one-pixel stroke does not show as a
        // separate border.
        int backgroundColor = getResources().getColor(R.color.colorAccent);
        int strokeColor = getResources().getColor(R.color.colorAccent);
        // GradientDrawable takes this radius in pixels, not dp.
        float cornerRadius = 8;

        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(backgroundColor);
        // A colour of 0 is fully transparent, and in that case no stroke is added.
        if (strokeColor != 0) {
            shape.setStroke(1, strokeColor);
        }
        premiumButton.setBackgroundDrawable(shape);

        PremiumRequest request = new PremiumRequest();
        // Only the second of the three points texts is handed to the callback.
        SessionManager.instance.apiClient.execute(request, new PremiumInfoCallback(this,totalPointsNumber2,premiumTitle,premiumSubtitle,premiumDescription,premiumButton));
    }
}
