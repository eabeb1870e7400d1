// Stand-in for the ads SDK's ad request builder.
package ads;

public class AdListener {
}
