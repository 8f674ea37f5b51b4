package com.google.android.exoplayer2.b;

import android.media.MediaCodec;

import com.google.android.exoplayer2.j.Util;

/**
 * Holds the encryption parameters of a sample and mirrors them into a platform
 * {@link MediaCodec.CryptoInfo}.
 */
public final class CryptoInfo {

    // Initialization vector.
    public byte[] iv;
    // Key.
    public byte[] key;
    // Mode.
    public int mode;
    // Number of clear bytes per subsample.
    public int[] numBytesOfClearData;
    // Number of encrypted bytes per subsample.
    public int[] numBytesOfEncryptedData;
    // Number of subsamples.
    public int numSubSamples;
    // Encrypted blocks of the pattern.
    public int encryptedBlocks;
    // Clear blocks of the pattern.
    public int clearBlocks;
    /**
     * Stays null when Util.SDK_INT is below 16; getFrameworkCryptoInfo() then returns null and updateFrameworkCryptoInfo() never runs.
     */
    private final MediaCodec.CryptoInfo frameworkCryptoInfo = Util.SDK_INT >= 16 ? newFrameworkCryptoInfo() : null;
    /**
     * Exists only from 24 up and wraps the same CryptoInfo as frameworkCryptoInfo.
     */
    private final PatternHolderV24 patternHolder = Util.SDK_INT >= 24 ? new PatternHolderV24(frameworkCryptoInfo) : null;

    /**
     * Stores the arrays by reference, not as copies. On SDK 16 and up the values are mirrored into
     * the platform object straight away.
     */
    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        // Pattern counts reset on every call, so updateFrameworkCryptoInfo() always pushes a 0/0 pattern.
        this.encryptedBlocks = 0;
        this.clearBlocks = 0;
        // Matches the null frameworkCryptoInfo below 16. Without this check,
        // updateFrameworkCryptoInfo() would throw a NullPointerException there.
        if (Util.SDK_INT >= 16) {
            updateFrameworkCryptoInfo();
        }
    }

    /**
     * Returns the same instance on every call, because set() refills it rather than replacing it.
     */
    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return frameworkCryptoInfo;
    }

    private MediaCodec.CryptoInfo newFrameworkCryptoInfo() {
        return new MediaCodec.CryptoInfo();
    }

    /**
     * Arrays pass by reference, so later edits to them show through until the next set(...).
     */
    private void updateFrameworkCryptoInfo() {
        frameworkCryptoInfo.numSubSamples = numSubSamples;
        frameworkCryptoInfo.numBytesOfClearData = numBytesOfClearData;
        frameworkCryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        frameworkCryptoInfo.key = key;
        frameworkCryptoInfo.iv = iv;
        frameworkCryptoInfo.mode = mode;
        // patternHolder is null below 24, so this check keeps older devices from a
        // NullPointerException.
        if (Util.SDK_INT >= 24) {
            patternHolder.set(encryptedBlocks, clearBlocks);
        }
    }

    /**
     * Keeps every use of CryptoInfo.Pattern, which the platform adds in API 24, inside a class
     * that is only built from 24 up.
     */
    private static final class PatternHolderV24 {

        private final MediaCodec.CryptoInfo frameworkCryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolderV24(MediaCodec.CryptoInfo cryptoInfo) {
            this.frameworkCryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        /**
         * One Pattern is reused and re-set on each call.
         */
        private void set(int encryptedBlocks, int clearBlocks) {
            pattern.set(encryptedBlocks, clearBlocks);
            // Reapplies the pattern to the shared CryptoInfo each time, so it holds the latest
            // counts.
            frameworkCryptoInfo.setPattern(pattern);
        }
    }
}
