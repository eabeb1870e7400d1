// Stand-in for androidx's WindowInsetsCompat: passed along; none of its members are read.
package i0;

public final class WindowInsetsCompat {
}
