// Stand-in for the gif library's GifImageView: a plain ImageView that shows its src.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    /**
     * A GIF src is shown as a still image here, whereas the library's GifImageView animates it.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
