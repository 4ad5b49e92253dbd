/*
 * Hosts the music player screen, where a bottom navigation bar swaps fragments into a single frame
 * container. Each tab choice first writes shared static state in PlayerHolder (position, mode, and
 * for one tab songIds rebuilt from stored preferences) and then shows a new fragment. The static
 * tabIndex and backStackMode, together with PlayerHolder.state, decide what the back button does:
 * return to the list tab, show the profile fragment, pop the fragment back stack or finish the
 * activity. Because these fields are static, their values outlive a single activity instance and
 * are shared with any code that reads them.
 */
package one.way.moonphotoeditor.Musicplayer;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import one.way.moonphotoeditor.R;

public class MusicPlayer_Activity extends AppCompatActivity {

    /**
     * Stored for other components to register through setCallback; nothing in this class invokes
     * it.
     */
    protected PlayerCallback callback;
    /**
     * Static tab marker read by onBackPressed: it is 0 for the list tab and is set to 1 after the
     * navigation_cart tab is shown.
     */
    public static int tabIndex = 0;
    /**
     * Static; any nonzero value makes onBackPressed skip the tabIndex checks entirely.
     */
    public static int backStackMode = 0;
    static int pendingTab = -3;
    public TextView toolbarTitle;
    BottomNavigationView bottomNav;
    boolean hasPendingExit = false;
    private SharedPreferences prefs;

    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @SuppressLint("ResourceType")
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {


            // Every branch replaces the frame with a new fragment instance, so no fragment state
            // is kept between tab switches. Returning true marks the item as selected, while an
            // unknown id returns false and leaves the selection unchanged.
            switch (item.getItemId()) {

                case R.id.music_list:
                    tabIndex = 0;
                    PlayerHolder.position = 0;
                    PlayerHolder.mode = 0;
                    try {
                        showFragment(new MusicListFragment( ));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                case R.id.playsongview:
                    PlayerHolder.position = 0;
                    PlayerHolder.mode = 0;
                    try {
                        showFragment(new PlaySongFragment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;


                case R.id.navigation_cart:
                    PlayerHolder.position = 0;
                    PlayerHolder.mode = 1;

                    // The list is reloaded only when songIds was already non-null; otherwise the
                    // list fragment is shown with songIds left as it was.
                    if (PlayerHolder.songIds != null && PlayerHolder.mode != 0) {

                        // Rebuild the song id list from the stored "[1,2,3]" string
                        SharedPreferences settings = getSharedPreferences("MyPref", 0);
                        new g5.e_2();
                        // A missing, empty or "null" stored string leaves songIds untouched.
                        String json = settings.getString("list", null);
                        if (json != null && !json.equals("") && !json.equals("null")) {
                            String removeJson1 = json.replace("[", "");
                            String removeJson2 = removeJson1.replace("]", "");
                            // Example: the stored "[4,7,9]" becomes "4,7,9", split yields three
                            // entries, and the tokenizer below then parses 4, 7 and 9 in order.
                            List<String> jsonListString = new ArrayList<String>(Arrays.asList(removeJson2.split(",")));
                            // songIds is replaced before parsing, so a stored "[]" leaves an empty
                            // list rather than the previous one.
                            PlayerHolder.songIds = new ArrayList<Integer>();
                            if (!removeJson2.equals("") && !removeJson2.equals("null")) {
                                StringTokenizer tokenizer = new StringTokenizer(removeJson2, ",");
                                for (int i = 0; i < jsonListString.size(); i++) {
                                    PlayerHolder.songIds.add(Integer.parseInt(tokenizer.nextToken()));
                                }
                            }
                        }
                    }
                    try {
                        showFragment(new MusicListFragment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set after the fragment is shown, so back handling treats this tab as being
                    // off the list tab.
                    tabIndex = 1;
                    return true;

                case R.id.navigation_profile:
                    PlayerHolder.mode = 0;
                    try {
                        showFragment(new ProfileFragment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * Uses replace without addToBackStack, so these swaps never create back stack entries and
     * cannot be undone through popBackStack.
     */
    public void showFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frame, fragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass;
        // committing after the activity state is saved throws IllegalStateException.
        ft.commit();

    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackPressed() {

        if (backStackMode == 0) {
            if (tabIndex == 0) {

                // Selecting the item also runs navListener, which resets PlayerHolder position and
                // mode and shows a fresh list fragment before the checks below.
                bottomNav.setSelectedItemId(R.id.music_list);

                // Existing back stack entries are popped first; when there are none, the activity
                // finishes.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    if (hasPendingExit) {
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                // Off the list tab, a PlayerHolder.state of 1 shows the profile fragment; any
                // other state returns to the list tab.
                if (PlayerHolder.state == 1) {
                    showFragment(new ProfileFragment());
                } else {
                    // setSelectedItemId runs navListener, which already sets tabIndex to 0 and
                    // shows a list fragment; the next two lines repeat those steps.
                    bottomNav.setSelectedItemId(R.id.music_list);
                    showFragment(new MusicListFragment());
                    tabIndex = 0;
                }
            }

        } else {
            if (PlayerHolder.state == 1) {
                showFragment(new ProfileFragment());
            } else {
                bottomNav.setSelectedItemId(R.id.music_list);
                try {
                    showFragment(new MusicListFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);

        Bundle bundle = new Bundle();
        // Logs a "Music_Screen" analytics event with no parameters each time the activity is
        // created.
        FirebaseAnalytics.getInstance(this).logEvent("Music_Screen", bundle);

        prefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Resets the "A" key in the same "MyPref" file from which the cart tab reads its stored
        // list.
        editor.putInt("A", 0);
        editor.apply();


        // The first fragment is shown before the listener is attached, so it bypasses navListener
        // and leaves the static tab fields unchanged.
        showFragment(new MusicListFragment());

        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbarTitle = findViewById(R.id.toolbarname);
        toolbarTitle.setText("Music Player");

        bottomNav = findViewById(R.id.navigation);
        bottomNav.setOnNavigationItemSelectedListener(navListener);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // An empty grantResults, as when the request is cancelled, shows nothing; the
                // toast appears only when the first permission is denied.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "GET_ACCOUNTS Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
