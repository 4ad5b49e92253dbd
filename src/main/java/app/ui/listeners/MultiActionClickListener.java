package app.ui.listeners;

import appcontext.AppContextHolder;
import app.dispatch2.BackgroundTask;
import app.selection.SelectableItem;
import app.selection.SelectionAdapter;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Set;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

import Qb.r_2;

/**
 * kind 0 is the timer option from the options sheet, with target the activity and extra the sheet.
 * Any other kind toggles selection of an adapter row, with target the adapter and extra the view
 * holder.
 */
public final class MultiActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public MultiActionClickListener(int i, Object obj, Object extraObj) {
    this.kind = i;
    this.target = obj;
    this.extra = extraObj;
  }

  @Override
  public final void onClick(View view) {
    Object obj = this.extra;
    switch (this.kind) {
      case 0:
        int position = PlaySongActivity.songPosition;
        PlaySongActivity playSongActivity = (PlaySongActivity) this.target;
        Toast.makeText(
                playSongActivity.getApplicationContext(),
                AppContextHolder.ContextHolder.getString(2131886353),
                0)
            .show();
        PlaySongActivity.binding.timerButton.setColorFilter(
            ContextCompat.getColor(playSongActivity, R.color.watchRed));
        // timerThree is set before the background thread starts. ResetColorDialogListener clears
        // it again.
        playSongActivity.timerThree = true;
        new Thread(new BackgroundTask(playSongActivity, 1)).start();
        ((BottomSheetDialog) obj).dismiss();
        return;
      default:
        RecyclerView.ViewHolder holder = (SelectionAdapter.ItemViewHolder) obj;
        // The position is read at click time rather than at bind time, so it follows rows that
        // moved.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        SelectionAdapter adapter = (SelectionAdapter) this.target;
        SelectableItem item = (SelectableItem) adapter.getItem(bindingAdapterPosition);
        Set selected = adapter.selectedItems;
        // Membership decides the toggle direction and depends on SelectableItem equality.
        if (selected.contains(item)) {
          selected.remove(item);
        } else {
          r_2.d(item);
          selected.add(item);
        }
        // Redraws only this row so its selected state shows.
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        return;
    }
  }
}
