// Stand-in for androidx's WindowInsetsCompat: passed along, and its insets types' masks.
package androidx.core.view;

public final class WindowInsetsCompat {
    public static final class Type {
        public static int ime() {
            return 8;
        }
    }
}
