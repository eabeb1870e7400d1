// Stand-in for the consent SDK's update failure listener.
package adevents;

public interface AdEventObserver {
    void onAdEvent(AdEventData adEvent);
}
