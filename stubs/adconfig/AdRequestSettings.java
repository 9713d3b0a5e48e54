// Stand-in for the Google Mobile Ads SDK, which is not served here: just enough for the app to run.
package adconfig;

/** Request tags; -1 means unset. */
public final class AdRequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
