// Stand-in for the NoNonsense-FilePicker library's Utils, which no registry here serves: only the
// member this app calls.
package com.nononsenseapps.filepicker;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class Utils {
    /**
     * Turns a content URI of the picker's file provider (content://authority/root/path) into the
     * file it names.
     */
    public static File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int splitIndex = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, splitIndex));
        path = Uri.decode(path.substring(splitIndex + 1));
        if (!"root".equalsIgnoreCase(tag)) {
            throw new IllegalArgumentException("Can't decode path for " + uri);
        }
        File file = new File("/", path);
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to determine canonical path for " + file);
        }
    }
}
