/*
 * Wraps SearchFragment.performSearch in a Runnable, so the search runs whenever run is called on
 * this object.
 */
package ui;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

public final class SearchRunnable implements Runnable {
    public final SearchFragment fragment;

    public SearchRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SearchFragment frag = this.fragment;
        int i = SearchFragment.NONE;
        frag.performSearch();
    }
}
