/*
 * Header row holder for the radio list that keeps its item view in the root field for direct
 * access.
 */
package com.obralio.floatingtunes.musicplayer.home.fm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioHeadHolder extends RecyclerView.ViewHolder {

    public final View root;

    public RadioHeadHolder(@NonNull View root) {
        super(root);
        this.root = root;


    }

}
