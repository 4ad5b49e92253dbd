/*
 * Shows the favourite songs in the adapter's options mode (the true argument). It reads the same
 * static list that the favourites tab and the player change. Each resume redraws the rows, so
 * additions and removals made elsewhere appear once this tab is visible again.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.FavouriteAdapter;
import one.way.moonphotoeditor.R;
import ui.binding.SummaryBinding;

/**
 * The last tab: the favourite songs again, where a tap shows the song's options (play it, or take
 * it out of the favourites) instead of playing it.
 */
public class FavouritesFragment extends Fragment {

    public SummaryBinding binding;
    public FavouriteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        binding = new SummaryBinding((ConstraintLayout) view, view.findViewById(R.id.favouritesTitle),
                view.findViewById(R.id.favouritesSubtitle), view.findViewById(R.id.favouritesOptionsRV));

        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The shared AlbumsFragment.favouriteSongs object itself is passed here, not a copy made
        // in this class. That is why onResume only needs to notify the adapter, without handing it
        // a new list.
        adapter = new FavouriteAdapter(requireActivity(), AlbumsFragment.favouriteSongs, true);
        binding.list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on each resume, because the player or the other favourites tab may
        // have added or removed songs while this tab was hidden.
        adapter.notifyDataSetChanged();
    }
}
