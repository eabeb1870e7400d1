package pinlock.keypad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class PinPagerAdapter extends q1.a_2 {
    public final ArrayList pages;

    public PinPagerAdapter(Context context) {
        this.pages = new ArrayList();
        PinEntryView pinLayout = new PinEntryView(context);
        pinLayout.digitCount = 0;
        pinLayout.stage = 0;
        pinLayout.resetTask = new ClearPinTask(pinLayout, 0);
        pinLayout.context = context;
        pinLayout.initViews();
        this.pages.add(pinLayout);
    }

    @Override
    public final void a(ViewGroup container, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public final int b() {
        return this.pages.size();
    }

    @Override
    public final View c(ViewGroup container, int position) {
        View view = (View) this.pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean d(View view, Object object) {
        return view == object;
    }
}
