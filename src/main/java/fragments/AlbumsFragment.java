package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.ui.adapters.FavouriteAdapter;
import models.Song;
import one.way.moonphotoeditor.R;
import ui.binding.ListRowBinding;

/**
 * The favourites tab: the songs marked as favourite in the player; a tap plays them from there.
 * The player adds and removes songs in favouriteSongs.
 */
public class AlbumsFragment extends Fragment {

    public static ArrayList<Song> favouriteSongs = new ArrayList<>();

    public ListRowBinding binding;
    public FavouriteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        binding = new ListRowBinding((RelativeLayout) view, view.findViewById(R.id.favouritesHeader), view.findViewById(R.id.favouritesRV));

        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FavouriteAdapter(requireActivity(), favouriteSongs, false);
        binding.list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player may have changed the favourites while this tab was away.
        binding.header.setText(getString(R.string.total_favourites, favouriteSongs.size()));
        adapter.notifyDataSetChanged();
    }
}
