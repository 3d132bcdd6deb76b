/*
 * Robolectric tests of GIF decoding and frame animation. They cover FullGifAnimationDrawable
 * splitting an asset stream or a file into frames, ImageViewAnimation cycling drawable resources
 * on an ImageView, and GifImageView honouring its skipFrames and repeat attributes and reporting
 * frames through its callback. Each frame is identified by its top-left pixel colour.
 */
package com.drarenix.eboticons.gif;

import static com.drarenix.eboticons.TestSupport.colourOf;
import static com.drarenix.eboticons.TestSupport.colourOfAsset;
import static com.drarenix.eboticons.TestSupport.idle;
import static com.drarenix.eboticons.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.drarenix.eboticons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GifTest {
    /**
     * The three solid colours of splash.gif's frames, in order, as the first test asserts.
     */
    static final int RED = Color.rgb(0xE5, 0x39, 0x35), YELLOW = Color.rgb(0xFD, 0xD8, 0x35), BLUE = Color.rgb(0x1E, 0x88, 0xE5);
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fullGifAnimationDrawableHoldsOneHundredMillisecondFramePerGifFrame() throws Exception {
        FullGifAnimationDrawable splash = new FullGifAnimationDrawable(context.getAssets().open("splash.gif"));
        assertEquals(3, splash.getNumberOfFrames());
        int[] colours = {RED, YELLOW, BLUE};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], colourOf(splash.getFrame(i)));
            assertEquals(100, splash.getDuration(i));
        }

        // The two-frame GIF is copied to a temp file to exercise the File constructor.
        File file = File.createTempFile("bruh", ".gif");
        try (InputStream in = context.getAssets().open("gifs/bruh-caption.gif")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        FullGifAnimationDrawable fromFile = new FullGifAnimationDrawable(file);
        assertEquals(2, fromFile.getNumberOfFrames());
        // The first frame's corner pixel matches the still PNG of the same GIF.
        assertEquals(colourOfAsset("stills/bruh-caption.png"), colourOf(fromFile.getFrame(0)));
        assertNotEquals(colourOf(fromFile.getFrame(0)), colourOf(fromFile.getFrame(1)));
    }

    @Test
    public void imageViewAnimationShowsTheFramesInTurnAndLoopsUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        // Idles so that the view is attached before any frames are set.
        idle();
        Integer[] frames = {R.drawable.ic_home_recent, R.drawable.ic_home_caption, R.drawable.ic_home_all};
        ImageViewAnimation animation = new ImageViewAnimation(view, frames, 10);

        animation.start();
        ArrayList<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // The first sample is taken with no time passed and the others 100 ms apart. Four
            // samples over three frames make the fourth equal the first, which shows the animation
            // wraps around.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 100));
            shown.add(colourOf(view.getDrawable()));
        }
        assertEquals(Arrays.asList(BLUE, Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xFB, 0x8C, 0x00), BLUE), shown);

        animation.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After stop, the view keeps the frame last shown, even after 500 more milliseconds.
        assertEquals(BLUE, colourOf(view.getDrawable()));
    }

    @Test
    public void gifImageViewSkippingFramesEndsAfterOnePassWithoutRepeat() throws Exception {
        // The attributes set skipFrames to 2 and repeat to false, as a layout would.
        GifImageView view = new GifImageView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.skipFrames, "2").addAttribute(R.attr.repeat, "false").build());
        view.setGifStream(context.getAssets().open("splash.gif"));
        final ArrayList<Integer> frames = new ArrayList<>();
        final boolean[] finished = {false};
        view.setAnimationCallback(new GifImageView.GifAnimationCallback() {
            @Override
            public void onFrameFinished(int frameIndex) {
                frames.add(frameIndex);
            }

            @Override
            public void onAnimationFinished() {
                finished[0] = true;
            }
        });

        view.start();
        assertTrue(idleUntil(() -> finished[0]));
        // After the finish callback, two more seconds of idling must add no frames and leave the
        // drawable unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With skipFrames 2 and no repeat, only indices 1 then 0 are reported, and the view ends
        // on YELLOW, the splash's second frame.
        assertEquals(Arrays.asList(1, 0), frames);
        assertEquals(YELLOW, colourOf(view.getDrawable()));
    }
}
