package code.name.monkey.retromusic.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Image view with a shaped outline (cover art of the local-music screens).
 */
public class RetroShapeableImageView extends ShapeableImageView {
    public RetroShapeableImageView(Context context) {
        super(context);
    }

    public RetroShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
