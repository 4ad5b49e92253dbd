/*
 * Gives TabLayoutMediator the label of each tab it builds for a pager, picking a string resource
 * by the tab's position.
 */
package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import one.way.moonphotoeditor.R;

/**
 * Names the music home's tabs in MainPagerAdapter's order: songs, favourites, playlists, and the
 * favourites with their options.
 */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(R.string.tab_songs);
                break;
            case 1:
                tab.setText(R.string.tab_favourites);
                break;
            case 2:
                tab.setText(R.string.tab_playlists);
                break;
            // Every position from 3 up, and any negative one, lands here, so a fifth page would
            // also get the favourite options label.
            default:
                tab.setText(R.string.tab_favourite_options);
                break;
        }
    }
}
