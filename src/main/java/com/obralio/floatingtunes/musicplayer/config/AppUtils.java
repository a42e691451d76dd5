/*
 * Holds a static check that decides loyal-user status from values kept in two SharedPreferences
 * stores.
 */
package com.obralio.floatingtunes.musicplayer.config;

import android.content.SharedPreferences;

import com.app.adscore.utils.SuperAdSp;
import com.obralio.floatingtunes.musicplayer.utils.SuperSp;

public abstract class AppUtils {

    /**
     * Needs a nonzero time under BASE_KEY3, at least 172800000 ms (48 hours) in the past, and a
     * BASE_KEY4 count of 10 or more. A true BASE_KEY3 flag in SuperSp also requires BASE_KEY7 of
     * 10 or more. For example, 50 hours elapsed, counts 12 and 3, and a false flag give true.
     */
    public static boolean isLoyalFansUser() {
        SharedPreferences superAdSp = SuperAdSp.sharedPreferences;
        long installTime = superAdSp.getLong("BASE_KEY3", 0);
        if (installTime == 0) {
            return false;
        }
        SharedPreferences baseSp = SuperSp.sharedPreferences;
        if (baseSp.getBoolean("BASE_KEY3", false)) {
            return System.currentTimeMillis() - superAdSp.getLong("BASE_KEY3", 0) >= 172800000
                   && superAdSp.getInt("BASE_KEY4", 0) >= 10
                   && superAdSp.getInt("BASE_KEY7", 0) >= 10;
        } else {
            return System.currentTimeMillis() - superAdSp.getLong("BASE_KEY3", 0) >= 172800000
                   && superAdSp.getInt("BASE_KEY4", 0) >= 10;
        }
    }

}
