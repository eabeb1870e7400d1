// Stand-in for the consent SDK's request parameters: plain fields the caller fills in.
package params;

public class ConsentParams {
    public boolean flag;
    public String id;
    public Object settings;
}
