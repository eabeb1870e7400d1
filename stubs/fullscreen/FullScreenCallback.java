// Stand-in for the ads SDK's full-screen content callback.
package fullscreen;

public abstract class FullScreenCallback {
    public FullScreenCallback(int type) {
    }

    public abstract void onDismissed();

    public abstract void onFailedToShow();

    public abstract void onShown();
}
