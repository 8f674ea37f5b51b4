package com.google.android.exoplayer2.j;

import android.os.Build;

public final class t_2 {

    // SDK level of the device.
    public static final int a = Build.VERSION.SDK_INT;
}
