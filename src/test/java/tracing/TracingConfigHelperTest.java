/*
 * Checks that TracingConfigHelper.newTracingConfigBuilder() returns a new builder on each call,
 * and that a builder from it produces a TracingConfig keeping the chosen categories and tracing
 * mode.
 */
package tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.webkit.TracingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracingConfigHelperTest {

    @Test
    public void givesFreshBuilderThatBuildsConfig() {
        // assertNotSame compares identity, so one shared builder returned twice would fail here.
        assertNotSame(TracingConfigHelper.newTracingConfigBuilder(), TracingConfigHelper.newTracingConfigBuilder());

        TracingConfig config = TracingConfigHelper.newTracingConfigBuilder()
                .addCategories(TracingConfig.CATEGORIES_WEB_DEVELOPER)
                .setTracingMode(TracingConfig.RECORD_CONTINUOUSLY)
                .build();

        assertEquals(TracingConfig.CATEGORIES_WEB_DEVELOPER, config.getPredefinedCategories());
        assertEquals(TracingConfig.RECORD_CONTINUOUSLY, config.getTracingMode());
    }
}
