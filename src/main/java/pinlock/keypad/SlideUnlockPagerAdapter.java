/*
 * Two-page pager adapter for the lock screen: page 0 is a PIN pad wired to the host for unlocking,
 * page 1 a slider view with a white unlock caption. Both views are built once in the constructor.
 * instantiateItem adds the stored view, destroyItem removes it, and the view itself serves as the
 * page key.
 */
package pinlock.keypad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.pageradapter.Slide;

import lock.PinLockHost;

import java.util.ArrayList;

public final class SlideUnlockPagerAdapter extends PagerAdapter {

    public final ArrayList pages;

    public SlideUnlockPagerAdapter(Context context, PinLockHost host) {
        
        SliderView sliderView = new SliderView(context);
        
        // The slider layout is inflated with the slider's context and attached before
        // findViewById, because the Slide widget lives in that layout.
        RelativeLayout layout = (RelativeLayout) View.inflate(sliderView.getContext(), R.layout.slider_view, null);
        
        sliderView.addView(layout);
        
        Slide slider = (Slide) sliderView.findViewById(R.id.slide);
        
        String unlockText = context.getString(R.string.slide_unlock);
        slider.setText(unlockText);
        slider.setTextColor(Color.WHITE);
        slider.setTextSize(20);
        
        this.pages = new ArrayList();
        
        PinEntryView pinLayout = new PinEntryView(context);
        pinLayout.digitCount = 0;
        pinLayout.stage = 0;
        pinLayout.resetTask = new ClearPinTask(pinLayout, 1);
        pinLayout.context = context;
        // host must be set before any four-digit entry in lock-screen mode, since the unlock
        // branch reads host.activity.
        pinLayout.host = host;
        pinLayout.initViews();
        
        // List order sets the page positions: the PIN pad at 0, the slider at 1.
        this.pages.add(pinLayout);
        
        this.pages.add(sliderView);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        View view = (View) this.pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
