/*
 * Connects each social button to a view intent for its page URL from Config, pairing button and
 * URL by array index; nothing else is kept.
 */
package com.drarenix.eboticons.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarenix.eboticons.Config;
import com.drarenix.eboticons.R;

/**
 * One button per social network, each viewing its page.
 */
public class SocialIconsFragment extends BaseFragment {

    @Override
    public String getFragmentName() {
        return "SocialIconsFragment";
    }

    @Override
    public String get_ga_screenName() {
        return "Social Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_social, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both arrays must keep the same length and order: entry i of buttons opens entry i of
        // urls, so the Facebook button views Config.FACEBOOK_URL.
        int[] buttons = {R.id.social_facebook, R.id.social_youtube, R.id.social_instagram, R.id.social_twitter};
        String[] urls = {Config.FACEBOOK_URL, Config.YOUTUBE_URL, Config.INSTAGRAM_URL, Config.TWITTER_URL};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local on each pass so every listener captures the URL of its own
            // pass.
            final String url = urls[i];
            contentView.findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        }
    }
}
