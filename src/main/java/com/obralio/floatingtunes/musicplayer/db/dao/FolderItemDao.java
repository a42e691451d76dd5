/*
 * Declares operations on folder entries, most of them keyed by an integer folder ID plus a string
 * item ID: add one, observe a folder's contents, look up or count a single entry, and two deletes
 * taking that same pair.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import androidx.lifecycle.LiveData;

import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean;

import java.util.List;

public interface FolderItemDao {
    long addToFolder(FolderItemBean bean);

    LiveData<List<FolderItemBean>> getMusicListById(int id);

    FolderItemBean queryFavVideoByID(int folder_id, String id);

    int getItemCountByFolderId(int folderId, String videoId);

    void deleteMusic(String videoId, int folderId);

    void deleteFavoriteMusic(String videoId, int folderId);
}
