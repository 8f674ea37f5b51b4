package com.google.android.exoplayer2.b;

import android.media.MediaCodec;

import com.google.android.exoplayer2.j.t_2;

/**
 * Holds the encryption parameters of a sample and mirrors them into a platform
 * {@link MediaCodec.CryptoInfo}.
 */
public final class b_2 {

    // Initialization vector.
    public byte[] a;
    // Key.
    public byte[] b;
    // Mode.
    public int c;
    // Number of clear bytes per subsample.
    public int[] d;
    // Number of encrypted bytes per subsample.
    public int[] e;
    // Number of subsamples.
    public int f;
    // Encrypted blocks of the pattern.
    public int g;
    // Clear blocks of the pattern.
    public int h;
    /**
     * Stays null when t_2.a is below 16; a() then returns null and c() never runs.
     */
    private final MediaCodec.CryptoInfo i = t_2.a >= 16 ? b() : null;
    /**
     * Exists only from 24 up and wraps the same CryptoInfo as i.
     */
    private final a_2 j = t_2.a >= 24 ? new a_2(i) : null;

    public void a(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode) {
        this.f = numSubSamples;
        this.d = numBytesOfClearData;
        this.e = numBytesOfEncryptedData;
        this.b = key;
        this.a = iv;
        this.c = mode;
        // Pattern counts reset on every call, so c() always pushes a 0/0 pattern.
        this.g = 0;
        this.h = 0;
        if (t_2.a >= 16) {
            c();
        }
    }

    public MediaCodec.CryptoInfo a() {
        return i;
    }

    private MediaCodec.CryptoInfo b() {
        return new MediaCodec.CryptoInfo();
    }

    /**
     * Arrays pass by reference, so later edits to them show through until the next a(...).
     */
    private void c() {
        i.numSubSamples = f;
        i.numBytesOfClearData = d;
        i.numBytesOfEncryptedData = e;
        i.key = b;
        i.iv = a;
        i.mode = c;
        if (t_2.a >= 24) {
            j.a(g, h);
        }
    }

    private static final class a_2 {

        private final MediaCodec.CryptoInfo a;
        private final MediaCodec.CryptoInfo.Pattern b;

        private a_2(MediaCodec.CryptoInfo cryptoInfo) {
            this.a = cryptoInfo;
            this.b = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        /**
         * One Pattern is reused and re-set on each call.
         */
        private void a(int encryptedBlocks, int clearBlocks) {
            b.set(encryptedBlocks, clearBlocks);
            a.setPattern(b);
        }
    }
}
