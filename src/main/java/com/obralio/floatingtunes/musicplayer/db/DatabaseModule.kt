package com.obralio.floatingtunes.musicplayer.db

/**
 * Hilt module of the database. The generated component calls AppDatabase.getInstance itself, so
 * the module holds no state.
 */
class DatabaseModule
