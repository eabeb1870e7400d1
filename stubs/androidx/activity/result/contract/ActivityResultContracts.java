// Stand-in for androidx's ActivityResultContracts: StartActivityForResult, whose launcher takes a
// plain Intent and whose result arrives as an ActivityResult.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    /**
     * Empty here: no createIntent or parseResult.
     */
    public static final class StartActivityForResult {
    }
}
