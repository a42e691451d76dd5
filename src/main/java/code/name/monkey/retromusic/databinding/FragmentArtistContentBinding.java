/*
 * Same shape as the album block: bind only stores the view it gets and checks nothing, and each
 * call returns a new wrapper around that view.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Content block of the artist details screen, nested in FragmentArtistDetailsBinding.
 */
public final class FragmentArtistContentBinding implements ViewBinding {
    public final View rootView;

    public FragmentArtistContentBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FragmentArtistContentBinding bind(View rootView) {
        return new FragmentArtistContentBinding(rootView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
