// Stand-in for the in-house ads library (com.app.adscore), which no registry serves: its build
// constants, as a release build of the library has them.
package com.app.adscore;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
