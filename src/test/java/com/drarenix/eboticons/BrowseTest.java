/*
 * Robolectric tests of browsing: the home buttons and the screens they start, the size of each
 * grid and the still in a cell, playing and swiping a gif in the pager, and the store offer for a
 * locked cell. Started activities are read back with getNextStartedActivity, which hands out each
 * queued intent once, so every tap is checked right after it is made.
 */
package com.drarenix.eboticons;

import static com.drarenix.eboticons.TestSupport.assertButtonsInside;
import static com.drarenix.eboticons.TestSupport.colourOf;
import static com.drarenix.eboticons.TestSupport.colourOfAsset;
import static com.drarenix.eboticons.TestSupport.coloursShown;
import static com.drarenix.eboticons.TestSupport.currentPage;
import static com.drarenix.eboticons.TestSupport.name;
import static com.drarenix.eboticons.TestSupport.openGrid;
import static com.drarenix.eboticons.TestSupport.idle;
import static com.drarenix.eboticons.TestSupport.tapFirst;
import static com.drarenix.eboticons.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.drarenix.eboticons.activities.phone.GridViewActivity;
import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.MorePageActivity;
import com.drarenix.eboticons.activities.phone.ViewPagerActivity;
import com.drarenix.eboticons.gif.GifImageView;
import com.drarenix.eboticons.models.GifEntry;
import com.drarenix.eboticons.views.GlareAnimButton;
import com.drarenix.eboticons.views.GradientTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void homeListsTheFiveEntriesAndEachOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup list = (ViewGroup) home.findViewById(R.id.home_list);
        String[] labels = {"Recent", "Caption", "All", "No Caption", "More"};
        // Only the first four buttons open a grid; the fifth, More, is checked against
        // MorePageActivity in the else branch.
        String[] gridTypes = {"recent", "cat_caption", "all", "cat_no_caption"};
        assertEquals(labels.length, list.getChildCount());
        assertButtonsInside(list);
        for (int i = 0; i < labels.length; i++) {
            GlareAnimButton button = (GlareAnimButton) list.getChildAt(i);
            GradientTextView text = (GradientTextView) button.findViewById(R.id.button_text);
            assertEquals(labels[i], text.getText().toString());
            // Index 0 is the left drawable, which HomeFragment sets as the icon.
            assertNotNull(text.getCompoundDrawables()[0]);

            button.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (i < gridTypes.length) {
                assertEquals(GridViewActivity.class.getName(), target(started));
                assertEquals(gridTypes[i], started.getStringExtra("gridType"));
            } else {
                assertEquals(MorePageActivity.class.getName(), target(started));
            }
        }
    }

    @Test
    public void eachGridListsItsEntriesWithTheirStills() throws Exception {
        // PermanentCache is a singleton that outlives a test: start with no recents.
        ((BaseContext) RuntimeEnvironment.getApplication()).permanentCache.reset();
        // Expected sizes for openGrid(0) to openGrid(3); the first is 0 because of the reset
        // above, and 47 + 46 = 93.
        int[] expected = {0, 47, 93, 46};
        for (int i = 0; i < expected.length; i++) {
            GridViewActivity grid = openGrid(i);
            GridView gridView = (GridView) grid.findViewById(R.id.gridView);
            assertEquals(expected[i], gridView.getAdapter().getCount());
        }

        GridView gridView = (GridView) openGrid(2).findViewById(R.id.gridView);
        GifEntry entry = (GifEntry) gridView.getAdapter().getItem(5);
        // A null convertView makes the adapter build a fresh cell, whose drawable is compared with
        // the colour of the entry's still asset.
        ImageView cell = (ImageView) gridView.getAdapter().getView(5, null, gridView);
        assertEquals(colourOfAsset("stills/" + name(entry.id) + ".png"), colourOf(cell.getDrawable()));
    }

    @Test
    public void tappingAnEnabledCellOpensThePagerThatPlaysTheGifAndSwipes() throws Exception {
        GridViewActivity grid = openGrid(2);
        GridView gridView = (GridView) grid.findViewById(R.id.gridView);
        // true asks for an enabled cell; the returned position is the one tapped.
        int position = tapFirst(gridView, true);

        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), target(intent));
        ViewPagerActivity pagerActivity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) pagerActivity.findViewById(R.id.vp01_pager);
        assertEquals(position, pager.getCurrentItem());

        Fragment page = currentPage(pagerActivity);
        // Each page gets its GifEntry as the serializable argument gifEntry, which must be the
        // grid item at the tapped position.
        GifEntry entry = (GifEntry) page.getArguments().getSerializable("gifEntry");
        assertEquals(((GifEntry) gridView.getAdapter().getItem(position)).id, entry.id);
        GifImageView gif = (GifImageView) page.getView().findViewById(R.id.vp_item_image);
        // Collects the colours the view shows until there are at least three: the first must be
        // the still, the second a different frame, and the third the first again.
        List<Integer> shown = coloursShown(gif, colours -> colours.size() >= 3);
        assertEquals(colourOfAsset("stills/" + name(entry.id) + ".png"), (int) shown.get(0));
        assertNotEquals(shown.get(0), shown.get(1));
        assertEquals(shown.get(0), shown.get(2));

        // Swipes one page on; idle() lets the pager settle before the new current page is read.
        // The grid must have an item after position.
        pager.setCurrentItem(position + 1);
        idle();
        GifEntry next = (GifEntry) currentPage(pagerActivity).getArguments().getSerializable("gifEntry");
        assertEquals(((GifEntry) gridView.getAdapter().getItem(position + 1)).id, next.id);
    }

    @Test
    public void tappingALockedCellOffersTheStore() throws Exception {
        GridViewActivity grid = openGrid(2);
        GridView gridView = (GridView) grid.findViewById(R.id.gridView);
        // false asks for a locked cell, whose tap shows a dialog instead of starting an activity.
        int position = tapFirst(gridView, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(grid.getString(R.string.label_eboticon_not_available), shadowOf(dialog).getTitle().toString());
        assertEquals(grid.getString(R.string.label_premium_download), shadowOf(dialog).getMessage().toString());
        // Negative dismisses the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(grid).getNextStartedActivity());

        // Taps the same locked cell again for a fresh dialog to test the positive path, which
        // opens the app's store page.
        gridView.performItemClick(null, position, position);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.drarenix.eboticons", store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
