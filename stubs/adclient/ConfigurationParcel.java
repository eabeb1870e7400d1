// Stand-in for the ads SDK's parcel that carries a request configuration to the service.
package adclient;

import ads.RequestConfig;

public class ConfigurationParcel {
    public final RequestConfig config;

    public ConfigurationParcel(RequestConfig config) {
        this.config = config;
    }
}
