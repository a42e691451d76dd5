package com.obralio.floatingtunes.musicplayer.db.dao;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface FolderDao {

}
