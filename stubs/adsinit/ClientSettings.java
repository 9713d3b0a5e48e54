// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Map flags = new HashMap();
}
