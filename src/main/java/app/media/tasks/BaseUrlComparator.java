/*
 * Comparator that orders BaseUrl values by delegating each comparison to BaseUrlExclusionList.a,
 * so sorting with it follows that method's ordering.
 */
package app.media.tasks;

import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class BaseUrlComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
    }
}
