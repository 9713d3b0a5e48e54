/*
 * Sets up the shared SettingManager once when the Application is created. A check-and-set of
 * initializing under manager.lock lets only the first caller go on, and the rest runs under
 * settingsLock. The manager is connected, given an InitListener and a delegate, and sent a request
 * configuration when a tag is set; initialize then runs on one of two executors or on this thread,
 * chosen by flags.
 */
package com.ralvono.ilyasapps.binarycodetranslator.Helper;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.yu;

import adconfig.AdRequestSettings;

import adsinit.ClientSettings;
import adsinit.InitListener;
import adsinit.InitializeTask;
import adsinit.RequestConfigurationParcel;
import adsinit.SettingManager;
import adsinit.SettingService;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SettingManager manager = SettingManager.getInstance();
        synchronized (manager.lock) {
            // The flag is set inside the same lock as this check, so two threads cannot both pass
            // it.
            if (manager.initializing || manager.initialized) {
                return;
            }
            manager.initializing = true;
        }
        synchronized (manager.settingsLock) {
            try {
                manager.connect(this);
                ((SettingService) manager.service).setInitListener(new InitListener(manager));
                ((SettingService) manager.service).setDelegate(new do_());
                AdRequestSettings configuration = (AdRequestSettings) manager.requestSettings;
                // The parcel is sent only when childDirectedTag or underAgeTag is other than -1.
                if (configuration.childDirectedTag != -1 || configuration.underAgeTag != -1) {
                    try {
                        ((SettingService) manager.service).setRequestConfiguration(new RequestConfigurationParcel(configuration));
                    } catch (RemoteException e) {
                        yu.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e2) {
                yu.h("MobileAdsSettingManager initialization failed", e2);
            }
            // A RemoteException from connecting is caught above, so this step and the initialize
            // choice still run.
            ih.a(this);
            // Both offloaded paths also need the ih.J9 flag; this condition is tested first, so
            // when both ki values are true the task with argument 0 goes to su.a.
            if (((Boolean) ki.a.k()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(ih.J9)).booleanValue()) {
                yu.b("Initializing on bg thread");
                su.a.execute(new InitializeTask(manager, this, 0));
            } else if (((Boolean) ki.b.k()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(ih.J9)).booleanValue()) {
                su.b.execute(new InitializeTask(manager, this, 1));
            } else {
                yu.b("Initializing on calling thread");
                manager.initialize(this);
            }
        }
    }
}
