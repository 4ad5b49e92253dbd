/*
 * Shows a list of Music items as favourite rows with title, album, duration and cover art, using
 * the FavouriteViewBinding layout. onBindViewHolder fills each row and gives its root one click
 * listener, chosen by showRemoveOption, which is fixed at construction. updateFavourites swaps in
 * a copy of a new list and redraws all rows.
 */
package one.way.moonphotoeditor.MyMusic.AdapterClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import one.way.moonphotoeditor.MyMusic.CustomClass.Music;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.databinding.FavouriteViewBinding;

import v4.FavouriteRemoveClickListener;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.MyHolder> {
    /**
     * Raw list, read by position and cast to Music on every bind; it is the caller's own list
     * until updateFavourites replaces it with a copy.
     */
    public ArrayList musicList;
    public final Context context;
    public final boolean showRemoveOption;

    public FavouriteAdapter(Context context, ArrayList<Music> musicList, boolean showRemoveOption) {
        this.context = context;
        this.musicList = musicList;
        this.showRemoveOption = showRemoveOption;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(FavouriteViewBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(MyHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.songName.setText(((Music) this.musicList.get(position)).getTitle());
        holder.songAlbum.setText(((Music) this.musicList.get(position)).getAlbum());
        long mSec = ((Music) musicList.get(position)).getDuration();
        holder.songDuration.setText(AllSongAdapter.formatDuration(mSec));


        // The placeholder shows while the art loads, and the loaded image is center-cropped to
        // fill the view.
        Glide.with(this.context)
                .load(((Music) musicList.get(position)).getArtUri())
                .apply(new RequestOptions().placeholder(R.drawable.music_player_icon)
                        .centerCrop())
                .into(holder.songImage);

        // A view holds only one click listener, so the set call below overrides this one; both
        // listeners receive this adapter and the row position.
        holder.root.setOnClickListener(new FavouriteItemClickListener(this, position));
        // in remove mode the default click handler is replaced
        if (showRemoveOption) {
            holder.root.setOnClickListener(new FavouriteRemoveClickListener(this, position, 1));
        }
    }


    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Keeps the row's views, taken from the binding once at creation; root is the binding's root
     * layout and receives the click listener.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public final TextView songName;
        public final RelativeLayout root;
        public final TextView songAlbum;
        public final TextView songDuration;
        public final ShapeableImageView songImage;

        public MyHolder(FavouriteViewBinding favouriteViewBinding) {
            super(favouriteViewBinding.getRoot());
            this.songImage = favouriteViewBinding.imageMV;
            this.songName = favouriteViewBinding.songNameFV;
            this.root = favouriteViewBinding.getRoot();
            this.songAlbum = favouriteViewBinding.songAlbumMV;
            this.songDuration = favouriteViewBinding.songDuration;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateFavourites(ArrayList<Music> mList) {
        // The copy keeps the shown rows separate from mList, so the caller can go on changing its
        // own list without affecting the display.
        this.musicList = new ArrayList<>();
        this.musicList.addAll(mList);
        notifyDataSetChanged();
    }

}
