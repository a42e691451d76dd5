/*
 * Shows the pro home screen: getViewBinding inflates activity_home_pro and wraps its root, and
 * initView places a HomeProFragment in the fragment container. Injection and the view-model
 * factory come from Hilt_HomeProAct.
 */
package com.obralio.floatingtunes.musicplayer.pro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;
import com.obralio.floatingtunes.musicplayer.databinding.ActivityHomeProBinding;

public final class HomeProAct extends Hilt_HomeProAct<ActivityHomeProBinding> {

    @Override
    public final ActivityHomeProBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_home_pro, null, false);
        // The container must exist; without it the binding fails fast with the resource name in
        // the message.
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, R.id.fragment_container_view);
        if (fragmentContainerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragment_container_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a RelativeLayout; any other root throws
        // ClassCastException.
        return new ActivityHomeProBinding((RelativeLayout) view);
    }

    @Override
    public final void initView() {
        // The container hosts the pro home list; a recreated activity keeps the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) == null) {
            // commit schedules the add rather than running it at once.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, new HomeProFragment())
                    .commit();
        }
    }

}
