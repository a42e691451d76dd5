/*
 * Shortcut type with an empty body; all its behavior comes from BaseShortcutType.
 */
package code.name.monkey.retromusic.appshortcuts.shortcuttype;

import android.annotation.TargetApi;

@TargetApi(25)
public final class ShuffleAllShortcutType extends BaseShortcutType {
}
