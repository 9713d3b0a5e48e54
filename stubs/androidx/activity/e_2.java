// Stand-in for an androidx internal class (its obfuscated name kept), which is not served here.
package androidx.activity;

/** The type of BaseActivity's back-press callback. */
public class e_2 {
}
