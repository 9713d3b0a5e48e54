package markers;

/** Names the marker frame that StackTraceRecovery builds. */
public final class CoroutineMarker {
}
