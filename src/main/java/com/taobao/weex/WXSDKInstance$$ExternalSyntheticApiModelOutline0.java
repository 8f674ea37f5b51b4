package com.taobao.weex;

import android.media.MediaCodec;

/**
 * Outline class that the app's build generates; written here with the one method that is called.
 */
public final class WXSDKInstance$$ExternalSyntheticApiModelOutline0 {

    public static MediaCodec.CryptoInfo.Pattern m(int encryptedBlocks, int clearBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks);
    }
}
