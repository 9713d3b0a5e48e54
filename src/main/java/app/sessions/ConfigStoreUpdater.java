/*
 * Implements a two-argument suspend lambda that writes one remote config value into a mutable
 * preferences snapshot, or removes the key when the value is null, then saves the snapshot to the
 * preference store. Key, store and value are fixed at construction. Each invoke copies them into a
 * new instance via create, together with the preferences object, and then runs invokeSuspend at
 * once.
 */
package app.sessions;

import extensions.Extensions;

import preferences.MutablePreferences;
import preferences.PreferenceKey;

import basics.Unit;

import continuations.Continuation;

import suspending.ContinuationImpl;

import functions.Function2;

public final class ConfigStoreUpdater extends ContinuationImpl implements Function2 {
    public final PreferenceStore preferenceStore;
    public final PreferenceKey remoteConfigKey;
    public final Object value;
    /**
     * Set only on the copies made by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;

    public ConfigStoreUpdater(PreferenceKey remoteConfigKey, PreferenceStore preferenceStore, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.remoteConfigKey = remoteConfigKey;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigStoreUpdater updater = new ConfigStoreUpdater(this.remoteConfigKey, this.preferenceStore, this.value, continuation);
        updater.preferences = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ConfigStoreUpdater updater = (ConfigStoreUpdater) create((MutablePreferences) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Extensions.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        if (this.value != null) {
            mutablePreferences.put(this.remoteConfigKey, this.value);
        } else {
            // Removal goes straight to the backing map, so checkMutable is called first as the
            // only mutability check on this path.
            mutablePreferences.checkMutable();
            mutablePreferences.map.remove(this.remoteConfigKey);
        }
        PreferenceStore.save(this.preferenceStore, mutablePreferences);
        return Unit.INSTANCE;
    }
}
