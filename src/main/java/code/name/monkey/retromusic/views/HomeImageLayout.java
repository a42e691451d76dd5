package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the header image on the local-music home screen.
 */
public class HomeImageLayout extends FrameLayout {
    public HomeImageLayout(Context context) {
        super(context);
    }

    public HomeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
