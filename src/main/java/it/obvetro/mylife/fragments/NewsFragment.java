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

/**
 * Shows one NewsItem, passed under the "news" argument key.
 */
public class NewsFragment extends Fragment {
    public NewsItem news;
    public NewsFragmentBinding binding;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // news stays null without arguments. onViewCreated then dereferences news.imageUrl, so
        // callers must supply the argument.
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
        binding.setItem(news);
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Loading happens in steps on the creator so the extra option applies before the target is
        // bound.
        DrawableRequestBuilder<String> creator = Glide.with(getActivity()).load(news.imageUrl);
        creator.centerCrop();
        creator.into(binding.imageView);
    }
}
