// Stand-in for androidx's ActivityResultCallback: receives a launcher's result (an ActivityResult).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
