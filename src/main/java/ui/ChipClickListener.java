/*
 * Turns a tap on a Chip into a search. The chip's text is written into the fragment's search box
 * and is also used as the query of a new SearchTask.
 */
package ui;

import android.view.View;

import com.google.android.material.chip.Chip;

import app.loader.SearchTask;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

public final class ChipClickListener implements View.OnClickListener {
    public final SearchFragmentHolder owner;
    public final Chip chip;

    public ChipClickListener(SearchFragmentHolder owner, Chip chip) {
        this.owner = owner;
        this.chip = chip;
    }

    @Override
    public void onClick(View v) {
        SearchFragmentHolder holder = this.owner;
        holder.fragment.searchInput.setText(this.chip.getText().toString());
        String query = this.chip.getText().toString();
        SearchFragment frag = holder.fragment;
        // The new task replaces the fragment's searchTask reference and reports back through a
        // SearchResultCallback bound to the same fragment.
        frag.searchTask = new SearchTask(query, new SearchResultCallback(frag));
    }
}
