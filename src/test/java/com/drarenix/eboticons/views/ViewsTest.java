/*
 * Robolectric tests of the custom views in the home button layout. They cover GlareAnimButton's
 * press and release scaling and when it clicks, PressAnimationFactor's animation pair for each
 * scale type, and the gradient GradientTextView reads from XML. Touches are sent as raw
 * MotionEvents, and animations are advanced by calling getTransformation at chosen times, so each
 * test controls when an animation starts and ends.
 */
package com.drarenix.eboticons.views;

import static com.drarenix.eboticons.TestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import com.drarenix.eboticons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Inflates item_home_button into a bare activity and idles so that the button is attached and
     * laid out.
     */
    static GlareAnimButton homeButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlareAnimButton button = (GlareAnimButton) LayoutInflater.from(activity).inflate(R.layout.item_home_button, null);
        activity.setContentView(button);
        idle();
        return button;
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Both the down time and the event time are now, and (5,5) lies inside the button.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        // Idles so that posted work, such as the click, runs.
        idle();
    }

    @Test
    public void glareAnimButtonScalesOnPressAndReleaseClicksOnceAndSwallowsTouchesWhileReleasing() {
        GlareAnimButton button = homeButton();
        final int[] clicks = {0};
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });

        touch(button, MotionEvent.ACTION_DOWN);
        Animation down = button.getAnimation();
        // The cast asserts that a press starts a ScaleAnimation.
        assertNotNull((ScaleAnimation) down);
        touch(button, MotionEvent.ACTION_UP);
        Animation up = button.getAnimation();
        // Releasing replaces the press animation with a different one, and no click has happened
        // yet.
        assertNotSame(down, up);
        assertEquals(0, clicks[0]);

        // The release animation's first frame: from here until it ends, touches are swallowed.
        up.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        // The swallowed touches left the release animation in place.
        assertSame(up, button.getAnimation());
        idle();
        // One click after idling comes from the first release; the swallowed tap adds none.
        assertEquals(1, clicks[0]);
        // A time one second later ends the release, after which the button holds no animation and
        // takes touches again.
        up.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 1000, new Transformation());
        idle();
        assertNull(button.getAnimation());

        tap(button);
        assertEquals(2, clicks[0]);

        // A cancelled press releases too, without a click.
        touch(button, MotionEvent.ACTION_DOWN);
        down = button.getAnimation();
        // Cancel starts a release animation just as an up does.
        touch(button, MotionEvent.ACTION_CANCEL);
        up = button.getAnimation();
        assertNotSame(down, up);
        // Both frames of the release are driven by hand, at start and one second later, so that it
        // finishes.
        up.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        up.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 1000, new Transformation());
        idle();
        assertNull(button.getAnimation());
        assertEquals(2, clicks[0]);
    }

    @Test
    public void pressAnimationFactorLoadsAPairForEveryScaleType() {
        Context context = homeButton().getContext();
        // Every enum value must yield both a scale-down and a scale-up animation.
        for (PressAnimationFactor.ScaleTypes type : PressAnimationFactor.ScaleTypes.values()) {
            PressAnimationFactor factor = new PressAnimationFactor(context, type);
            assertNotNull(type.name(), factor.scaleDownAnimation);
            assertNotNull(type.name(), factor.scaleUpAnimation);
        }
    }

    @Test
    public void gradientTextViewFromXmlPaintsTheGradientItDeclares() {
        GradientTextView text = (GradientTextView) homeButton().findViewById(R.id.button_text);
        LinearGradient shader = (LinearGradient) text.getPaint().getShader();
        // The gradient's end points are read through LinearGradient's private fields by
        // reflection.
        float[] points = {ReflectionHelpers.getField(shader, "mX0"), ReflectionHelpers.getField(shader, "mY0"),
                ReflectionHelpers.getField(shader, "mX1"), ReflectionHelpers.getField(shader, "mY1")};
        // The gradient is vertical, from y 0 to y 60 at x 0.
        assertArrayEquals(new float[]{0, 0, 0, 60}, points, 0);
        // The colours are held as colour longs and are converted to ARGB ints before comparing.
        long[] colours = ReflectionHelpers.getField(shader, "mColorLongs");
        assertEquals(Color.rgb(0x4A, 0x14, 0x8C), Color.toArgb(colours[0]));
        assertEquals(Color.rgb(0xB7, 0x1C, 0x1C), Color.toArgb(colours[1]));
    }
}
