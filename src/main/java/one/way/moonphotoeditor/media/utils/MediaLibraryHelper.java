/*
 * Builds a browse tree of station categories for a media browser and answers its child queries.
 * retrieveData must run first. It fills stationListById once with favorites and recent stations
 * read from DataSource and an empty featured category, in that order. getChildren then lists the
 * categories as browsable items under the root id, or a category's stations as playable items
 * under an id of the form "__ROOT__/categoryKey". getHierarchy parses those ids for getChildren,
 * isBrowsable and retrieveMedia, and retrieveMedia starts a remote request only for the featured
 * category.
 */
package one.way.moonphotoeditor.media.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.media.models.MediaDataCompilerDM;
import one.way.moonphotoeditor.remote.asynctask.GetRecommendedListTask;
import one.way.moonphotoeditor.remote.model.StationModel;

public class MediaLibraryHelper  {

    public static final String ID_MEDIA_EMPTY_ROOT = "_EMPTY_ROOT_";
    public static final String ID_MEDIA_ROOT = "__ROOT__";
    /**
     * Custom metadata key under which retrieveData stores the stream link of favorite stations;
     * recent stations get no value under it.
     */
    public static final String ID_MEDIA_STREAM = "__STREAM__";
    public final Context context;
    /**
     * Maps a category key to its category data. It is null until retrieveData runs, and its
     * insertion order (favorites, recent, featured) is the order in which getChildren lists
     * categories under the root.
     */
    public LinkedHashMap<String, MediaDataCompilerDM> stationListById;
    /**
     * Set at the end of retrieveData so later calls keep the map already built; nothing in this
     * class resets it.
     */
    public boolean dataRetrieved = false;
    /**
     * Second segment of the last media id passed to retrieveMedia with a callback, written before
     * the category is checked against the map.
     */
    public String selectedCategory;
    /**
     * Only the length of this resource array is used: indexes 0, 1 and 2 pick the favorites,
     * recent and featured branches of retrieveData.
     */
    public String[] browsableItems;
    public DataSource dataSource;

    public MediaLibraryHelper(Context context) {
        this.context = context;
    }

    /**
     * Drops everything from the first '|' and splits the rest on '/'. Example:
     * "__ROOT__/key_data_for_recent|42" gives {"__ROOT__", "key_data_for_recent"}. The bare root
     * id gives a one-element array, so callers reading index 1 need an id with at least one '/'.
     */
    public static String[] getHierarchy(String mediaId) {
        int pos = mediaId.indexOf('|');
        if (pos >= 0) {
            mediaId = mediaId.substring(0, pos);
        }
        return mediaId.split(String.valueOf('/'));
    }

    /**
     * Returns the categories when called with the root id, or the stations
     * of a category when called with a category media id.
     *
     * @param mediaId the root id or a category media id
     * @return List of MediaItem objects.
     */
    public List<MediaBrowserCompat.MediaItem> getChildren(String mediaId) {
        // Returned empty when context is null, when the id matches neither branch, or when the
        // category is not in the map.
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        if (context == null) {
            return mediaItems;
        }

        // The root branch reads stationListById directly, so retrieveData must have run before;
        // one browsable item is added per category.
        if (ID_MEDIA_ROOT.equals(mediaId)) {
            for (MediaDataCompilerDM dm : stationListById.values()) {
                // Category media id: root and category key joined by '/'
                String[] hierarchy = new String[]{ID_MEDIA_ROOT, dm.getCategoryKey()};
                StringBuilder mediaIdBuilder = new StringBuilder();
                for (int i = 0; i < hierarchy.length; i++) {
                    String part = hierarchy[i];
                    // The separators are rejected because getHierarchy splits on '/' and cuts at
                    // '|', so a key holding them would not parse back to the same category.
                    if (part != null && (part.indexOf('/') >= 0 || part.indexOf('|') >= 0)) {
                        throw new IllegalArgumentException("Invalid category: " + hierarchy[0]);
                    }
                    mediaIdBuilder.append(part);
                    // Puts '/' only between parts, e.g. {"__ROOT__", "key_data_for_favorites"}
                    // becomes "__ROOT__/key_data_for_favorites".
                    if (i < hierarchy.length - 1) {
                        mediaIdBuilder.append('/');
                    }
                }
                Context appContext = AppApplication.getInstance().getApplicationContext();
                int imageRes = dm.getCategoryImageRes();
                String iconUri = "android.resource://"
                        + appContext.getResources().getResourcePackageName(imageRes) + "/"
                        + appContext.getResources().getResourceTypeName(imageRes) + "/"
                        + appContext.getResources().getResourceEntryName(imageRes);
                MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId(mediaIdBuilder.toString()).setTitle(dm.getCategoryName()).setIconUri(Uri.parse(iconUri)).build();
                mediaItems.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
            }

        } else if (mediaId.startsWith(ID_MEDIA_ROOT)) {
            // Any other id starting with the root id is treated as a category id; its second
            // segment is the map key.
            String category = getHierarchy(mediaId)[1];

            if (stationListById != null && stationListById.containsKey(category)) {

                // Each stored metadata becomes a playable item through its description;
                // retrieveData gives the featured category an empty list, so it starts with no
                // items here.
                for (MediaMetadataCompat metadata : stationListById.get(category).getMetadataList()) {
                    mediaItems.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
            }

        }

        return mediaItems;
    }

    /**
     * Checks whether the category's items are loaded from the API.
     *
     * @param mediaId category media id
     */
    public boolean isBrowsable(String mediaId) {
        // Returns the category's browseFromApi flag, which retrieveData sets only for featured,
        // and false for keys not in the map; the map must already exist.
        String category = getHierarchy(mediaId)[1];
        return stationListById.containsKey(category) ? stationListById.get(category).isBrowseFromApi() : false;
    }

    public void retrieveData() {
        // Runs once per instance: the map, the array and dataSource are built only on the first
        // call.
        if (!dataRetrieved) {
            browsableItems = context.getResources().getStringArray(R.array.root_browsable_items_values);

            stationListById = new LinkedHashMap<>();
            dataSource = new DataSource(context);
            // Indexes past 2 match no case and add nothing; a shorter array leaves the later
            // categories out.
            for (int i = 0; i < browsableItems.length; i++) {
                switch (i) {
                    case 0:
                        if (!TextUtils.isEmpty("key_data_for_favorites")) {
                            // The data source is opened just for this query and closed right
                            // after.
                            dataSource.open();
                            List<StationModel> favoritesStationList = dataSource.getFavoriteList();
                            dataSource.close();
                            MediaDataCompilerDM dm = new MediaDataCompilerDM();
                            dm.setCategoryName(context.getString(R.string.tab_favorites));
                            dm.setBrowseFromApi(false);
                            dm.setCategoryKey("key_data_for_favorites");
                            dm.setCategoryImageRes(R.drawable.ic_favorite_grey);

                            ArrayList<MediaMetadataCompat> stationList = new ArrayList<>();
                            for (StationModel model : favoritesStationList) {

                                String stationImage = model.getStationImage();

                                // TextUtils.isEmpty also covers null, so the album art key always
                                // gets a string, empty when no image is set.
                                if (TextUtils.isEmpty(stationImage)) {
                                    stationImage = "";
                                }
                                // Favorites also carry the stream link under ID_MEDIA_STREAM,
                                // unlike the recent entries built below.
                                MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                                        .putString(ID_MEDIA_STREAM, model.getStationStreamLink())
                                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, model.getStationId())
                                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, model.getStationName())
                                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.getStationName())
                                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, stationImage)
                                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, model.getStationGenre())
                                        .build();
                                stationList.add(metadata);
                            }

                            dm.setMetadataList(stationList);
                            stationListById.put("key_data_for_favorites", dm);

                        }

