/*
 * View model whose repository is supplied by Hilt through the injected constructor; it exposes
 * that repository as a public final field and adds no logic of its own.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ViewModel;

import androidx.lifecycle.ViewModel;

import com.obralio.floatingtunes.musicplayer.home.me.data.PlayHistoryRepository;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class PlayHistoryViewModel extends ViewModel {
    public final PlayHistoryRepository repository;



    @Inject
    public PlayHistoryViewModel(PlayHistoryRepository repository){
        this.repository=repository;
    }


}
