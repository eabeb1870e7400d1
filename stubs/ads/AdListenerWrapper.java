// Stand-in for the ads SDK's ad request, made from its builder.
package ads;

public class AdListenerWrapper {
    public final AdListener builder;

    public AdListenerWrapper(AdListener builder) {
        this.builder = builder;
    }
}
