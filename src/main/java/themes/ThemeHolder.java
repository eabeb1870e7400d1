/*
 * Feeds Constant.backgrounds to a RecyclerView as center-cropped tiles of a fixed size. Every tile
 * gets a MultiActionClickListener of action 4 built on this adapter when it is created. On each
 * bind it gets its drawable and its position as a tag.
 */
package themes;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreza.pin.lockscreen.free.Constant;

import actions.ActivityAction;

import app.lockscreen.listeners.MultiActionClickListener;

/**
 * The theme grid's adapter: one item per background of Constant.backgrounds, each shown at width x
 * height. itemListener holds the grid's activity for MultiActionClickListener 4.
 */
public final class ThemeHolder extends RecyclerView.Adapter
{
    public final int width;
    public final int height;
    public final ActivityAction itemListener;

    public ThemeHolder(int width, int height, ActivityAction itemListener)
    {
        this.width = width;
        this.height = height;
        this.itemListener = itemListener;
    }

    @Override
    public final int getItemCount()
    {
        // The count follows the array, so a drawable added to backgrounds becomes a tile with no
        // change here.
        return Constant.backgrounds.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ImageView imageView = new ImageView(parent.getContext());
        // width and height are pixels, as LayoutParams takes them. CENTER_CROP fills the tile and
        // crops whatever overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(this.width, this.height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is set once per created view, not on each bind: recycled views keep it, and
        // only their tag changes.
        imageView.setOnClickListener(new MultiActionClickListener(4, this));
        return new RecyclerView.ViewHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ImageView imageView = (ImageView) holder.itemView;
        // position indexes backgrounds directly, which stays in range because getItemCount returns
        // the array length.
        imageView.setImageResource(Constant.backgrounds[position]);
        // The click listener reads the chosen index from the tag.
        imageView.setTag(Integer.valueOf(position));
    }
}
