package durations;

/** A span of time in whole milliseconds, as made by helpers.Checks.toDuration. */
public final class Duration {
    public final long milliseconds;

    public Duration(long milliseconds) {
        this.milliseconds = milliseconds;
    }
}
