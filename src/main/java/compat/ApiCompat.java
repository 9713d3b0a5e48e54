package compat;

import android.media.MediaCodec;

public final class ApiCompat {
    /** A pattern that encrypts and skips no blocks until it is set. */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
