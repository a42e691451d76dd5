/*
 * An abstract class with no members, so it holds no data itself.
 */
package com.obralio.floatingtunes.musicplayer.config;

public abstract class AppUpdateBean {

}
