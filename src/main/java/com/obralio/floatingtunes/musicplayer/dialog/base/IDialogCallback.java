/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.obralio.floatingtunes.musicplayer.dialog.base;

public interface IDialogCallback {
}
