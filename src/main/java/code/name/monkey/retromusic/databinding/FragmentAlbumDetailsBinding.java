/*
 * Keeps typed references to the views of the album details screen, handed to the constructor and
 * never reassigned. Besides the header views (cover card, title and text, app bar, toolbar and its
 * container, artist image) it holds a nested binding for the album content. Callers reach that
 * content's views through the nested binding, not through this class. getRoot returns the view
 * stored as rootView.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.BaselineGridTextView;
import code.name.monkey.retromusic.views.RetroShapeableImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAlbumDetailsBinding implements ViewBinding {
    public final MaterialCardView albumCoverContainer;
    public final BaselineGridTextView albumText;
    public final BaselineGridTextView albumTitle;
    public final AppBarLayout appBarLayout;
    public final RetroShapeableImageView artistImage;
    /**
     * Nested binding for the included content layout; its own views are reached through this
     * field.
     */
    public final FragmentAlbumContentBinding fragmentAlbumContent;
    public final AppCompatImageView image;
    /**
     * Typed as a plain View rather than a layout class, so getRoot exposes no layout-specific
     * methods.
     */
    public final View rootView;
    public final MaterialToolbar toolbar;
    public final FrameLayout toolbarContainer;

    /**
     * Parameters are positional, and albumText and albumTitle share a type, so swapping them in a
     * call would compile yet mislabel the two text views.
     */
    public FragmentAlbumDetailsBinding(View rootView, MaterialCardView albumCoverContainer, BaselineGridTextView albumText, BaselineGridTextView albumTitle, AppBarLayout appBarLayout, RetroShapeableImageView artistImage, FragmentAlbumContentBinding fragmentAlbumContent, AppCompatImageView image, MaterialToolbar toolbar, FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.albumCoverContainer = albumCoverContainer;
        this.albumText = albumText;
        this.albumTitle = albumTitle;
        this.appBarLayout = appBarLayout;
        this.artistImage = artistImage;
        this.fragmentAlbumContent = fragmentAlbumContent;
        this.image = image;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
