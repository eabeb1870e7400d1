// Stand-in for the ads SDK's request configuration: -1 marks a setting as unset.
package ads;

public class RequestConfig {
    public int primarySetting = -1;
    public int secondarySetting = -1;
}
