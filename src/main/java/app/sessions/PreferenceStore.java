package app.sessions;

import android.content.SharedPreferences;

import java.util.Map;

import preferences.MutablePreferences;
import preferences.PreferenceKey;

/** Keeps preferences in SharedPreferences. */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Replaces what the store holds with the given preferences, which are frozen from then on.
     * Values other than booleans, ints, longs and floats are kept as strings.
     */
    public static void save(PreferenceStore store, MutablePreferences preferences) {
        SharedPreferences.Editor editor = store.sharedPreferences.edit().clear();
        for (Object item : preferences.map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String name = ((PreferenceKey) entry.getKey()).name;
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(name, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(name, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(name, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(name, (Float) value);
            } else {
                editor.putString(name, String.valueOf(value));
            }
        }
        editor.commit();
        preferences.frozen = true;
    }
}
