/*
 * Maps its one unit, SECONDS, to the TimeUnit that Checks.toDuration converts with.
 */
package durations;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
