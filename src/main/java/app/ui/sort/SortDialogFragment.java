/*
 * Shows a bottom sheet where the user picks one sort option for a category. newInstance stores the
 * category key in the fragment arguments, and onCreate reads it back. onAttach requires the host
 * to be the selection listener. onViewCreated chooses the title, the saved preference and the
 * option strings from the key, then wires them into a RadioOptionAdapter. Confirm writes the
 * choice back to preferences, reports it to the host and dismisses. Close only dismisses.
 */
package app.ui.sort;

import adapters.RadioOptionAdapter;

import app.model.StringHolder;
import app.radio2.AppPreferences;
import one.way.moonphotoeditor.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Bottom sheet for sort/filter option selection.
 * Displays a list of radio options (sort criteria) that the user can select from,
 * with confirm and close buttons. Supports per-category sort preference persistence
 * for countrySort and countryStationSort variants.
 */
public class SortDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

  public TextView titleView, confirmButton;
  public ImageView closeButton;
  public RecyclerView recyclerView;
  public ArrayList<StringHolder> items;
  public RadioOptionAdapter adapter;
  /**
   * Position of the chosen option in the list. Within this class it is only assigned in
   * onViewCreated from the stored preference, and confirm saves and reports whatever value it
   * holds then.
   */
  public int selectedSort = 0;
  public String sortKey;
  public SortSelectionListener listener;

  public interface SortSelectionListener {
    void onSortSelected(int position);
  }

  /**
   * Factory method to create a SortDialogFragment instance.
   *
   * @param sortKey The key identifying which category this dialog is sorting for
   * @return A new SortDialogFragment instance
   */
  public static SortDialogFragment newInstance(String sortKey) {
    SortDialogFragment fragment = new SortDialogFragment();
    Bundle args = new Bundle();
    // Fragment arguments are kept when the system recreates the fragment, so the key is read again
    // in onCreate under the same name.
    args.putString("arg_sort", sortKey);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host must implement SortSelectionListener; any other host makes attaching fail with a
    // RuntimeException.
    if (context instanceof SortSelectionListener) {
      listener = (SortSelectionListener) context;
    } else {
      throw new RuntimeException(context + " must implement ItemClickListener");
    }
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // Cleared on detach so the fragment holds no reference to its host after detaching.
    listener = null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without arguments sortKey stays null, and onViewCreated calls equals on it, so instances
      // should come from newInstance.
      sortKey = getArguments().getString("arg_sort");
    }
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.layout_sort_dialog, container, false);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    titleView = view.findViewById(R.id.titleField);
    closeButton = view.findViewById(R.id.imageview_dialog_close);
    recyclerView = view.findViewById(R.id.options_recycler_view);
    confirmButton = view.findViewById(R.id.button_dialog_confirm);

    closeButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    items = new ArrayList<>();

    // Determine sort preference based on the category
    if (sortKey.equals("Country")) {
      titleView.setText(getString(R.string.sort_title_country));
      selectedSort = AppPreferences.getCountrySortPref(getActivity());
    } else if (sortKey.equals("CountryStation")) {
      titleView.setText(getString(R.string.sort_title_country_station));
      selectedSort = AppPreferences.getCountryStationSortPref(getActivity());
    } else if (sortKey.equals("Recommended")) {
      titleView.setText(getString(R.string.sort_title_country_station));
      selectedSort = AppPreferences.getCountryStationSortPref(getActivity());
    } else if (sortKey.equals("Favorites")) {
      titleView.setText(getString(R.string.sort_title_country_station));
      selectedSort = AppPreferences.getCountryStationSortPref(getActivity());
    } else if (sortKey.equals("Recent")) {
      titleView.setText(getString(R.string.sort_title_country_station));
      selectedSort = AppPreferences.getCountryStationSortPref(getActivity());
    } else {
      titleView.setText(getString(R.string.sort_title_country_station));
      selectedSort = AppPreferences.getCountryStationSortPref(getActivity());
    }

    adapter = new RadioOptionAdapter();
    // The selected position and this fragment are given to the adapter before the option list is
    // filled. The list assigned here is replaced below.
    adapter.selectedPosition = selectedSort;
    adapter.options = items;
    adapter.selectionState = this;
    recyclerView.setAdapter(adapter);

    // Load the appropriate string array based on the sort category
    String[] arrayItems;

    // Only "Country" loads a different array. Every other key, "Station" included, gets the
    // country-station options.
    if (sortKey.equals("Country")) {
      arrayItems = getResources().getStringArray(R.array.country_sort_options);
    } else if (sortKey.equals("Station")) {
      arrayItems = getResources().getStringArray(R.array.country_station_sort_options);
    } else {
      arrayItems = getResources().getStringArray(R.array.country_station_sort_options);
    }

    // Populate the adapter items list from the selected string array
    for (String item : arrayItems) {
      StringHolder holder = new StringHolder();
      holder.text = item;
      items.add(holder);
    }

    // The adapter gets its own list copied from items, so later changes to items do not reach it.
    // notifyDataSetChanged then redraws the rows.
    adapter.options = new ArrayList<>();
    adapter.options.addAll(items);
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void onClick(View view) {
    int viewId = view.getId();

    // Closing dismisses without saving or notifying the listener.
    if (viewId == R.id.imageview_dialog_close) {
      dismissAllowingStateLoss();
    } else if (viewId == R.id.button_dialog_confirm) {
      // Save the selected sort preference persistently based on the category
      if (sortKey.equals("Country")) {
        AppPreferences.setCountrySortPref(getActivity(), selectedSort);
      } else if (sortKey.equals("CountryStation")) {
        AppPreferences.setCountryStationSortPref(getActivity(), selectedSort);
      } else {
        AppPreferences.setCountryStationSortPref(getActivity(), selectedSort);
      }

      // Notify the listener of the sort selection and dismiss the dialog
      listener.onSortSelected(selectedSort);
      // dismissAllowingStateLoss dismisses even if the host has already saved its state, where a
      // plain dismiss would throw.
      dismissAllowingStateLoss();
    }
  }
}
