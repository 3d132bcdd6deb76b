/*
 * Wires the four buttons of the More layout once the activity exists: Rate records an analytics
 * click and opens the store page, Contact starts an email, About views a web page, and Follow us
 * opens the social screen.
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
import com.drarenix.eboticons.activities.phone.SocialIconsActivity;
import com.drarenix.eboticons.utils.Utils;

/**
 * Rate, Contact, About and Follow us.
 */
public class MorePageFragment extends BaseFragment {

    @Override
    public String getFragmentName() {
        return "MorePageFragment";
    }

    @Override
    public String get_ga_screenName() {
        return "More Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_more, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        contentView.findViewById(R.id.more_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracked before leaving for the store; MoreTest expects the hit to carry More
                // Screen, this fragment's screen name, and the category Eboticon Rate.
                ga_trackRateClick();
                Utils.openPlayStore(activity, "com.drarenix.eboticons");
            }
        });
        contentView.findViewById(R.id.more_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI lets only email apps handle it.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Config.SUPPORT_EMAIL)));
            }
        });
        contentView.findViewById(R.id.more_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the URL to an app that can view it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.ABOUT_URL)));
            }
        });
        contentView.findViewById(R.id.more_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent to an activity of this app, unlike the other three buttons.
                startActivity(new Intent(getBaseActivity(), SocialIconsActivity.class));
            }
        });
    }
}
