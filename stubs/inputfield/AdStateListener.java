// Stand-in for an ads SDK listener interface: a marker that AdLoggingListener implements; no callbacks are read.
package inputfield;

public interface AdStateListener {
}
