/*
 * Holds the home content view as given; bind does no child lookups, so no missing-view error can
 * come from here, and getRoot returns the stored view.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Content block of the home screen (home_content), nested in FragmentHomeBinding.
 */
public final class HomeContentBinding implements ViewBinding {
    public final View rootView;

    public HomeContentBinding(View rootView) {
        this.rootView = rootView;
    }

    public static HomeContentBinding bind(View rootView) {
        return new HomeContentBinding(rootView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
