/*
 * Draws a button background with a glare image stretched across it. The glare sits in a full-size
 * FrameLayout added during construction; children declared in layout XML are added after the
 * constructor and would cover it, so after layout refreshGlare moves the wrapper to the end of the
 * child list, which draws it on top.
 */
package com.drarenix.eboticons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.utils.Utils;

public class GlareButton extends RelativeLayout {

    private ImageView glareView = null;
    private FrameLayout glareWrapper = null;

    public GlareButton(Context context) {
        super(context);
        init();
    }

    public GlareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.bg_button_base);

        glareWrapper = new FrameLayout(getContext());
        glareWrapper.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        glareView = new ImageView(getContext());
        // Full width, natural height; FIT_XY stretches the drawable to whatever bounds it
        // receives.
        glareView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        glareView.setImageDrawable(getResources().getDrawable(R.drawable.bg_button_glare));
        glareView.setScaleType(ImageView.ScaleType.FIT_XY);

        glareWrapper.addView(glareView);
        addView(glareWrapper);

        Utils.globalLayoutOnce(this, new Utils.OnGlobalLayoutCallback() {
            @Override
            public void onGlobalLayout(ViewGroup view) {
                refreshGlare();
            }
        });
    }

    /**
     * Calling again after adding children at runtime keeps the glare above them; bringChildToFront
     * also requests a new layout.
     */
    public void refreshGlare() {
        if (glareWrapper != null) {
            bringChildToFront(glareWrapper);
        }
    }
}
