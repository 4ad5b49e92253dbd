package fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.ui.adapters.SongListAdapter;
import models.Song;
import one.way.moonphotoeditor.R;
import ui.binding.ListPanelBinding;

/**
 * The songs tab: every song MediaStore lists on the device, newest first. The list and its adapter
 * are static because the home search and the song picker read them.
 */
public class SongRepository extends Fragment {

    public static ArrayList<Song> songs = new ArrayList<>();
    public static SongListAdapter songAdapter;

    public ListPanelBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_songs, container, false);
        binding = new ListPanelBinding((RelativeLayout) view, view.findViewById(R.id.songsHeader), view.findViewById(R.id.songsRV));

        songs = getAllAudio(requireContext());
        binding.list.setItemViewCacheSize(13);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        songAdapter = new SongListAdapter(requireContext(), songs, false, false);
        binding.list.setAdapter(songAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Songs may have been loaded again since the view was made (the permission was granted).
        binding.header.setText(getString(R.string.total_songs, songs.size()));
    }

    /**
     * Reads the device's music files from MediaStore. The album art is the album's art URI, which
     * MediaStore answers when the album has art.
     */
    public static ArrayList<Song> getAllAudio(Context context) {
        ArrayList<Song> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String albumId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                list.add(new Song(
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                        "content://media/external/audio/albumart/" + albumId));
            }
            cursor.close();
        }
        return list;
    }
}
