/*
 * Dialog callback that only keeps the FragmentActivity passed to its constructor in a public final
 * field.
 */
package com.obralio.floatingtunes.musicplayer.permission;

import androidx.fragment.app.FragmentActivity;

import com.obralio.floatingtunes.musicplayer.dialog.base.IDialogCallback;

public final class PermissionDialogCallback implements IDialogCallback {
    public final FragmentActivity activity;

    public PermissionDialogCallback(FragmentActivity activity) {
        this.activity = activity;
    }

}
