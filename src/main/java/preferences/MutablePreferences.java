package preferences;

import java.util.HashMap;
import java.util.Map;

/** Preferences being edited. Once saved they are frozen, and a change fails. */
public final class MutablePreferences {
    public final Map map = new HashMap();
    public boolean frozen;

    public void put(PreferenceKey key, Object value) {
        checkMutable();
        this.map.put(key, value);
    }

    public void checkMutable() {
        if (this.frozen) {
            throw new IllegalStateException("Preferences can't be changed once they are saved.");
        }
    }
}
