/*
 * Robolectric tests of the More screen and the social screen reached from it: each button's label,
 * the intent it starts, and the analytics hit of Rate. Both screens are reached by tapping through
 * from home, as a user would.
 */
package com.drarenix.eboticons;

import static com.drarenix.eboticons.TestSupport.assertButtonsInside;
import static com.drarenix.eboticons.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.MorePageActivity;
import com.drarenix.eboticons.activities.phone.SocialIconsActivity;
import com.drarenix.eboticons.views.GlareAnimButton;
import com.drarenix.eboticons.views.GradientTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    static MorePageActivity openMore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.home_list)).getChildAt(4).performClick();
        // Builds the More activity from the intent that the tap queued.
        return Robolectric.buildActivity(MorePageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps the button with that id after checking its word, and returns what it started. */
    static Intent tap(Activity activity, int id, String word) {
        GlareAnimButton button = (GlareAnimButton) activity.findViewById(id);
        GradientTextView text = null;
        // Scans the button's children for its first GradientTextView; the button must contain one
        // for the loop to end.
        for (int i = 0; text == null; i++) {
            if (button.getChildAt(i) instanceof GradientTextView) {
                text = (GradientTextView) button.getChildAt(i);
            }
        }
        assertEquals(word, text.getText().toString());
        button.performClick();
        // Null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreRatesContactsShowsAboutAndFollows() {
        MorePageActivity more = openMore();
        assertButtonsInside((ViewGroup) more.findViewById(R.id.more_rate).getParent());

        Intent rate = tap(more, R.id.more_rate, "Rate");
        assertEquals("market://details?id=com.drarenix.eboticons", rate.getDataString());
        // Only the latest hit is checked, the one Rate just sent; it names More Screen and the
        // category Eboticon Rate.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GoogleAnalytics");
        assertEquals("{&cd=More Screen, &ea=click, &ec=Eboticon Rate, &t=event, &tid=YOUR_GOOGLE_ANALYTICS_ID}", hits.get(hits.size() - 1).msg);

        Intent contact = tap(more, R.id.more_contact, "Contact");
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:" + Config.SUPPORT_EMAIL, contact.getDataString());

        Intent about = tap(more, R.id.more_about, "About");
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals(Config.ABOUT_URL, about.getDataString());

        // Follow us starts SocialIconsActivity by explicit class, checked by its target name.
        assertEquals(SocialIconsActivity.class.getName(), target(tap(more, R.id.more_follow, "Follow us")));
    }

    @Test
    public void socialButtonsViewTheirPages() {
        MorePageActivity more = openMore();
        // Clicked directly, skipping the label check that the first test already does.
        more.findViewById(R.id.more_follow).performClick();
        SocialIconsActivity social = Robolectric.buildActivity(SocialIconsActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        assertButtonsInside((ViewGroup) social.findViewById(R.id.social_facebook).getParent());

        // Same order as the arrays in SocialIconsFragment, so index i pairs id, label and URL.
        int[] ids = {R.id.social_facebook, R.id.social_youtube, R.id.social_instagram, R.id.social_twitter};
        String[] words = {"Facebook", "YouTube", "Instagram", "Twitter"};
        String[] urls = {Config.FACEBOOK_URL, Config.YOUTUBE_URL, Config.INSTAGRAM_URL, Config.TWITTER_URL};
        for (int i = 0; i < ids.length; i++) {
            Intent view = tap(social, ids[i], words[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }
}
