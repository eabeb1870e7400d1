// Stand-in for androidx's StartActivityForResult contract: the launcher takes a plain Intent and
// its result arrives as an ActivityResult.
package c;

public final class ResultContract {
}
