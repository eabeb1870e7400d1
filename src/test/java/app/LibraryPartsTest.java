/*
 * Robolectric tests of library-side parts: the parcelables and SheetSavedState round trips, the
 * swappable suspend processor, SheetDragCallback's clamping, capture and release rules on a
 * BottomSheetBehavior, AnimatorUpdateHandler, and ViewInsetsHolder. JUnit creates a fresh instance
 * for each test, so every test starts from the behaviour the constructor sets up.
 */
package app;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import app.params.Params;
import app.parcel.*;
import app.suspend.*;
import app.ui.*;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.view.*;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.shape.MaterialShapeDrawable;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final BottomSheetBehavior s = new BottomSheetBehavior();
    private final SheetDragCallback cb = new SheetDragCallback(s);
    private final View v = new View(ctx);

    public LibraryPartsTest() {
        // From the assertions below: 100 is the lowest top a drag allows, and 600 the highest
        // unless the sheet is hideable, when 1000 applies. 400 and 500 are the tops the release
        // table compares against.
        s.D = 100;
        s.E = 400;
        s.G = 600;
        s.T = 1000;
        s.d = 500;
    }

    @Test
    public void parcelablesReadBackWhatTheyWrote() {
        // Both objects go into one parcel back to back. Reading them in order checks that each
        // CREATOR stops exactly at its own end, using the size in its header.
        Parcel p = Parcel.obtain();
        new LabeledCount(2, "one").writeToParcel(p, 0);
        new TextPair("k", "v").writeToParcel(p, 0);
        p.setDataPosition(0);
        LabeledCount c = LabeledCount.CREATOR.createFromParcel(p);
        TextPair t = TextPair.CREATOR.createFromParcel(p);
        assertEquals("one 2 k v", c.label + " " + c.count + " " + t.key + " " + t.value);
    }

    @Test
    public void callReturnsWhatTheCurrentProcessorReturns() throws Exception {
        Params params = new Params();
        // From Java a suspend fun takes an extra Continuation parameter, so the lambdas take two
        // arguments.
        Holder holder = new Holder((p, c) -> "old");
        SuspendCallLambda call = new SuspendCallLambda(holder, params);
        // Swapped after the call is built; the result shows the call uses the holder's current
        // processor when it runs.
        holder.setProcessor((p, c) -> p);
        // The new processor returns its params, so assertSame checks they pass through unchanged.
        assertSame(params, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
    }

    @Test
    public void savedStateReadsBackWithAndWithoutClassLoader() {
        s.L = 6;
        s.e = 80;
        s.b = false;
        s.I = s.J = true;
        Parcel p = Parcel.obtain();
        new SheetSavedState(AbsSavedState.EMPTY_STATE, s).writeToParcel(p, 0);
        // Written twice so that each creator path reads its own copy.
        new SheetSavedState(AbsSavedState.EMPTY_STATE, s).writeToParcel(p, 0);
        p.setDataPosition(0);
        // The first copy is read without a class loader and the second with one, in the order they
        // were written.
        for (SheetSavedState r : new SheetSavedState[] {SheetSavedState.CREATOR.createFromParcel(p),
                ((Parcelable.ClassLoaderCreator<SheetSavedState>) SheetSavedState.CREATOR).createFromParcel(p, getClass().getClassLoader())}) {
            assertEquals(AbsSavedState.EMPTY_STATE, r.superState);
            assertEquals("6 80 false true true", r.state + " " + r.peekHeight + " " + r.fitToContents + " " + r.hideable + " " + r.skipCollapsed);
        }
    }

    @Test
    public void dragIsClampedAndCapturesOnlyTheSheet() {
        // The left edge is 20, and horizontal clamping keeps it there whatever is asked, 90
        // included.
        v.layout(20, 300, 40, 320);
        assertEquals(20, cb.clampViewPositionHorizontal(v, 90));
        assertEquals(100, cb.clampViewPositionVertical(v, 50));
        assertEquals(600, cb.clampViewPositionVertical(v, 900));
        // Once hideable, the upper bound on top moves from 600 to 1000.
        s.I = true;
        assertEquals(1000, cb.clampViewPositionVertical(v, 2000));

        // Only the view held in U may be captured; any other view is refused.
        s.U = new WeakReference<>(v);
        assertTrue(cb.shouldCaptureView(v, 0));
        assertFalse(cb.shouldCaptureView(new View(ctx), 0));
        s.a0 = true;
        assertFalse(cb.shouldCaptureView(v, 0));
        s.a0 = false;
        // State 1, dragging in BottomSheetBehavior's constants, also refuses capture.
        s.L = 1;
        assertFalse(cb.shouldCaptureView(v, 0));
        // In state 3 with a nested view that can still scroll, capture is refused for pointer 0
        // but allowed for pointer 1, so the refusal is tied to one pointer id.
        s.L = 3;
        s.V = new WeakReference<>(new View(ctx) {
            @Override
            public boolean canScrollVertically(int direction) {
                return true;
            }
        });
        assertFalse(cb.shouldCaptureView(v, 0));
        assertTrue(cb.shouldCaptureView(v, 1));
    }

    @Test
    public void releaseSettlesInTheStateItsRulesPick() {
        // fitToContents, hideable (and skip collapsed), xVelocity, yVelocity, top, expected state
        int[][] rows = {
            {1, 0, 0, -1, 500, 3}, {0, 0, 0, -1, 400, 3}, {0, 0, 0, -1, 401, 6},
            {0, 1, 0, 600, 200, 5}, {0, 1, 0, 100, 600, 5}, {0, 1, 0, 100, 100, 3}, {1, 1, 0, 100, 450, 3},
            {0, 1, 0, 100, 300, 6}, {1, 0, 0, 100, 300, 4}, {0, 0, 0, 100, 500, 4}, {0, 0, 0, 100, 450, 6},
            {1, 0, 0, 0, 200, 3}, {1, 0, 0, 0, 400, 4}, {0, 0, 0, 0, 100, 3}, {0, 0, 0, 0, 350, 6},
            {0, 0, 0, 0, 500, 4}, {0, 0, 0, 0, 450, 6}, {1, 0, 500, 100, 200, 3}};
        // Expected states use BottomSheetBehavior's constants: 3 expanded, 4 collapsed, 5 hidden,
        // 6 half expanded. For example, an upward release when not fit-to-contents expands at top
        // 400 but settles half expanded at 401. Arrays.toString(r) names the failing row in the
        // message.
        for (int[] r : rows) {
            s.b = r[0] == 1;
            s.I = s.J = r[1] == 1;
            v.layout(0, r[4], 10, r[4] + 10);
            cb.onViewReleased(v, r[2], r[3]);
            assertEquals(Arrays.toString(r), r[5], s.L);
        }
    }

    @Test
    public void animatorSetsShapeInterpolationOrCollapseFraction() {
        int[] redraws = {0};
        s.i = new MaterialShapeDrawable() {
            @Override
            public void invalidateSelf() {
                redraws[0]++;
            }
        };
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setCurrentFraction(.5f);
        AnimatorUpdateHandler h = new AnimatorUpdateHandler(0, s);
        // Two updates at the same fraction give one redraw, so a repeated value does not
        // invalidate again.
        h.onAnimationUpdate(a);
        h.onAnimationUpdate(a);
        assertEquals(.5f, s.i.i.interpolation, 1e-6f);
        assertEquals(1, redraws[0]);

        TextInputLayout t = new TextInputLayout();
        // Action 1 writes the same fraction into t.C0's expansionFraction instead of a shape.
        new AnimatorUpdateHandler(1, t).onAnimationUpdate(a);
        assertEquals(.5f, t.C0.expansionFraction, 1e-6f);
    }

    @Test
    public void insetsMoveTheViewByTheFirstImeFraction() {
        // Only the first animation of type 8, the IME type, counts: 200 × (1 − 0.25) = 150. The
        // 0.9 of type 1 and the later 0.5 are ignored.
        ViewInsetsHolder h = new ViewInsetsHolder(v);
        h.offset = 200;
        h.applyInsets(new WindowInsetsCompat(), Arrays.asList(new WindowInsetsAnimationCompat(1, .9f),
                new WindowInsetsAnimationCompat(8, .25f), new WindowInsetsAnimationCompat(8, .5f)));
        assertEquals(150f, v.getTranslationY(), 0);
    }
}
