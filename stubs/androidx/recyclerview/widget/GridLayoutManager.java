// Stand-in for androidx's GridLayoutManager: tells a RecyclerView to lay its items out in two
// columns.
package androidx.recyclerview.widget;

public class GridLayoutManager
{
    public final int spanCount = 2;
}
