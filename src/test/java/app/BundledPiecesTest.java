/*
 * Robolectric tests for the support pieces: startup discovery from provider meta-data, session
 * settings from manifest meta-data and SharedPreferences, config-fetch errors, Main dispatcher
 * choice by priority, service loading and continuation delivery. The static created list and the
 * StartupInitializer singleton carry over between tests, so the test that relies on them resets
 * them first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Looper;

import app.coroutines.AndroidDispatcherFactory;
import app.coroutines.MainDispatcherFactory;
import app.coroutines.MainDispatcherLoader;
import app.coroutines.ResumableContinuation;
import app.coroutines.ServiceProviders;
import app.coroutines.StackTraceRecovery;
import app.sessions.ConfigFetchErrorHandler;
import app.sessions.ConfigStoreUpdater;
import app.sessions.PreferenceStore;
import app.sessions.RemoteSessionConfig;
import app.startup.InitializationProvider;
import app.startup.Initializer;
import app.startup.StartupInitializer;

import basics.Result;

import com.google.android.gms.internal.ads.ll1;

import dispatchers.MainCoroutineDispatcher;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import preferences.MutablePreferences;
import preferences.PreferenceKey;

import suspending.SuspendingContinuation;

@RunWith(RobolectricTestRunner.class)
public class BundledPiecesTest {
    /**
     * Static so that initializers made by the framework, not by the test, can record the order in
     * which they were created.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Depends on Second, so Second must be created first.
     */
    public static class First implements Initializer {
        public Object create(Context context) {
            created.add("First");
            return "first";
        }

        public List dependencies() {
            return Collections.singletonList(Second.class);
        }
    }

    public static class Second implements Initializer {
        public Object create(Context context) {
            created.add("Second");
            return "second";
        }

        public List dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Lists itself as its own dependency, the smallest possible cycle.
     */
    public static class Cyclic implements Initializer {
        public Object create(Context context) {
            return "cyclic";
        }

        public List dependencies() {
            return Collections.singletonList(Cyclic.class);
        }
    }

    /**
     * Priority 0 is far below ServiceDefaults.PRIORITY (Integer.MAX_VALUE / 2 = 1073741823). Its
     * dispatcher has a null Handler, so the main-dispatcher test fails if this factory wins.
     */
    public static class LowPriorityFactory implements MainDispatcherFactory {
        public int getLoadPriority() {
            return 0;
        }

        public MainCoroutineDispatcher createDispatcher(List allFactories) {
            return new AndroidDispatcherFactory.HandlerDispatcher(null);
        }

        public void onCreateFailed() {
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric's mutable package info: editing its provider and application meta-data changes
     * what PackageManager reports.
     */
    static PackageInfo packageInfo() {
        return shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName());
    }

    static Bundle startup(String... names) {
        // Each class name maps to "androidx.startup", the meta-data value that marks an App
        // Startup component.
        Bundle bundle = new Bundle();
        for (String name : names) {
            bundle.putString(name, "androidx.startup");
        }
        return bundle;
    }

    @Test
    public void providerStartsEachComponentOnceDependenciesFirst() {
        // Expects the first declared provider to be InitializationProvider, whose onCreate reads
        // this meta-data.
        packageInfo().providers[0].metaData = startup(First.class.getName(), Second.class.getName());
        // Dropping the singleton makes onCreate build a fresh StartupInitializer and not reuse one
        // from another test.
        StartupInitializer.instance = null;
        created.clear();
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Both classes are listed, yet each is created once, and Second comes before First because
        // First depends on it.
        assertEquals(Arrays.asList("Second", "First"), created);
        assertEquals("first", StartupInitializer.instance.initializedComponents.get(First.class));
    }

    @Test
    public void startupFailsOnACycleOrAnUnknownClass() {
        StartupInitializer startup = new StartupInitializer(context());
        RuntimeException cycle = assertThrows(RuntimeException.class,
                () -> startup.discoverComponents(startup(Cyclic.class.getName())));
        assertTrue(cycle.getCause().getMessage().contains("Cycle detected"));
        RuntimeException unknown = assertThrows(RuntimeException.class,
                () -> startup.discoverComponents(startup("no.such.Component")));
        // An unloadable class name is expected to surface as a RuntimeException caused by
        // ClassNotFoundException.
        assertTrue(unknown.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void sessionSettingsComeFromManifestMetaData() {
        Bundle metaData = new Bundle();
        // 1800 seconds is 1800 × 1000 = 1,800,000 milliseconds, the value asserted below.
        metaData.putInt("firebase_sessions_sessions_restart_timeout", 1800);
        metaData.putBoolean("firebase_sessions_enabled", false);
        packageInfo().applicationInfo.metaData = metaData;
        RemoteSessionConfig config = new RemoteSessionConfig(context());
        assertEquals(1_800_000L, config.getRestartTimeout().milliseconds);
        assertFalse(config.isSessionsEnabled());
        // No sampling-rate entry was put, so the getter gives null, as SessionConfigSource
        // requires for a setting it doesn't hold.
        assertNull(config.getSamplingRate());
    }

    @Test
    public void settingsUpdateStoresOrRemovesAndSaves() {
        SharedPreferences shared = context().getSharedPreferences("sessions", Context.MODE_PRIVATE);
        PreferenceStore store = new PreferenceStore(shared);
        PreferenceKey key = new PreferenceKey("sampling_rate");
        MutablePreferences saved = new MutablePreferences();
        // Expected to store through PreferenceStore.save. A Double is none of the typed cases, so
        // it is written as the string "0.5", and save then sets frozen on saved.
        new ConfigStoreUpdater(key, store, 0.5, null).invoke(saved, null);
        assertEquals("0.5", shared.getString("sampling_rate", null));
        // saved is frozen now, so a further put fails in checkMutable.
        assertThrows(IllegalStateException.class, () -> new ConfigStoreUpdater(key, store, 1.0, null).invoke(saved, null));

        MutablePreferences edited = new MutablePreferences();
        edited.put(key, 0.5);
        // A null value drops the key, and save clears the editor before writing, so the stored
        // entry disappears too.
        new ConfigStoreUpdater(key, store, null, null).invoke(edited, null);
        assertFalse(shared.contains("sampling_rate"));
        assertThrows(IllegalStateException.class, () -> new ConfigStoreUpdater(key, store, null, null).invoke(edited, null));
    }

    @Test
    public void fetchErrorIsLoggedAndAFailureIsHandedOn() {
        // Runs the body directly with an error message and no continuation; it is expected to log
        // under SessionConfigFetcher.
        new ConfigFetchErrorHandler(2, null).invoke("timeout", null);
        assertEquals("Error failing to fetch the remote configs: timeout",
                ShadowLog.getLogsForTag("SessionConfigFetcher").get(0).msg);

        List<Object> outcomes = new ArrayList<>();
        Exception failure = new Exception("cancelled");
        // create binds a completion that collects outcomes; a failure should reach it without a
        // second log line.
        new ConfigFetchErrorHandler(2, null).create("x", outcomes::add).resumeWith(Extensions.createFailure(failure));
        // assertSame requires the very exception object, not a wrapper or a copy.
        assertSame(failure, Result.exceptionOrNull(outcomes.get(0)));
        assertEquals(1, ShadowLog.getLogsForTag("SessionConfigFetcher").size());
    }

    @Test
    public void mainDispatcherComesFromTheHighestPriorityFactory() {
        // LowPriorityFactory also returns a HandlerDispatcher, but its Handler is null, so
        // getLooper below would throw if it had won.
        AndroidDispatcherFactory.HandlerDispatcher main = (AndroidDispatcherFactory.HandlerDispatcher) MainDispatcherLoader.mainDispatcher;
        assertSame(Looper.getMainLooper(), main.handler.getLooper());
    }

    @Test
    public void serviceProvidersAreReadOnceIntoTheCollection() {
        // Exactly two providers are expected: the app's factory and this test's
        // LowPriorityFactory.
        assertEquals(2, ServiceProviders.services.size());
        assertTrue(ServiceProviders.services.stream().anyMatch(p -> p instanceof AndroidDispatcherFactory));
        assertTrue(ServiceProviders.services.stream().anyMatch(p -> p instanceof LowPriorityFactory));
    }

    @Test
    public void resumableContinuationDeliversValuesAndFailures() {
        List<Object> received = new ArrayList<>();
        // List.add stands in for resumeWith and records each outcome in order.
        SuspendingContinuation delegate = received::add;
        ResumableContinuation continuation = new ResumableContinuation(delegate, null);
        continuation.resumeDispatched("value");
        Exception failure = new Exception("failed");
        // The failure must arrive as a Failure holding the same exception, so exceptionOrNull
        // returns it.
        continuation.resumeDirect(Extensions.createFailure(failure));
        assertEquals("value", received.get(0));
        assertSame(failure, Result.exceptionOrNull(received.get(1)));
    }

    @Test
    public void stackTraceRecoveryStartsInModeZero() {
        assertEquals(0, StackTraceRecovery.recoveryMode);
    }

    @Test
    public void cryptoHolderKeepsTheInfoAndMakesItsOwnPattern() {
        MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
        ll1 first = new ll1(info);
        assertSame(info, first.a);
        assertNotNull(first.b);
        // == compares identity, so the two instances' b fields must be different objects.
        assertFalse(first.b == new ll1(info).b);
    }
}
