/*
 * Creates a new, unconfigured android.webkit TracingConfig.Builder on each call, sharing no state
 * between calls.
 */
package androidx.webkit.internal;

import android.webkit.TracingConfig;

public final class ApiHelperForO$$ExternalSyntheticApiModelOutline4 {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
