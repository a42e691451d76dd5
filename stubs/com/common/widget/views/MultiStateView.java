// Stand-in for the com.common.widget views library, which no registry serves: only the members
// this app calls. Its state views come from the app's layouts (attributes msv_loadingView,
// msv_errorView, msv_emptyView and msv_viewState, declared in the app's res/values).
package com.common.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obralio.floatingtunes.musicplayer.R;

/**
 * Shows one of four states: the content (the child given in the layout), loading, error or
 * empty.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT,
        LOADING,
        ERROR,
        EMPTY
    }

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        int loadingRes = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        if (loadingRes != 0) {
            loadingView = inflater.inflate(loadingRes, this, false);
            addView(loadingView, loadingView.getLayoutParams());
        }
        int errorRes = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        if (errorRes != 0) {
            errorView = inflater.inflate(errorRes, this, false);
            addView(errorView, errorView.getLayoutParams());
        }
        int emptyRes = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        if (emptyRes != 0) {
            emptyView = inflater.inflate(emptyRes, this, false);
            addView(emptyView, emptyView.getLayoutParams());
        }
        viewState = ViewState.values()[a.getInt(R.styleable.MultiStateView_msv_viewState, 0)];
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the child from the layout that is none of the state views is the content
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != errorView && child != emptyView) {
                contentView = child;
                break;
            }
        }
        setViewState(viewState);
    }

    /** The view shown for state, or null when the layout gives none. */
    @Nullable
    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorView;
            case EMPTY:
                return emptyView;
            default:
                return contentView;
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    /** Shows the view of state and hides the others. */
    public void setViewState(ViewState state) {
        viewState = state;
        for (ViewState s : ViewState.values()) {
            View v = getView(s);
            if (v != null) {
                v.setVisibility(s == state ? View.VISIBLE : View.GONE);
            }
        }
    }
}
