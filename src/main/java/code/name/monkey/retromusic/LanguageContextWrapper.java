/*
 * Wraps a base Context and adds nothing of its own, so every call goes straight to that base.
 */
package code.name.monkey.retromusic;

import android.content.Context;
import android.content.ContextWrapper;

public final class LanguageContextWrapper extends ContextWrapper {
    public LanguageContextWrapper(Context base) {
        super(base);
    }
}
