// Stand-in for the in-house ads library (com.example.lib_ads), which no registry serves: only the
// member this app uses. It holds the Application the ads code works with.
package com.example.lib_ads;

import android.app.Application;

public class AdsAppContext {
    public static Application instance;
}
