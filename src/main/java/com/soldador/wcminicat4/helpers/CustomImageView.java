/*
 * Image view that clips its drawing to a rounded rectangle the size of the view before the normal
 * image drawing runs.
 */
package com.soldador.wcminicat4.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The corner radius is a fixed 100 px on both axes and is not scaled by screen density.
        clipPath.addRoundRect(rect, 100, 100, Path.Direction.CW);
        // Clipping must come before super.onDraw, or the image would draw unclipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
