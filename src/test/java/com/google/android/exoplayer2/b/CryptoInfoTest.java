/*
 * Checks that one CryptoInfo fills its platform MediaCodec.CryptoInfo from set(...) and that a
 * later set(...) writes new values into that same platform object.
 */
package com.google.android.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoInfoTest {

    @Test
    public void fillsAndRefillsOneCryptoInfo() {
        CryptoInfo holder = new CryptoInfo();
        int[] clear = {1, 2};
        int[] encrypted = {3, 4};
        byte[] key = {5};
        byte[] iv = {6};
        // Arrays and keys are checked with assertSame because updateFrameworkCryptoInfo() hands
        // over the references, not copies.
        holder.set(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CTR);

        MediaCodec.CryptoInfo info = holder.getFrameworkCryptoInfo();
        assertEquals(2, info.numSubSamples);
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CTR, info.mode);
        // set(...) zeroes encryptedBlocks and clearBlocks, so the pattern pushed through
        // PatternHolderV24 reads 0 encrypt and 0 skip blocks.
        assertEquals(0, info.getPattern().getEncryptBlocks());
        assertEquals(0, info.getPattern().getSkipBlocks());

        byte[] otherKey = {7};
        holder.set(1, new int[] {8}, new int[] {9}, otherKey, new byte[] {10}, MediaCodec.CRYPTO_MODE_AES_CBC);
        // frameworkCryptoInfo is a final field, so the info reference taken earlier already shows
        // the second call's values.
        assertSame(info, holder.getFrameworkCryptoInfo());
        assertEquals(1, info.numSubSamples);
        assertSame(otherKey, info.key);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
    }
}
