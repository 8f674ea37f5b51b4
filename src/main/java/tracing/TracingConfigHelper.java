/*
 * Returns a new WebView TracingConfig builder on each call, so callers can configure and build
 * tracing settings themselves.
 */
package tracing;

import android.webkit.TracingConfig;

public final class TracingConfigHelper {

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    // Empty stub.
    public static void placeholder() {

    }
}
