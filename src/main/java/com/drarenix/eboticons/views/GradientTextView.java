/*
 * Paints TextView text with a two-color linear gradient whose end points and colors come from
 * GradientTextView styled attributes. init builds the shader from the fields, so it must run after
 * they are read; the code-only constructor leaves all six at 0.
 */
package com.drarenix.eboticons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drarenix.eboticons.R;

public class GradientTextView extends TextView {

    int colorFrom, colorTo;
    int x0, y0, x1, y1;

    public GradientTextView(Context context) {
        super(context);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GradientTextView,
                0, 0);

        // Any missing attribute reads as 0.
        colorFrom = a.getColor(R.styleable.GradientTextView_colorFrom, 0);
        colorTo = a.getColor(R.styleable.GradientTextView_colorTo, 0);
        x0 = a.getInt(R.styleable.GradientTextView_x0, 0);
        y0 = a.getInt(R.styleable.GradientTextView_y0, 0);
        x1 = a.getInt(R.styleable.GradientTextView_x1, 0);
        y1 = a.getInt(R.styleable.GradientTextView_y1, 0);
        a.recycle();
        init();
    }

    private void init() {
        // Positions 0 and 1 put colorFrom at (x0,y0) and colorTo at (x1,y1); CLAMP extends the end
        // colors beyond them, so with x0=0, x1=100 and equal y values, text past x=100 is solid
        // colorTo.
        Shader textShader=new LinearGradient(x0, y0, x1, y1,
                new int[]{colorFrom, colorTo},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        getPaint().setShader(textShader);

        getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
    }
}
