// Stand-in for androidx's ViewPager: shows one page of its adapter at a time; a sideways swipe
// turns to the next or the previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout
{
    public PagerAdapter adapter;
    public int current;
    public Object page;
    public float downX;
    public float downY;

    public ViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Sets the pages and shows the first one. */
    public final void setAdapter(PagerAdapter adapter)
    {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /** Shows the page at item, kept within the adapter's pages. */
    public final void setCurrentItem(int item)
    {
        if (this.page != null)
        {
            // Only one page exists at a time here, while androidx by default also keeps one
            // neighbouring page on each side.
            this.adapter.destroyItem(this, this.current, this.page);
        }
        // An empty adapter still gets page 0 instantiated here; androidx adds no page then.
        this.current = Math.max(0, Math.min(item, this.adapter.getCount() - 1));
        this.page = this.adapter.instantiateItem(this, this.current);
    }

    /** Tells whether the gesture has moved sideways past the touch slop, and more than up or down. */
    public final boolean isSideways(MotionEvent event)
    {
        float dx = Math.abs(event.getX() - this.downX);
        return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - this.downY);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            this.downX = event.getX();
            this.downY = event.getY();
        }
        super.dispatchTouchEvent(event);
        // A swipe to the left turns to the next page, a swipe to the right to the previous one.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isSideways(event))
        {
            setCurrentItem(event.getX() < this.downX ? this.current + 1 : this.current - 1);
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Takes a sideways swipe away from the page, so no key under it is clicked.
        return event.getActionMasked() != MotionEvent.ACTION_DOWN && isSideways(event);
    }
}
