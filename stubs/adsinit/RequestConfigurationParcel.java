// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

import adconfig.AdRequestSettings;

public final class RequestConfigurationParcel {
    public final AdRequestSettings settings;

    public RequestConfigurationParcel(AdRequestSettings settings) {
        this.settings = settings;
    }
}
