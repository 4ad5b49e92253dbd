/*
 * Bottom sheet that lets the user pick a sort order for a list named by a string argument.
 * newInstance stores the sort type in the arguments, and onCreate reads it back. onViewCreated
 * then uses it to choose the title, the stored preference that seeds selectedSort, and the string
 * array that fills the adapter. Row taps only update selectedSort through onItemClicked. Apply
 * writes the preference, reports the index to the host's listener and dismisses. The host activity
 * must implement ItemClickListener or attaching throws.
 */
package one.way.moonphotoeditor.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.models.SortingModel;
import one.way.moonphotoeditor.remote.helper.PreferenceHelper;
import one.way.moonphotoeditor.ui.adapters.SortingListAdapter;

public class ListSortDialog extends BottomSheetDialogFragment implements View.OnClickListener, SortingListAdapter.ItemClickedListener {

    /**
     * Bundle key under which newInstance stores the sort type and onCreate reads it back.
     */
    private static final String ARG_SORT_TYPE = "arg_sort";

    public TextView titleView;
    public ImageView closeButton;
    public RecyclerView recyclerView;

    public ListSortDialog.ItemClickListener listener;
    public SortingListAdapter adapter;
    public ArrayList dataList;
    public TextView applyButton;
    public String sortType;
    /**
     * Index of the chosen row. It starts at 0, is replaced by the stored preference in
     * onViewCreated and by row taps in onItemClicked, and is the value Apply saves and reports.
     */
    public int selectedSort = 0;

    /**
     * Puts the sort type in the fragment arguments so the framework can rebuild the dialog with
     * the no-argument constructor and still find it. Despite its name, the parameter is the sort
     * type string, such as "Country" or "CountryStation".
     */
    public static ListSortDialog newInstance(String intent) {
        ListSortDialog fragment = new ListSortDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_SORT_TYPE, intent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the chosen index, because onClick
        // calls the listener without a null check.
        if (context instanceof ListSortDialog.ItemClickListener) {
            listener = (ListSortDialog.ItemClickListener) context;
        } else {
            throw new RuntimeException(context + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApply:
                // Only "Country" has its own preference. "CountryStation" and every other type
                // write the station sort preference, which matches the preference onViewCreated
                // read the starting value from.
                if (sortType.equals("Country")) {
                    PreferenceHelper.setCountrySortPref(getActivity(), selectedSort);
                } else if (sortType.equals("CountryStation")) {
                    PreferenceHelper.setCountryStationSortPref(getActivity(), selectedSort);
                } else {
                    PreferenceHelper.setCountryStationSortPref(getActivity(), selectedSort);
                }
                // The listener is told only after the preference is written, so a host that
                // re-reads the preference in onItemClick sees the new value.
                listener.onItemClick(selectedSort);
                // dismissAllowingStateLoss does not throw if the click lands after the host has
                // saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.ivClose:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sortType stays null when no arguments were set, and onViewCreated calls equals on it, so
        // the dialog has to be created through newInstance.
        if (getArguments() != null) {
            sortType = this.getArguments().getString(ARG_SORT_TYPE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bottomSheetView = inflater.inflate(R.layout.bottom_sheet_sorting_list, container, false);
        return bottomSheetView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog no longer refers to the activity once it is gone.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tvTitle);
        closeButton = view.findViewById(R.id.ivClose);
        recyclerView = view.findViewById(R.id.rvList);
        applyButton = view.findViewById(R.id.btnApply);
        closeButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList = new ArrayList();
        // Picks the title and starting selection. "Country" uses the country title and preference;
        // every other value, including unknown ones, uses the station title and the station
        // preference.
        if (sortType.equals("Country")) {
            titleView.setText(getString(R.string.sort_country_dialog_title));
            selectedSort = PreferenceHelper.getCountrySortPref(getActivity());
        } else if (sortType.equals("CountryStation")) {
            titleView.setText(getString(R.string.sort_station_dialog_title));
            selectedSort = PreferenceHelper.getCountryStationSortPref(getActivity());
        } else if (sortType.equals("Recommended")) {
            titleView.setText(getString(R.string.sort_station_dialog_title));
            selectedSort = PreferenceHelper.getCountryStationSortPref(getActivity());
        } else if (sortType.equals("Favorites")) {
            titleView.setText(getString(R.string.sort_station_dialog_title));
            selectedSort = PreferenceHelper.getCountryStationSortPref(getActivity());
        } else if (sortType.equals("Recent")) {
            titleView.setText(getString(R.string.sort_station_dialog_title));
            selectedSort = PreferenceHelper.getCountryStationSortPref(getActivity());
        } else {
            titleView.setText(getString(R.string.sort_station_dialog_title));
            selectedSort = PreferenceHelper.getCountryStationSortPref(getActivity());
        }
        // The adapter is given selectedSort so it can mark the stored choice. It is built before
        // the rows exist and receives them through setDataList below.
        adapter = new SortingListAdapter(getActivity(), selectedSort, dataList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        String[] strings;
        // The row labels use a separate check from the title. Only "Country" picks the countries
        // array; "Station" and every other type get the stations array.
        if (sortType.equals("Country")) {
            strings = getResources().getStringArray(R.array.sort_dialog_items_countries);
        } else if (sortType.equals("Station")) {
            strings = getResources().getStringArray(R.array.sort_dialog_items_stations);
        } else {
            strings = getResources().getStringArray(R.array.sort_dialog_items_stations);
        }
        for (String item : strings) {
            // Each row starts with false; which row shows as chosen is left to the selectedSort
            // the adapter was given.
            SortingModel dataItem = new SortingModel(item, false);
            dataList.add(dataItem);
        }
        adapter.setDataList(dataList);
    }

    @Override
    public void onItemClicked(int selectedSortItem) {
        selectedSort = selectedSortItem;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
