/*
 * Drag callback that lets a bottom sheet move only vertically, between x() and a bound taken from
 * I, T and G. It reports each new top to the sheet through u. On release it picks a target state
 * number and passes it to the sheet's E method, while shouldCaptureView decides whether a drag may
 * start at all. It holds no state of its own: everything is read from or written to the shared
 * BottomSheetBehavior.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import m3.ViewDragCallback;

import androidx.core.math.MathUtils;

public final class SheetDragCallback extends ViewDragCallback {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override // m3.ViewDragCallback
    public final int clampViewPositionHorizontal(View view, int i) {
        // Returning the current left edge pins the view horizontally, whatever offset was
        // proposed.
        return view.getLeft();
    }

    @Override // m3.ViewDragCallback
    public final int clampViewPositionVertical(View view, int i) {
        // The proposed top i is clamped between sheet.x() and getViewVerticalDragRange(); with
        // x()=100 and a range of 900, a proposed 50 becomes 100 and 1000 becomes 900.
        return MathUtils.clamp(i, this.sheet.x(), getViewVerticalDragRange());
    }

    @Override // m3.ViewDragCallback
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
    }

    @Override // m3.ViewDragCallback
    public final void onStateChanged(int i) {
        // Only state 1 is acted on, and the sheet gets C(1) only when K is set.
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.C(1);
            }
        }
    }

    @Override // m3.ViewDragCallback
    public final void onViewPositionChanged(View view, int left, int top) {
        // Only the new top is forwarded; left is ignored because horizontal movement is clamped
        // away.
        this.sheet.u(top);
    }

    @Override // m3.ViewDragCallback
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // 6 is the fallback target whenever none of the branches below picks another state.
        int targetState = 6;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        if (yVelocity < 0.0f) {
            // moving up
            if (bottomSheetBehavior.b) {
                targetState = 3;
            } else {
                int top = view.getTop();
                // Without b, an upward release picks 3 only if the top is at or above E; with E at
                // 400, a top of 300 gives 3 and a top of 500 keeps 6.
                if (top <= bottomSheetBehavior.E) {
                    targetState = 3;
                }
            }
        } else if (bottomSheetBehavior.I && bottomSheetBehavior.D(view, yVelocity)) {
            // A mostly vertical release faster than d picks 5. Otherwise 5 is picked when the top
            // is past the midpoint of x() and T; with x()=100 and T=1000 the midpoint is 550.
            if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > bottomSheetBehavior.d) {
                targetState = 5;
            } else if (view.getTop() > (bottomSheetBehavior.x() + bottomSheetBehavior.T) / 2) {
                targetState = 5;
            } else if (bottomSheetBehavior.b
                    || Math.abs(view.getTop() - bottomSheetBehavior.x()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                // Otherwise 3 is picked when b is set or the top is nearer x() than E; if neither
                // holds, the default 6 stays.
                targetState = 3;
            }
        } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            // moving down
            if (bottomSheetBehavior.b) {
                targetState = 4;
            } else {
                int top = view.getTop();
                // Without b, 4 is picked when the top is at least as close to G as to E, and ties
                // go to 4; for example top 500 with E 400 and G 600 gives 4.
                if (Math.abs(top - bottomSheetBehavior.E) >= Math.abs(top - bottomSheetBehavior.G)) {
                    targetState = 4;
                }
            }
        } else {
            // A zero or mostly horizontal velocity lands here, so the target follows the top's
            // position alone.
            int top = view.getTop();
            if (bottomSheetBehavior.b) {
                // With b, whichever of D and G is nearer wins, and a tie goes to 4.
                if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else {
                int halfOffset = bottomSheetBehavior.E;
                if (top < halfOffset) {
                    // Above E, the top itself is compared with its distance to G, so top 200 with
                    // G 600 picks 3, while top 350 with G 600 keeps 6.
                    if (top < Math.abs(top - bottomSheetBehavior.G)) {
                        targetState = 3;
                    }
                } else if (Math.abs(top - halfOffset) >= Math.abs(top - bottomSheetBehavior.G)) {
                    targetState = 4;
                }
            }
        }
        // This is the single exit: the chosen state, the view and true go to the sheet's E method.
        bottomSheetBehavior.E(targetState, view, true);
    }

    @Override // m3.ViewDragCallback
    public final boolean shouldCaptureView(View view, int i) {
        Reference reference;
        View view2;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // Capture is refused while L is 1 or while a0 is set.
        int state = bottomSheetBehavior.L;
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.a0) {
            return false;
        }
        // When L is 3, Y equals pointer id i and the view held in V can still scroll up, capture
        // is refused. In every other case the drag is captured only if the touched view is the one
        // held in U.
        if (state != 3 || bottomSheetBehavior.Y != i || (reference = bottomSheetBehavior.V) == null || (view2 = (View) reference.get()) == null || !view2.canScrollVertically(-1)) {
            Reference reference2 = bottomSheetBehavior.U;
            if (reference2 != null && reference2.get() == view) {
                return true;
            }
            return false;
        }
        return false;
    }
}
