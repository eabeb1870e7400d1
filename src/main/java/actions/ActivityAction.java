/*
 * Packs an action number and an activity into one Runnable so a single class can serve several
 * callbacks. Only action 3 does anything when run: it builds a SplashAdLoader on the activity and
 * calls handleLoadError(null) on it. Any other action, 4 included, returns at once.
 */
package actions;

import com.syreza.pin.lockscreen.free.Splash;

import app.lockscreen.listeners.SplashAdLoader;

/**
 * Holds an activity for one action. Action 3 is the splash's consent success listener: it starts
 * ads when consent allows. Action 4 is the theme grid's listener and only holds the activity.
 */
public final class ActivityAction implements Runnable
{
    public final int action;
    public final Object activity;

    public ActivityAction(int action, Object activity)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (this.action == 3)
        {
            // The activity is cast to Splash here, so for action 3 it must be a Splash or a
            // ClassCastException is thrown.
            new SplashAdLoader((Splash) this.activity).handleLoadError(null);
        }
    }
}
