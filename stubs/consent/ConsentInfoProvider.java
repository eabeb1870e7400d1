// Stand-in for the consent SDK's provider of the consent information.
package consent;

public class ConsentInfoProvider {
    public final ConsentInfo info = new ConsentInfo();

    public ConsentInfo get() {
        return info;
    }
}
