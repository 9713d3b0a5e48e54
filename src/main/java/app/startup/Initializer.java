package app.startup;

import android.content.Context;

import java.util.List;

/** A component that App Startup creates after the components it depends on. */
public interface Initializer {
    Object create(Context context);

    /** The Initializer classes to create first. */
    List dependencies();
}
