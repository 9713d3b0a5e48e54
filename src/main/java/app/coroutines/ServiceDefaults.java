package app.coroutines;

public final class ServiceDefaults {
    /** The load priority of the app's own Main dispatcher factory. */
    public static final int PRIORITY = Integer.MAX_VALUE / 2;
}
