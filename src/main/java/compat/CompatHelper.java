/*
 * Static pass-through helpers that each forward to a single platform call: registering a broadcast
 * receiver on an activity with a flags argument, setting the display-cutout mode on window layout
 * parameters, and creating java.nio.file exception objects. No state is kept between calls, so the
 * methods can be called in any order.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

public final class CompatHelper {

    public static void noOp() {
    }

    /**
     * Returns whatever the activity's registerReceiver returns, and passes the flags through
     * unchanged.
     */
    public static Intent registerReceiver(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    /**
     * Only changes the given params object; the new mode has no effect until those params are
     * applied to a window.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * Builds the exception without throwing it, so the caller decides whether and where to throw.
     */
    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemException newFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    // Empty stubs.
    public static void placeholderOne() {

    }

    public static void placeholderTwo() {

    }

    public static void placeholderThree() {

    }
}
