/*
 * Base for app-shortcut types that builds a VIEW intent aimed at AppShortcutLauncherActivity,
 * carrying the given numeric type as a Long extra under the ShortcutType key. The public context
 * field must be set before getPlaySongsIntent is called, because the intent is built from it.
 */
package code.name.monkey.retromusic.appshortcuts.shortcuttype;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import code.name.monkey.retromusic.appshortcuts.AppShortcutLauncherActivity;

import kotlin.Pair;

@TargetApi(25)
public abstract class BaseShortcutType {
    public Context context;

    public final Intent getPlaySongsIntent(long type) {
        Intent intent = new Intent(this.context, AppShortcutLauncherActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtras(BundleKt.bundleOf(new Pair<>("code.name.monkey.retromusic.appshortcuts.ShortcutType", Long.valueOf(type))));
        return intent;
    }
}
