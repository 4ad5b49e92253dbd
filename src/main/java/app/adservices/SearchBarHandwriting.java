/*
 * Sets a SearchBar's left and right handwriting bounds offsets to f and f2, leaving the top and
 * bottom offsets at zero.
 */
package app.adservices;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
