/*
 * Reads session settings from the application's manifest metadata. The constructor fetches the
 * metadata Bundle once. Each getter returns its value only when the key is present and null
 * otherwise, so callers can tell an unset key from a default. Remote fetching does nothing here
 * and completes at once with Unit.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import helpers.Checks;

import durations.Duration;
import durations.DurationUnit;

import basics.Unit;

import continuations.Continuation;

public final class RemoteSessionConfig implements SessionConfigSource {

    public final Bundle metadata;

    public RemoteSessionConfig(Context context) {
        Bundle bundle;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            bundle = applicationInfo.metaData;
            // An app without metadata gets Bundle.EMPTY, so the getters never see a null bundle.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
        } catch (Throwable e) {
            // Any lookup failure, including the checked NameNotFoundException, propagates
            // unchanged out of the constructor.
            throw sneakyThrow(e);
        }
        this.metadata = bundle;
    }

    @Override
    public Duration getRestartTimeout() {
        if (this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
              // The stored int is taken as seconds, so 1800 means thirty minutes. The long from
              // toDuration is then wrapped in a Duration.
              long timeout = Checks.toDuration(
                      this.metadata.getInt("firebase_sessions_sessions_restart_timeout"),
                      DurationUnit.SECONDS);
            return new Duration(timeout);
        }
        return null;
    }

    @Override
    public Boolean isSessionsEnabled() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
          return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        if (this.metadata.containsKey("firebase_sessions_sampling_rate")) {
          return this.metadata.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    @Override
    public Object fetchRemoteConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
