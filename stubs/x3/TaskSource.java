// Stand-in for Play Core's TaskCompletionSource: owns the task a service call completes.
package x3;

public final class TaskSource {
    public final AdEvent task = new AdEvent();
}
