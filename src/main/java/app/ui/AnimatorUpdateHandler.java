/*
 * One ValueAnimator listener that does one of two jobs, chosen by kind. With 0 it pushes the
 * animated float into the interpolation of the shape drawable held by a BottomSheetBehavior; with
 * any other value it passes the float to a call on a TextInputLayout member. target is cast to the
 * type that kind implies, so the constructor's two arguments must match.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeState;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        // Both branches assume the animator produces Float values; any other value type throws
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) obj).i;
                if (materialShapeDrawable != null) {
                    MaterialShapeState materialShapeState = materialShapeDrawable.i;
                    // An equal value returns early, so m is set and invalidateSelf runs only when
                    // the interpolation actually changes.
                    if (materialShapeState.interpolation != floatValue) {
                        materialShapeState.interpolation = floatValue;
                        materialShapeDrawable.m = true;
                        materialShapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                // A sheet without a drawable in i ignores the update.
                return;
            default:
                ((TextInputLayout) obj).C0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
