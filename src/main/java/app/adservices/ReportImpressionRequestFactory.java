/*
 * Builds an ad services ReportImpressionRequest directly from an ad selection id and an
 * AdSelectionConfig, with no checks of its own.
 */
package app.adservices;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }
}
