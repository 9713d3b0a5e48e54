package app.sessions;

import durations.Duration;

import continuations.Continuation;

/** A source of session settings; each getter gives null for a setting it doesn't hold. */
public interface SessionConfigSource {
    Duration getRestartTimeout();

    Boolean isSessionsEnabled();

    Double getSamplingRate();

    Object fetchRemoteConfigs(Continuation continuation);
}
