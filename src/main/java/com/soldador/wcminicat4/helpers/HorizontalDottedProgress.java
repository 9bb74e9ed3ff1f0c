/*
 * Draws a row of white dots with one enlarged dot and redraws it without stopping. Attaching to a
 * window starts an endless 100 ms RedrawAnimation, and each of its steps calls invalidate. A
 * DottedProgressAnimationListener on this view is attached to that animation. onDraw enlarges
 * whichever dot activeIndex points at. activeIndex is public, and this class never changes it.
 */
package com.soldador.wcminicat4.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import app.util.DottedProgressAnimationListener;

public class HorizontalDottedProgress extends View {

    /**
     * Radii are raw pixels, not density-scaled.
     */
    public int dotRadius = 5;
    public int activeRadius = 8;
    public int dotCount = 10;
    /**
     * Defaults to 0, so the first dot is enlarged until something else changes it.
     */
    public int activeIndex;

    /**
     * Exists only to force a redraw on each animation step; it applies no transformation of its
     * own.
     */
    public class RedrawAnimation extends Animation {

        public RedrawAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation
                t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation animation = new RedrawAnimation();
        // The cycle repeats endlessly, so the attached listener gets a repeat event every 100 ms.
        animation.setDuration(100);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new DottedProgressAnimationListener(this));
        startAnimation(animation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is made on every frame, and all dots share it.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Dot centres are 20 px apart at x = 10 + 20 * dot, so dot = 3 gives 70. An activeIndex
        // outside 0..dotCount-1 highlights no dot.
        for (int dot = 0; dot < dotCount; dot++) {
            if (dot == activeIndex) {
                // Every circle is centred at y = activeRadius, the vertical middle of the measured
                // height, so small dots line up with the large one.
                canvas.drawCircle((dot * 20) + 10, activeRadius, activeRadius, paint);
            } else {
                canvas.drawCircle((dot * 20) + 10, activeRadius, dotRadius, paint);
            }
        }
    }

    @Override
    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        // Width fits dotCount dots 20 px apart, whatever the parent asks: 200 px with ten. Height
        // fits the active dot's diameter: 16 px with activeRadius 8.
        setMeasuredDimension(dotCount * 20,
                activeRadius * 2);
    }
}
