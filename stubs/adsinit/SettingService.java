// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.do_;

/** Holds what the app hands to the ads service. */
public final class SettingService {
    public InitListener initListener;
    public do_ delegate;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitListener(InitListener listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setDelegate(do_ delegate) throws RemoteException {
        this.delegate = delegate;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }
}
