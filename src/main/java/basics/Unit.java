/*
 * A single-constant enum whose only value, INSTANCE, carries no data.
 */
package basics;

public enum Unit {
    INSTANCE
}
