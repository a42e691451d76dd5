/*
 * Keeps typed references to the views of the artist details screen: app bar, cover card, title and
 * text, image, toolbar with its container, and a nested binding for the artist content. Every
 * field is set once in the constructor and never changes. getRoot returns the plain View passed as
 * rootView.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.BaselineGridTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentArtistDetailsBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialCardView artistCoverContainer;
    public final BaselineGridTextView artistTitle;
    /**
     * Views of the included content section live in this nested binding rather than as fields
     * here.
     */
    public final FragmentArtistContentBinding fragmentArtistContent;
    public final AppCompatImageView image;
    public final View rootView;
    public final BaselineGridTextView text;
    public final MaterialToolbar toolbar;
    public final FrameLayout toolbarContainer;

    /**
     * artistTitle and text are both BaselineGridTextView and are matched by position, so the
     * argument order decides which view gets which field.
     */
    public FragmentArtistDetailsBinding(View rootView, AppBarLayout appBarLayout, MaterialCardView artistCoverContainer, BaselineGridTextView artistTitle, FragmentArtistContentBinding fragmentArtistContent, AppCompatImageView image, BaselineGridTextView text, MaterialToolbar toolbar, FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.artistCoverContainer = artistCoverContainer;
        this.artistTitle = artistTitle;
        this.fragmentArtistContent = fragmentArtistContent;
        this.image = image;
        this.text = text;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
