/*
 * Keeps typed references to the views of the home screen: an app bar with toolbar and app name
 * text, a scroll container, a content container, an image layout and a nested binding for the home
 * content. Fields are set once in the constructor. getRoot returns the CoordinatorLayout stored as
 * rootView.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.HomeImageLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialTextView appNameText;
    public final NestedScrollView container;
    public final ConstraintLayout contentContainer;
    /**
     * Nested binding whose views are reached through this field rather than directly here.
     */
    public final HomeContentBinding homeContent;
    public final HomeImageLayout imageLayout;
    /**
     * A CoordinatorLayout, so getRoot returns the layout that hosts the app bar and the scroll
     * container.
     */
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public FragmentHomeBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialTextView appNameText, NestedScrollView container, ConstraintLayout contentContainer, HomeContentBinding homeContent, HomeImageLayout imageLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appNameText = appNameText;
        this.container = container;
        this.contentContainer = contentContainer;
        this.homeContent = homeContent;
        this.imageLayout = imageLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
