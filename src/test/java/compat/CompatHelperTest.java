/*
 * Exercises CompatHelper's static helpers on a Robolectric activity: receiver registration with
 * and without a permission argument, the display-cutout mode on window layout params, and
 * factories for java.nio.file exceptions. Each test checks only observable results, namely
 * delivered actions, the returned sticky Intent, the params field and the exception details.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.file.FileSystemException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatHelperTest {

    /**
     * Built without lifecycle calls; the activity only serves as the Context for registration and
     * broadcasts.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();

    @Test
    public void registeredReceiverGetsOnlyMatchingBroadcasts() {
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // No sticky broadcast for "program.MATCH" exists yet, so the returned Intent is expected
        // to be null.
        Intent sticky = CompatHelper.registerReceiver(activity, receiver, new IntentFilter("program.MATCH"), Context.RECEIVER_NOT_EXPORTED);

        activity.sendBroadcast(new Intent("program.OTHER"));
        activity.sendBroadcast(new Intent("program.MATCH"));
        // Broadcasts are delivered through the main looper, so it must be idled before received
        // holds anything; without this the list stays empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(sticky);
        // Only the action matching the filter arrives, and exactly once.
        assertEquals(List.of("program.MATCH"), received);
    }

    @Test
    public void registerWithPermissionReturnsMatchingStickyIntent() {
        // Sent before registration so a sticky copy is already held when the filter is registered.
        activity.sendStickyBroadcast(new Intent("program.STICKY").putExtra("level", 7));

        // The test expects a null receiver to still return the last sticky Intent matching the
        // filter, extras included, which is how level 7 is read back.
        Intent sticky = CompatHelper.registerReceiver(activity, null, new IntentFilter("program.STICKY"), null, null, Context.RECEIVER_NOT_EXPORTED);

        assertEquals(7, sticky.getIntExtra("level", 0));
    }

    @Test
    public void setsCutoutModeField() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        CompatHelper.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
    }

    @Test
    public void fileSystemFactoriesReturnExceptionsWithTheirDetails() {
        // Single-argument factories leave the other file and reason null; the three-argument forms
        // carry all three values through unchanged.
        assertDetails(CompatHelper.newFileSystemException("a"), "a", null, null);
        assertDetails(CompatHelper.newFileSystemException("a", "b", "busy"), "a", "b", "busy");
        assertDetails(CompatHelper.newFileSystemLoopException("a"), "a", null, null);
        assertDetails(CompatHelper.newNoSuchFileException("a", "b", "gone"), "a", "b", "gone");
    }

    private static void assertDetails(FileSystemException e, String file, String other, String reason) {
        assertEquals(file, e.getFile());
        assertEquals(other, e.getOtherFile());
        assertEquals(reason, e.getReason());
    }
}
