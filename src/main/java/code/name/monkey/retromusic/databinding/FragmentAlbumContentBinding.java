/*
 * Wraps an already inflated view as the album content block. bind looks up no children, so it
 * accepts any view and never throws, and getRoot returns that same view.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Content block of the album details screen, nested in FragmentAlbumDetailsBinding.
 */
public final class FragmentAlbumContentBinding implements ViewBinding {
    public final View rootView;

    public FragmentAlbumContentBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FragmentAlbumContentBinding bind(View rootView) {
        return new FragmentAlbumContentBinding(rootView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
