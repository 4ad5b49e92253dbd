/*
 * Shows a single-choice list of text options as radio rows and keeps one selected index. Each bind
 * checks only the row whose position equals selectedPosition. A tap on either the radio button or
 * the row container writes that position into selectedPosition and into the dialog's selectedSort,
 * then rebinds every row so the old check clears. options and selectedPosition are public fields
 * with no constructor, so options must be assigned before the list asks for its count.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.StringHolder;
import app.ui.sort.SortDialogFragment;
import one.way.moonphotoeditor.R;

public final class RadioOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional receiver of the chosen index; when null, taps still move the check but nothing is
     * written back.
     */
    public SortDialogFragment selectionState;
    public ArrayList options;
    public int selectedPosition;



    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The list must hold only StringHolder entries or this cast throws; a null entry gets no
        // text, check state or listeners here.
        StringHolder option = (StringHolder) this.options.get(position);
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        if (option != null) {
            optionViewHolder.labelText.setText(option.text);
            // Example: with selectedPosition 1, rows 0 and 2 bind unchecked and row 1 checked.
            boolean checked = position == this.selectedPosition;
            optionViewHolder.radioButton.setChecked(checked);
            optionViewHolder.radioButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the value captured at bind time; notifyDataSetChanged
                            // below rebinds every row, so each listener's captured value is
                            // renewed after every change. Example: tapping row 2 while row 0 is
                            // checked sets both fields to 2, and the rebind moves the check from
                            // row 0 to row 2.
                            RadioOptionAdapter.this.selectedPosition = position;
                            if (RadioOptionAdapter.this.selectionState != null) {
                                RadioOptionAdapter.this.selectionState.selectedSort = position;
                            }

                            RadioOptionAdapter.this.notifyDataSetChanged();
                        }
                    }
            );
            // Same handling as the radio button, so a tap anywhere on the row selects it.
            optionViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RadioOptionAdapter.this.selectedPosition = position;
                    if (RadioOptionAdapter.this.selectionState != null) {
                        RadioOptionAdapter.this.selectionState.selectedSort = position;
                    }

                    RadioOptionAdapter.this.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false);
        OptionViewHolder optionViewHolder = new OptionViewHolder(view);
        optionViewHolder.container = view.findViewById(R.id.container);
        optionViewHolder.labelText = view.findViewById(R.id.text_label);
        optionViewHolder.radioButton = view.findViewById(R.id.radio);
        return optionViewHolder;
    }


    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public TextView labelText;
        public RadioButton radioButton;


        public OptionViewHolder(View view) {
            super(view);
        }

    }
}
