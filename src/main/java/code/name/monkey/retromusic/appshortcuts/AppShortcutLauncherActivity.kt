package code.name.monkey.retromusic.appshortcuts

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import code.name.monkey.retromusic.activities.RLocalMusicActivity

/**
 * Target of the app shortcuts (BaseShortcutType): opens the local-music screen with the shortcut's
 * extras and closes itself.
 */
class AppShortcutLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, RLocalMusicActivity::class.java)
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }
}
