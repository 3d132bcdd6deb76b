/*
 * Adds a press animation to GlareButton: a touch down scales the button using a
 * PressAnimationFactor built for that press, and release or cancel plays the matching scale-up.
 * While the scale-up runs, animationStarted is true and every touch is swallowed, so a new press
 * cannot start mid-release.
 */
package com.drarenix.eboticons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

public class GlareAnimButton extends GlareButton {

    /**
     * Recreated on each ACTION_DOWN; the scale-up on release uses the one from the same press.
     */
    protected PressAnimationFactor animationFactor;
    protected boolean animationStarted = false;

    public GlareAnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports every event as consumed, whatever the inner handler returned, and uses center
     * scaling.
     */
    @Override public boolean onTouchEvent(MotionEvent motionEvent) {
        this.onTouchEvent(motionEvent, PressAnimationFactor.ScaleTypes.ScaleToCenter);
        return true;
    }

    protected boolean onTouchEvent(MotionEvent motionEvent, PressAnimationFactor.ScaleTypes scaleType) {
        boolean res;
        int action = motionEvent.getAction();
        // Swallows the event without passing it to super, so no click or press-state change
        // happens during the release animation.
        if (this.animationStarted) {
            return true;
        } else if (this.isClickable() && this.isEnabled()) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    this.animationFactor = new PressAnimationFactor(this.getContext(), scaleType);
                    this.startAnimationScaleDown(this);
                    // Returning here keeps the DOWN out of the scale-up case below and out of the
                    // second super call.
                    return super.onTouchEvent(motionEvent);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The release animation starts, then super handles UP, which is where the
                    // click happens, or CANCEL, which clicks nothing.
                    this.startAnimationScaleUp(this);
                    break;
            }
            res = super.onTouchEvent(motionEvent);
        } else {
            res = super.onTouchEvent(motionEvent);
        }
        return res;
    }

    protected void startAnimationScaleDown(final View v) {
        v.startAnimation(this.animationFactor.scaleDownAnimation);
    }

    protected void startAnimationScaleUp(final View v) {
        v.startAnimation(animationFactor.scaleUpAnimation);
        // The listener is attached to the shared animation object, replacing any listener set on
        // it before.
        animationFactor.scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                GlareAnimButton.this.animationStarted = true;
            }

            public void onAnimationEnd(Animation animation) {
                GlareAnimButton.this.animationStarted = false;
                // clearAnimation drops the fill-after transform so the view returns to its
                // laid-out size.
                v.clearAnimation();
            }

            public void onAnimationRepeat(Animation animation) {
                GlareAnimButton.this.animationStarted = true;
            }
        });
    }
}
