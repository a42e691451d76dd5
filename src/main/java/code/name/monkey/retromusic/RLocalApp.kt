package code.name.monkey.retromusic

import android.app.Application

/**
 * Entry of the local-music module: the host app hands its Application in at start, and the
 * module's screens read device media through it.
 */
object RLocalApp {
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }
}
