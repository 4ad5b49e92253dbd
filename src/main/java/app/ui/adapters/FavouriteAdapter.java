/*
 * Shows songs in a RecyclerView, one row per entry of songs, each with artwork, title, album and
 * formatted duration. onCreateViewHolder inflates a row and looks up its children, then
 * onBindViewHolder fills them and sets the row click. By default that click is a
 * FavouriteClickListener that opens the player at that index, or a ShowOptionsClickListener when
 * showOptions is set. The songs field is public and not final, so the item count and rows follow
 * whatever list is assigned to it.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import models.Song;
import one.way.moonphotoeditor.R;

public final class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {
    public ArrayList<Song> songs;
    public final FragmentActivity activity;
    /**
     * This is fixed at construction and decides which listener every bound row ends up with.
     */
    public final boolean showOptions;

    public FavouriteAdapter(FragmentActivity activity, ArrayList<Song> songs, boolean showOptions) {
        this.activity = activity;
        this.songs = songs;
        this.showOptions = showOptions;
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve against it.
        View view = LayoutInflater.from(activity).inflate(2131558495, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name.
        int missingId = 2131362316;
        ShapeableImageView artwork = ViewBindings.findChildViewById(view, 2131362316);
        if (artwork != null) {
            // The inflated root is cast to RelativeLayout, so the layout's top element must be one
            // or this throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            missingId = 2131362734;
            TextView album = ViewBindings.findChildViewById(view, 2131362734);
            if (album != null) {
                missingId = 2131362735;
                TextView duration = ViewBindings.findChildViewById(view, 2131362735);
                if (duration != null) {
                    missingId = 2131362736;
                    TextView title = ViewBindings.findChildViewById(view, 2131362736);
                    if (title != null) {
                        ViewHolder holder = new ViewHolder(root);
                        holder.artwork = artwork;
                        holder.title = title;
                        holder.root = root;
                        holder.album = album;
                        holder.duration = duration;
                        return holder;
                    }
                }
            }
        }
        // This is reached when any lookup returns null. For example, if the second lookup fails,
        // missingId holds that ID and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.title.setText(songs.get(position).getTitle());
        holder.album.setText(songs.get(position).getAlbum());
        // Duration text comes from SongListAdapter's static formatter, so both lists format
        // durations the same way.
        holder.duration.setText(SongListAdapter.formatDuration(songs.get(position).getDuration()));
        // Glide shows the placeholder until the artwork loads, then center-crops the result into
        // the image view.
        Glide.with((Context) activity).load(songs.get(position).getArtUri())
                .apply(new RequestOptions().placeholder(R.drawable.splash_icon)
                        .centerCrop()
                ).into(holder.artwork);
        holder.root.setOnClickListener(new FavouriteClickListener(this, position));

        // In options mode the options listener replaces the play listener.
        if(showOptions)  holder.root.setOnClickListener(new ShowOptionsClickListener(this, position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public ShapeableImageView artwork;
        public TextView album, title,duration;

        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
