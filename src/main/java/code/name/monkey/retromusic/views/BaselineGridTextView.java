package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/**
 * Text view of the local-music screens; it lays its text out like a MaterialTextView.
 */
public class BaselineGridTextView extends MaterialTextView {
    public BaselineGridTextView(Context context) {
        super(context);
    }

    public BaselineGridTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
