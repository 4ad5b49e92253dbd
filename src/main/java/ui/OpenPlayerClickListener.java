/*
 * Click handler that opens NewPlayerActivity. The HomeFragment, which is a Context here, starts
 * the activity, and its application context is the one given to the Intent.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;

public final class OpenPlayerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenPlayerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = this.fragment.getApplicationContext();
        this.fragment.startActivity(new Intent(context, NewPlayerActivity.class));
    }
}
