/*
 * Shows the playlists and adds new ones, keeping the static musicPlaylist as the one model. The
 * adapter never holds musicPlaylist.ref itself, only a fresh copy of it. That copy is rebuilt on
 * each resume and after each add, so it matches the model's order and contents at those points.
 * Adding, resuming and pausing all depend on the model having been loaded first, which
 * onCreateView does.
 */
package fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ui.adapters.PlaylistAdapter;
import models.Song;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.databinding.AddPlaylistDialogBinding;
import ui.binding.FeedBinding;

/**
 * The playlists tab. Every playlist lives in the static musicPlaylist, which is read from the
 * "FAVOURITES" preferences (key "MusicPlaylist", Gson JSON) the first time the tab is made and
 * written back there whenever the tab is left, as the details screen does on each resume.
 */
public class PlaylistRepository extends Fragment {

    /**
     * Null until the tab has loaded the stored playlists.
     */
    public static Song.MusicPlaylist musicPlaylist;

    public FeedBinding binding;
    public PlaylistAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_list, container, false);
        binding = new FeedBinding((ConstraintLayout) view, view.findViewById(R.id.playlistsTitle),
                view.findViewById(R.id.addPlaylistBtn), view.findViewById(R.id.playlistRV));

        // Storage is read only while the field is null. A recreated view therefore keeps the
        // playlists held in memory, including ones changed or added since the last save, instead
        // of reading older stored data over them.
        if (musicPlaylist == null) {
            musicPlaylist = loadPlaylists(requireContext());
        }
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets a copy of the list, so a later add to musicPlaylist.ref reaches it only
        // when its list is replaced, as in onResume and addPlaylist.
        adapter = new PlaylistAdapter(requireActivity(), new ArrayList<>(musicPlaylist.ref));
        binding.list.setAdapter(adapter);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPlaylistDialog();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details screen may have changed the songs (and so the art) of any playlist.
        adapter.playlists = new ArrayList<>(musicPlaylist.ref);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the tab is left, the whole model is written back. Additions made while it was
        // open are kept only from this point on.
        savePlaylists(requireContext());
    }

    /**
     * Asks for the playlist's name and who makes it; a playlist is added only when it has a name.
     */
    public void showAddPlaylistDialog() {
        final AddPlaylistDialogBinding dialogBinding = AddPlaylistDialogBinding.inflate(getLayoutInflater());
        new MaterialAlertDialogBuilder(requireContext())
                .setView(dialogBinding.getRoot())
                .setTitle(R.string.new_playlist)
                .setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = dialogBinding.playlistName.getText().toString();
                        // An empty playlist name adds nothing. The maker's name may be empty and
                        // is stored as typed.
                        if (name.length() > 0) {
                            addPlaylist(name, dialogBinding.yourName.getText().toString());
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void addPlaylist(String name, String createdBy) {
        Song.Playlist playlist = new Song.Playlist();
        playlist.name = name;
        playlist.playlist = new ArrayList<>();
        playlist.createdBy = createdBy;
        // The date text uses English month abbreviations whatever the device language, in the day,
        // month, year order of the pattern.
        playlist.createdOn = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        // The model is changed first and the adapter's copy is rebuilt from it. The new playlist
        // reaches storage at the next pause.
        musicPlaylist.ref.add(playlist);
        adapter.playlists = new ArrayList<>(musicPlaylist.ref);
        adapter.notifyDataSetChanged();
    }

    public static Song.MusicPlaylist loadPlaylists(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("FAVOURITES", Context.MODE_PRIVATE);
        // With nothing saved yet, the string is null and Gson returns null for it. The check below
        // turns that case into a new, empty MusicPlaylist.
        String content = preferences.getString("MusicPlaylist", null);
        Song.MusicPlaylist stored = new GsonBuilder().create().fromJson(content, Song.MusicPlaylist.class);
        return stored != null ? stored : new Song.MusicPlaylist();
    }

    public static void savePlaylists(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("FAVOURITES", Context.MODE_PRIVATE).edit();
        Gson gson = new GsonBuilder().create();
        // Serializes the whole model, every playlist and its songs, into one JSON string under the
        // same key it is read from. apply lets the write finish in the background.
        editor.putString("MusicPlaylist", gson.toJson(musicPlaylist));
        editor.apply();
    }
}
