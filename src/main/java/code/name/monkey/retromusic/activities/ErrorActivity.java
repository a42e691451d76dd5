/*
 * Shows the crash screen that CustomActivityOnCrash opens after an uncaught exception. onCreate
 * reads the library's config from the launching intent and closes at once if there is none.
 * Otherwise it wires a restart button to that config, a details button to showErrorDetails and an
 * optional error image. showErrorDetails reads the error text from that same intent, so both
 * methods depend on the intent the library built.
 */
package code.name.monkey.retromusic.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.obralio.floatingtunes.musicplayer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ErrorActivity extends AppCompatActivity {
    /**
     * Formats the day part of the clipboard label as yyyy-MM-dd, using the device's default
     * locale.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Fixed start of the clipboard label; the formatted day is appended right after it.
     */
    public final String reportPrefix = "bug_report-";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customactivityoncrash_default_error_activity);
        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Without a config the restart button has nothing to restart with, so the activity closes
        // before wiring any view.
        if (config == null) {
            finish();
            return;
        }
        restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
        // Restarting passes the same config the library handed in, so the relaunch follows the
        // library's settings.
        restartButton.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this, config));
        Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
        moreInfoButton.setOnClickListener(v -> showErrorDetails());
        // Boxed and possibly null; when it is null, the layout's own image is left in place.
        Integer errorDrawable = config.getErrorDrawable();
        ImageView imageView = findViewById(R.id.customactivityoncrash_error_activity_image);
        if (errorDrawable != null) {
            imageView.setImageResource(errorDrawable);
        }
    }

    /**
     * Shows the crash details; Copy puts them on the clipboard labelled bug_report-yyyy-MM-dd.
     */
    private void showErrorDetails() {
        // Read once per call and shared by the dialog message and the copy action, so both hold
        // the same text.
        String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        new AlertDialog.Builder(this)
                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(details)
                .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The label is built when Copy is clicked, so its day is the day of the copy,
                    // not of the crash.
                    clipboard.setPrimaryClip(ClipData.newPlainText(reportPrefix + dayFormat.format(new Date()), details));
                })
                .show();
    }
}
