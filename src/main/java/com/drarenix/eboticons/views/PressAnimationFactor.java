/*
 * Loads the press and release animations for a chosen scale direction. Each ScaleTypes value maps
 * to one down/up pair of animation resources; both get a fixed 100 ms duration that overrides
 * whatever the resource sets, plus fill-after, so the view holds the pressed scale after
 * scale-down until scale-up replaces it, then holds the final frame until cleared. GlareAnimButton
 * builds a fresh instance per press and reads the two public fields.
 */
package com.drarenix.eboticons.views;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drarenix.eboticons.R;

public class PressAnimationFactor
{
    /**
     * Milliseconds; applied to every animation after loading, so durations in the resources are
     * ignored.
     */
    private static final long DURATION = 100;
    /**
     * Set by the constructor for each of the five ScaleTypes values, since the switch covers all
     * of them.
     */
    public Animation scaleDownAnimation;
    public Animation scaleUpAnimation;

    public PressAnimationFactor(Context c, ScaleTypes scaleType)
    {
        // Each case repeats the same three steps for its own resource pair: load, set DURATION,
        // set fill-after.
        switch (scaleType){
            case ScaleToCenter:
                this.scaleDownAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_center_down);
                this.scaleDownAnimation.setDuration(PressAnimationFactor.DURATION);
                // Without fill-after the button would snap back to full size as soon as the 100 ms
                // scale-down ends, while still held down.
                this.scaleDownAnimation.setFillAfter(true);

                this.scaleUpAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_center_up);
                this.scaleUpAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleUpAnimation.setFillAfter(true);
                break;
            case ScaleToBottom:
                this.scaleDownAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_bottom_down);
                this.scaleDownAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleDownAnimation.setFillAfter(true);

                this.scaleUpAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_bottom_up);
                this.scaleUpAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleUpAnimation.setFillAfter(true);
                break;
            case ScaleToLeft:
                this.scaleDownAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_left_down);
                this.scaleDownAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleDownAnimation.setFillAfter(true);

                this.scaleUpAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_left_up);
                this.scaleUpAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleUpAnimation.setFillAfter(true);
                break;
            case ScaleToRight:
                this.scaleDownAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_right_down);
                this.scaleDownAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleDownAnimation.setFillAfter(true);

                this.scaleUpAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_right_up);
                this.scaleUpAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleUpAnimation.setFillAfter(true);
                break;
            case ScaleToTop:
                this.scaleDownAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_top_down);
                this.scaleDownAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleDownAnimation.setFillAfter(true);

                this.scaleUpAnimation = AnimationUtils.loadAnimation(c, R.anim.anim_button_scale_to_top_up);
                this.scaleUpAnimation.setDuration(PressAnimationFactor.DURATION);
                this.scaleUpAnimation.setFillAfter(true);
                break;
        }
    }
    /**
     * Direction the button shrinks toward; each value picks its own resource pair, and the
     * declaration order has no effect.
     */
    public enum ScaleTypes{
        ScaleToCenter,
        ScaleToRight,
        ScaleToLeft,
        ScaleToTop,
        ScaleToBottom
    }
}
