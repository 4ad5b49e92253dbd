/*
 * Shows a searchable list of languages, each row with its name, station count, first letter and a
 * color swatch. There is no constructor, so `allLanguages` and `shownLanguages` are assigned from
 * outside, and `shownLanguages` must be non-null before the list asks for a count. LanguageFilter
 * replaces `shownLanguages` with matches from `allLanguages`. Binding and taps read
 * `shownLanguages`. A tap passes the chosen language's name and code to LanguageStationsActivity,
 * once `activity` is set.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.radio.model.LanguageInfo;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;
import one.way.moonphotoeditor.R;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public LanguagesActivity activity;
    public ArrayList allLanguages;
    public ArrayList shownLanguages;

    @Override
    public Filter getFilter() {
        // A new LanguageFilter is built on each call; it holds only this adapter.
        return new LanguageFilter(this);
    }

    @Override
    public int getItemViewType(int position) {
        // The same value for every position means one view type and one holder pool.
        int VIEW_TYPE_ITEM = 11102;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return shownLanguages.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Failures in binding, such as an empty name or a malformed color, are printed and
        // swallowed.
        try {

            LanguageInfo language = (LanguageInfo) shownLanguages.get(position);


            LanguageViewHolder mHolder = ((LanguageViewHolder) holder);
            if (language != null) {


                mHolder.nameView.setText(language.getLanguageName());

                mHolder.countView.setText(String.valueOf(language.getStationCount()));

                // The initial and tint are reset before the risky calls below, so if one throws, a
                // recycled row does not keep the previous language's letter or color.
                mHolder.initialView.setText("");
                mHolder.colorView.setBackgroundTintList(null);

                // substring(0, 1) takes the first character, so "English" gives "E"; an empty name
                // throws and is caught above.
                mHolder.initialView.setText(language.getLanguageName().substring(0, 1));

                // String.valueOf turns the color value into text for parseColor, which accepts
                // forms such as "#3F51B5".
                mHolder.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(String.valueOf(language.getLanguageColor()))));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        View view = inflater.inflate(R.layout.language_list_item, parent, false);

        return new LanguageViewHolder(view);
    }



    // Row view holder; handles its own clicks
    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final TextView countView;
        public final LinearLayout colorView;
        public final TextView initialView;


        public LanguageViewHolder(View view) {
            super(view);

            countView = (TextView) view.findViewById(R.id.languageCountView);
            nameView = (TextView) view.findViewById(R.id.languageNameView);
            initialView = (TextView) view.findViewById(R.id.initialView);
            colorView = (LinearLayout) view.findViewById(R.id.colorView);

            view.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {


            if(activity != null) {

                // NO_POSITION means the row is not bound, so there is nothing to open.
                int i = getAdapterPosition();
                if (i == RecyclerView.NO_POSITION) {
                    return;
                }

                // The position indexes `shownLanguages`, matching what is on screen after a
                // search.
                LanguageInfo language = (LanguageInfo) shownLanguages.get(i);

                if (language != null) {
                    Intent showStations = new Intent(activity.getApplicationContext(), LanguageStationsActivity.class);
                    // The receiving activity reads the language under "languageName" and
                    // "languageCode".
                    showStations.putExtra("languageName", language.getLanguageName());
                    showStations.putExtra("languageCode", language.getLanguageCode());
                    activity.startActivity(showStations);
                }

            }
        }

    }


}
