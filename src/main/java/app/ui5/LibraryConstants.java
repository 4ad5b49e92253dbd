package app.ui5;

import androidx.annotation.RestrictTo;

/**
 * A constant value holder class.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LibraryConstants {

    /**
     * A compile-time constant, so callers inline 0 and need rebuilding if it changes.
     */
    public static final int DEFAULT_VALUE = 0;
}
