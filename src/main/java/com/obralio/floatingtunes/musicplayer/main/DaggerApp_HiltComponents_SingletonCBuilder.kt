/*
 * Mutable holder for a DatabaseModule, which stays null until assigned.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.obralio.floatingtunes.musicplayer.db.DatabaseModule

class `DaggerApp_HiltComponents_SingletonC$Builder` {
  @JvmField var databaseModule: DatabaseModule? = null
}
