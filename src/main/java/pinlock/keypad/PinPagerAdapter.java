/*
 * Pager adapter holding a single PIN pad page, built once in the constructor and reused by
 * instantiateItem. The pad gets no host, so its unlock branch cannot be used from here.
 */
package pinlock.keypad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class PinPagerAdapter extends PagerAdapter {
    public final ArrayList pages;

    public PinPagerAdapter(Context context) {
        this.pages = new ArrayList();
        PinEntryView pinLayout = new PinEntryView(context);
        pinLayout.digitCount = 0;
        pinLayout.stage = 0;
        // resetTask and context are set before initViews, which uses the context and enables
        // four-digit entries that post the task.
        pinLayout.resetTask = new ClearPinTask(pinLayout, 0);
        pinLayout.context = context;
        pinLayout.initViews();
        this.pages.add(pinLayout);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        // The stored view itself is the page key, hence the identity check in isViewFromObject;
        // destroyItem must detach it before it can be added again.
        View view = (View) this.pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
