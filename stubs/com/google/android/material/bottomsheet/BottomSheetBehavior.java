// Stand-in for Material's BottomSheetBehavior: the sheet's state, offsets and flags that
// SheetDragCallback, SheetSavedState and AnimatorUpdateHandler read, and the moves they ask for.
// States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** Current state. */
    public int L = 4;
    /** Peek height. */
    public int e;
    /** Fit to contents: expanded sits at D, with no half-expanded stop between. */
    public boolean b = true;
    /** Hideable. */
    public boolean I;
    /** Skip collapsed: a hideable sheet hides rather than collapses. */
    public boolean J;
    /** Draggable. */
    public boolean K = true;
    /** Touching a scrolling child. */
    public boolean a0;
    /** Fit-to-contents, half-expanded and collapsed top offsets, and the parent's height. */
    public int D;
    public int E;
    public int G;
    public int T;
    /** Active pointer id. */
    public int Y;
    /** Velocity above which a downward release hides the sheet. */
    public int d;
    /** The sheet's view and its nested scrolling child. */
    public WeakReference<View> U;
    public WeakReference<View> V;
    /** The sheet's background, or null. */
    public MaterialShapeDrawable i;

    /** Top offset when expanded: D when fitting the contents, else the parent's top. */
    public final int x() {
        // Returns a fixed 0 when not fitting contents; Material uses its expanded offset there.
        return b ? D : 0;
    }

    /** Sets the state. */
    public final void C(int state) {
        L = state;
    }

    /** Moves the view to the top offset of the state and enters it. */
    public final void E(int state, View view, boolean released) {
        int top = state == 3 ? x() : state == 5 ? T : state == 6 ? E : G;
        // Jumps straight to the offset and state; Material animates there through the settling
        // state first.
        view.offsetTopAndBottom(top - view.getTop());
        C(state);
    }

    /**
     * Whether a release hides the sheet: always when collapsed is skipped; otherwise when the sheet,
     * at or below the collapsed offset, would travel more than half the peek height past it.
     */
    public final boolean D(View view, float yVelocity) {
        if (J) {
            return true;
        }
        if (view.getTop() < G) {
            return false;
        }
        return Math.abs(view.getTop() + yVelocity * 0.1f - G) / e > 0.5f;
    }

    /** Reports the sheet's new top to slide callbacks; none are registered here. */
    public final void u(int top) {
    }
}
