// Stand-in for androidx's PagerAdapter: the pages that a ViewPager shows.
package q1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2
{
    /** Removes the page object from container. */
    public abstract void a(ViewGroup container, Object object);

    /** Returns the number of pages. */
    public abstract int b();

    /** Adds the page at position to container and returns it. */
    public abstract Object c(ViewGroup container, int position);

    /** Tells whether view is the page object. */
    public abstract boolean d(View view, Object object);
}
