// Stand-in for androidx's RecyclerView: a vertical scroll view that lays every item of its adapter
// out in the columns of its GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView
{
    public GridLayoutManager layoutManager;
    public ItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final void setLayoutManager(GridLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    public final void setItemAnimator(ItemAnimator itemAnimator)
    {
        this.itemAnimator = itemAnimator;
    }

    /** Creates and binds a view for each item, in rows of layoutManager.spanCount. */
    public final void setAdapter(Adapter adapter)
    {
        GridLayout grid = new GridLayout(getContext());
        // No layout manager set throws NullPointerException here, while androidx's RecyclerView
        // only skips layout.
        grid.setColumnCount(this.layoutManager.spanCount);
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(holder, i);
            grid.addView(holder.itemView);
        }
        // A second setAdapter call throws, as a ScrollView holds one child; androidx swaps the
        // adapter instead.
        addView(grid);
    }

    /** Makes and fills the item views. */
    public abstract static class Adapter
    {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /** Holds one item's view. */
    public static class ViewHolder
    {
        public final View itemView;

        public ViewHolder(View itemView)
        {
            this.itemView = itemView;
        }
    }

    /** Animates changes to the items. */
    public abstract static class ItemAnimator
    {
    }
}
