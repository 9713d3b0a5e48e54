/*
 * Pairs a given MediaCodec CryptoInfo with a newly built CryptoInfo.Pattern in two final fields.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class ll1 {
    public final MediaCodec.CryptoInfo a;
    public final MediaCodec.CryptoInfo.Pattern b;

    public ll1(MediaCodec.CryptoInfo cryptoInfo) {
        this.a = cryptoInfo;
        this.b = compat.ApiCompat.newCryptoPattern();
    }
}
