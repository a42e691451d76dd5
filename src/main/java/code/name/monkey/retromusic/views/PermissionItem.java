package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the permission screen (ActivityPermissionBinding): a horizontal row of its children.
 */
public class PermissionItem extends LinearLayout {
    public PermissionItem(Context context) {
        this(context, null);
    }

    public PermissionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
