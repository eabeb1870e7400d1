// Stand-in for androidx's GridLayoutManager: tells a RecyclerView how many columns to lay its items
// out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager
{
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount)
    {
        // No check here; androidx throws IllegalArgumentException for a span count below 1.
        this.spanCount = spanCount;
    }
}
