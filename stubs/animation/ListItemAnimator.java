// Stand-in for androidx's DefaultItemAnimator: the theme grid's items never change, so it has
// nothing to animate.
package animation;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemAnimator extends RecyclerView.ItemAnimator
{
}