                        break;
                    case 1:
                        if (!TextUtils.isEmpty("key_data_for_recent")) {
                            // Same open, query and close sequence as for favorites, here for the
                            // recent list.
                            dataSource.open();
                            List<StationModel> recentStationList = dataSource.getAllRecent();
                            dataSource.close();
                            MediaDataCompilerDM dm = new MediaDataCompilerDM();
                            dm.setCategoryName(context.getString(R.string.tab_recent));
                            dm.setBrowseFromApi(false);
                            dm.setCategoryKey("key_data_for_recent");
                            dm.setCategoryImageRes(R.drawable.ic_history_grey600_36dp);
                            ArrayList<MediaMetadataCompat> stationList = new ArrayList<>();
                            for (StationModel model : recentStationList) {

                                String stationImage = model.getStationImage();

                                if (TextUtils.isEmpty(stationImage)) {
                                    stationImage = "";
                                }

                                MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, model.getStationId())
                                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, model.getStationName())
                                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.getStationName())
                                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, stationImage)
                                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, model.getStationGenre())
                                        .build();
                                stationList.add(metadata);
                            }

                            dm.setMetadataList(stationList);
                            stationListById.put("key_data_for_recent", dm);
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty("key_data_for_featured")) {
                            MediaDataCompilerDM dm = new MediaDataCompilerDM();
                            dm.setCategoryName(context.getString(R.string.tab_featured));
                            // Only this category is marked for remote browsing; its list starts
                            // empty here.
                            dm.setBrowseFromApi(true);
                            dm.setCategoryKey("key_data_for_featured");
                            dm.setCategoryImageRes(R.drawable.ic_search);
                            ArrayList<MediaMetadataCompat> stationList = new ArrayList<>();
                            dm.setMetadataList(stationList);
                            stationListById.put("key_data_for_featured", dm);
                        }
                        break;
                }
            }
            dataRetrieved = true;
        }


    }


    /**
     * Loads the featured category from the remote API.
     *
     * @param mediaId       category media id
     * @param mediaCallback receives the loaded items; if null, nothing is loaded
     */
    public void retrieveMedia(final String mediaId, final MediaCallback mediaCallback) {
        // With a null callback nothing happens, and no callback is invoked for categories other
        // than featured or for keys not in the map.
        if (mediaCallback != null) {
            String category = getHierarchy(mediaId)[1];
            // An empty second segment, e.g. from "__ROOT__//x", ends the call here.
            if (TextUtils.isEmpty(category)) {
                return;
            }
            selectedCategory = getHierarchy(mediaId)[1];
            if (!stationListById.containsKey(selectedCategory)) {
                return;
            }
            if ("key_data_for_featured".equals(selectedCategory)) {
                // The caller's callback is wrapped together with this helper in a
                // RecommendedListCallback and handed to a new GetRecommendedListTask.
                new GetRecommendedListTask(new RecommendedListCallback(this, mediaCallback));
            }

        }
    }

    public interface MediaCallback {
        void onComplete(List<MediaBrowserCompat.MediaItem> mediaItems);
    }
}
