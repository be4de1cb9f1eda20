/*
 * Displays one NewsItem, read from the fragment arguments under the key "news", by binding it to
 * the layout and loading its image from imageUrl with Glide, center-cropped. Links in the content
 * text respond to taps through LinkMovementMethod.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.databinding.NewsFragmentBinding;
import app.model.NewsItem;

import it.obvetro.mylife.R;

public class NewsFragment extends Fragment {
    public NewsItem news;
    public NewsFragmentBinding binding;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // news stays null when no arguments were set, so the fragment must be created with a
        // serializable NewsItem under this key.
        if (getArguments() != null)
            news = (NewsItem) getArguments().getSerializable("news");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item read in onCreate is bound only now, once the view and binding exist.
        binding.setItem(news);
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // centerCrop is set on the request before it is bound to the image view.
        DrawableRequestBuilder<String> loadRequest = Glide.with(getActivity()).load(news.imageUrl);
        loadRequest.centerCrop();
        loadRequest.into(binding.imageView);
    }
}
