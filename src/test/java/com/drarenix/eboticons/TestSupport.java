/*
 * Helpers shared by the Robolectric tests. They step the main looper until a condition holds,
 * sample the top-left pixel of drawables and assets, and walk the app's screens from Home to a
 * grid and from a grid to the pager. openFirstEnabledPage chains openGrid and tapFirst: each step
 * takes the started intent from the previous activity's shadow and builds the next activity from
 * it by hand. assertButtonsInside checks the layout of a list of buttons.
 */
package com.drarenix.eboticons;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarenix.eboticons.activities.phone.GridViewActivity;
import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.ViewPagerActivity;
import com.drarenix.eboticons.models.GifEntry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Shared steps of the tests: waiting on the main looper, reading colours, finding fragments.
 */
public class TestSupport {

    /**
     * Runs the main looper in 50 ms steps, giving background threads 10 ms each, until done holds
     * (at most 1000 steps).
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each step, so a condition that already holds returns at
        // once. The 1000-step cap bounds a wait to about 50 simulated seconds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The real sleep gives background threads time to progress between looper steps, since
            // idleFor advances only the simulated clock.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked again so that callers can assert on a timeout rather than have
        // it pass silently.
        return done.getAsBoolean();
    }

    /** Idles until the view's colours so far satisfy until, and returns each colour it changed to. */
    public static ArrayList<Integer> coloursShown(final ImageView view, final Predicate<List<Integer>> until) throws InterruptedException {
        final ArrayList<Integer> shown = new ArrayList<>();
        idleUntil(() -> {
            // A colour is added only when it differs from the last one recorded, so a frame
            // sampled over several steps counts once. For example, samples RED, RED, YELLOW give
            // [RED, YELLOW]. The Integer is unboxed for the != comparison.
            if (view.getDrawable() != null && (shown.isEmpty() || shown.get(shown.size() - 1) != colourOf(view.getDrawable()))) {
                shown.add(colourOf(view.getDrawable()));
            }
            // until sees the list after each sample, so it can stop on a count or on outside state
            // such as the activity finishing.
            return until.test(shown);
        });
        return shown;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int colourOf(Drawable drawable) {
        // Only pixel (0,0) is read, so each drawable is reduced to one colour. Any drawable other
        // than a BitmapDrawable throws ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    public static int colourOfAsset(String path) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap.getPixel(0, 0);
        }
    }

    public static Fragment pane(FragmentActivity activity) {
        // The fragment currently in root_container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Opens the grid that Home's entry at index starts, and waits until its entries are loaded. */
    public static GridViewActivity openGrid(int homeIndex) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup list = (ViewGroup) home.findViewById(R.id.home_list);
        // Under Robolectric, clicking a Home button only records the started intent, so the grid
        // is then built from that intent.
        list.getChildAt(homeIndex).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class, intent).setup().get();
        // Waits for the grid's loaders to finish, so the adapter holds its entries when this
        // returns.
        idleUntil(() -> !grid.getSupportLoaderManager().hasRunningLoaders());
        return grid;
    }

    /** Taps the grid's first cell whose entry has that isEnabled, and returns its position. */
    public static int tapFirst(GridView gridView, boolean enabled) {
        for (int i = 0; i < gridView.getAdapter().getCount(); i++) {
            if (((GifEntry) gridView.getAdapter().getItem(i)).isEnabled == enabled) {
                // The view is passed as null, and the position doubles as the id.
                gridView.performItemClick(null, i, i);
                return i;
            }
        }
        throw new AssertionError("no entry with isEnabled " + enabled);
    }

    public static String name(long gifId) {
        return ((BaseContext) RuntimeEnvironment.getApplication()).gifResourceMap.get(gifId);
    }

    public static Fragment currentPage(ViewPagerActivity activity) {
        for (Fragment f : pane(activity).getChildFragmentManager().getFragments()) {
            // The current page is the fragment whose user-visible hint is set. Null slots in the
            // fragment list are skipped.
            if (f != null && f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no current page");
    }

    /** Opens the All grid and taps its first enabled cell. */
    public static ActivityController<ViewPagerActivity> openFirstEnabledPage() throws Exception {
        // Index 2 of Home's list opens the All grid.
        GridViewActivity grid = openGrid(2);
        tapFirst((GridView) grid.findViewById(R.id.gridView), true);
        return Robolectric.buildActivity(ViewPagerActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
    }

    /** Checks that each button of the laid-out list lies inside the list's height, tall enough for its icon. */
    public static void assertButtonsInside(ViewGroup list) {
        // Idles first so that layout has run and the bottoms and heights are real.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup button = (ViewGroup) list.getChildAt(i);
            // Each button must end at or above the list's bottom padding.
            assertTrue("button " + i + " ends at " + button.getBottom() + " of " + list.getHeight(), button.getBottom() <= list.getHeight() - list.getPaddingBottom());
            for (int j = 0; j < button.getChildCount(); j++) {
                View child = button.getChildAt(j);
                if (child instanceof TextView) {
                    // Only the left compound drawable, at index 0, is measured against the text
                    // view's height.
                    assertTrue("button " + i + "'s icon is cut", ((TextView) child).getCompoundDrawables()[0].getBounds().height() <= child.getHeight());
                }
            }
        }
    }
}
