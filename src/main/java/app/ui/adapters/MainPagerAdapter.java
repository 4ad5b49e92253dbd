/*
 * Supplies the pages of a ViewPager2: positions 0 to 2 map to SongRepository, AlbumsFragment and
 * PlaylistRepository, and any other position falls to FavouritesFragment.
 */
package app.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fragments.AlbumsFragment;
import fragments.FavouritesFragment;
import fragments.PlaylistRepository;
import fragments.SongRepository;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when it needs a page, so each call returns a new
        // fragment.
        switch(position) {
            case 0:
                return new SongRepository();
            case 1:
                return new AlbumsFragment();
            case 2:
                return new PlaylistRepository();
            default:
                return new FavouritesFragment();
        }
    }

    @Override
    public int getItemCount() {
        // With a count of 4, position 3 is the only one that reaches the default branch.
        return 4;
    }
}
