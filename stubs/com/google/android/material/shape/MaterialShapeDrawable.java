// Stand-in for Material's MaterialShapeDrawable: a background drawable whose shape state holds the
// corner interpolation; m marks the shape for rebuilding on the next draw.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeState i = new MaterialShapeState();
    public boolean m;

    /** Draws nothing: no shape is rendered here. */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
