/*
 * Acts only while the splash's adManager is still null; once an ad manager exists, it leaves the
 * splash untouched. INVISIBLE, unlike GONE, keeps the gif's space in the layout.
 */
package com.syreza.pin.lockscreen.free;

import android.view.View;

/**
 * The splash's 5-second timeout: when no ad has arrived by then, the Next button shows next_btn
 * and the gif hides, as on a load failure.
 */
public final class SplashTimeoutTask implements Runnable
{
    public final Splash splash;

    public SplashTimeoutTask(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public final void run()
    {
        if (this.splash.adManager == null)
        {
            this.splash.nextButton.setBackgroundResource(R.drawable.next_btn);
            this.splash.splashGif.setVisibility(View.INVISIBLE);
        }
    }
}
