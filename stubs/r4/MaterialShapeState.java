// Stand-in for Material's MaterialShapeDrawable state: the corner interpolation (0 square, 1 as shaped).
package r4;

public final class MaterialShapeState {
    public float interpolation = 1f;
}
