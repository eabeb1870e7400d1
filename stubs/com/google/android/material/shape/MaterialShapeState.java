// Stand-in for Material's MaterialShapeDrawable state: the corner interpolation (0 square, 1 as shaped).
package com.google.android.material.shape;

public final class MaterialShapeState {
    public float interpolation = 1f;
}
