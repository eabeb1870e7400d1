// Stand-in for the consent SDK's error that a failed update hands to its failure listener.
package adevents;

public class AdEventData {
}
