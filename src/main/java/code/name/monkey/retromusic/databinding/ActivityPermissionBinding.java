/*
 * Holds direct references to the views of the permission screen, so callers can use them without
 * looking each one up. The constructor only stores the views it receives. getRoot returns the
 * ConstraintLayout passed in as rootView, which is the screen's outermost view. Under it sit the
 * app name text, three PermissionItem rows, a divider and a finish button.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.BaselineGridTextView;
import code.name.monkey.retromusic.views.PermissionItem;

import com.google.android.material.button.MaterialButton;

public final class ActivityPermissionBinding implements ViewBinding {
    public final BaselineGridTextView appNameText;
    public final PermissionItem audioPermission;
    public final PermissionItem bluetoothPermission;
    public final View divider;
    public final MaterialButton finish;
    public final ConstraintLayout rootView;
    public final PermissionItem storagePermission;

    /**
     * Arguments are matched by position, and the three PermissionItem parameters share a type, so
     * swapping audio and storage in a call would compile but bind the wrong rows.
     */
    public ActivityPermissionBinding(ConstraintLayout rootView, BaselineGridTextView appNameText, PermissionItem audioPermission, PermissionItem bluetoothPermission, View divider, MaterialButton finish, PermissionItem storagePermission) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.audioPermission = audioPermission;
        this.bluetoothPermission = bluetoothPermission;
        this.divider = divider;
        this.finish = finish;
        this.storagePermission = storagePermission;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
