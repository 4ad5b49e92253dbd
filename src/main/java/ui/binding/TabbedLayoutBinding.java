/*
 * Binds a tabbed screen: a ConstraintLayout root with a Toolbar, a TabLayout and a ViewPager2.
 * They are held in final fields so callers reach the tabs, pager and toolbar directly.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedLayoutBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 viewPager;

    // Root View
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Fields are declared in a different order than the parameters, but each is assigned by name,
     * so only the call's argument order matters.
     */
    public TabbedLayoutBinding(@NonNull ConstraintLayout root,
                               @NonNull ViewPager2 viewPager,
                               @NonNull TabLayout tabLayout,
                               @NonNull Toolbar toolbar)
    {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
