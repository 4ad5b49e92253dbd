/*
 * Wraps a SearchFragment so the chip and key listeners can reach its fields.
 */
package ui;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

public final class SearchFragmentHolder {
    public final SearchFragment fragment;

    public SearchFragmentHolder(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
