// Stand-in for androidx.viewbinding (the view-binding runtime of the Android Gradle plugin), which the
// registries this build reaches do not serve: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** The outermost view in the associated layout file. */
    @NonNull
    View getRoot();
}
