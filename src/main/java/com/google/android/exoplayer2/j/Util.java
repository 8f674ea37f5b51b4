package com.google.android.exoplayer2.j;

import android.os.Build;

/**
 * SDK_INT is read from Build.VERSION once, when the class loads.
 */
public final class Util {

    // SDK level of the device.
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
