// Stand-in for androidx's PagerAdapter: the pages that a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter
{
    /** Removes the page object at position from container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Returns the number of pages. */
    public abstract int getCount();

    /** Adds the page at position to container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Tells whether view is the page object. */
    public abstract boolean isViewFromObject(View view, Object object);
}
