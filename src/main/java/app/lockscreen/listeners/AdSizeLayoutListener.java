/*
 * Sizes and loads the activity's anchored banner once a layout pass has run. The usable width
 * comes from the ad container, or from the window or display while the container still has zero
 * width, and is converted to dp. That width is paired with a height scaled from it, within limits
 * set by the screen height. The resulting size goes onto the ad view before a new request is
 * loaded.
 */
package app.lockscreen.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.syreza.pin.lockscreen.free.PinLockScreenActivity;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.ru;

import adsupport.BannerRequest;
import adsupport.BannerSize;
import adsupport.RequestBuilder;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PinLockScreenActivity activity;

    public AdSizeLayoutListener(PinLockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout fires on many passes; the activity's active flag makes the setup run only
        // on the first.
        if (!this.activity.active) {
            this.activity.active = true;
            this.activity.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            WindowMetrics windowMetrics;
            // Window metrics exist only from API 30. Bounds are used only when the container has
            // no width yet; below API 30 the display's width stands in for them.
            if (Build.VERSION.SDK_INT >= 30) {
                windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            } else {
                windowMetrics = null;
            }
            Rect bounds;
            if (Build.VERSION.SDK_INT >= 30) {
                bounds = windowMetrics.getBounds();
            } else {
                bounds = null;
            }
            float widthPixels;
            float containerWidth = (float) activity.adContainer.getWidth();
            if (containerWidth == (float) 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            } else {
                widthPixels = containerWidth;
            }

            // Example: 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
            int adWidth = (int) (widthPixels / activity.getResources().getDisplayMetrics().density);
            BannerSize size = BannerSize.DEFAULT;
            oy0 client = ru.b;

            Context context;
            if (activity.getApplicationContext() != null) {
                context = activity.getApplicationContext();
            } else {
                context = activity;
            }

            Resources res = context.getResources();
            int screenHeight;
            if (res != null && res.getDisplayMetrics() != null && res.getConfiguration() != null) {
                // Screen height in dp, rounded, so 2200 px at density 2.75 gives 800. A value of
                // -1 marks missing resources and yields BannerSize.INVALID below.
                screenHeight = Math.round((float) res.getDisplayMetrics().heightPixels / res
                        .getDisplayMetrics().density);
            } else {
                screenHeight = -1;
            }

            if (screenHeight == -1) {
                size = BannerSize.INVALID;
            } else {
                // Height scaled from the standard banner sizes, capped at 15% of the screen and at least 50.
                int maxAdHeight = 90;
                int heightCap = Math.min(maxAdHeight, Math.round((float) screenHeight * 0.15F));
                int adHeight;
                // Fixed heights fill the gaps between the scaled bands: 81 for widths 633 to 655
                // and 68 for 433 to 526. Example: width 392 falls into the last band, and
                // 392/320×50 = 61.25 rounds to 61.
                if (adWidth > 655) {
                    adHeight = Math.round((float) adWidth / 728.0F * (float) maxAdHeight);
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    adHeight = Math.round((float) adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = Math.round((float) adWidth / 320.0F * 50.0F);
                }

                // The floor of 50 is applied after the cap, so it wins when 15% of a short screen
                // is smaller: a 300 dp screen caps at 45 but gets 50. With an 800 dp screen the
                // cap is 90, and 61 stays 61.
                adHeight = Math.max(Math.min(adHeight, heightCap), 50);
                size = new BannerSize(adWidth, adHeight);
            }

            size.anchored = true;
            this.activity.adView.setAdSize(size);
            RequestBuilder builder = new RequestBuilder();
            BannerRequest request = new BannerRequest(builder);
            this.activity.adView.loadAd(request);
        }
    }
}
