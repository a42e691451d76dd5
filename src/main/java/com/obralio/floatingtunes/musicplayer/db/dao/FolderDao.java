/*
 * Declares folder operations: create a folder, fetch one FolderBean directly, observe folder lists
 * as LiveData (all, by a type string or by title), and delete either by a list of integer IDs or
 * by a playlist ID string.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import androidx.lifecycle.LiveData;

import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean;

import java.util.ArrayList;
import java.util.List;

public interface FolderDao {
    void createFolder(FolderBean folderBean);

    FolderBean getFavFolder();

    LiveData<ArrayList<FolderBean>> getFolderList(String curtype);

    LiveData<ArrayList<FolderBean>> getFolderList();

    LiveData<ArrayList<FolderBean>> queryfavFold(String f_title);

    void deleteFolder(List<Integer> idList);

    void deleteFolderByPlayID(String playlistId);
}
