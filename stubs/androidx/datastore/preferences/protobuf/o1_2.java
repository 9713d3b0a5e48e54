// Stand-in for an androidx internal class (its obfuscated name kept), which is not served here.
package androidx.datastore.preferences.protobuf;

/** An unchecked wrapper of a startup failure. */
public class o1_2 extends RuntimeException {
    public o1_2(Throwable cause) {
        super(cause);
    }
}
