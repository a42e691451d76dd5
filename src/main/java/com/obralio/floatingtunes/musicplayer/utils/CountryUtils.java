/*
 * Holds one shared, mutable list of two-letter country codes, exposed as a public static constant.
 */
package com.obralio.floatingtunes.musicplayer.utils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class CountryUtils {
    /**
     * The ArrayList cast depends on mutableListOf returning an ArrayList, and callers may add or
     * remove codes.
     */
    public static final ArrayList COUNTRY_CODE = (ArrayList) CollectionsKt.mutableListOf(new String[]{"AR", "AU", "AT", "BE", "BO", "BR", "CA", "CL", "CO", "CR", "CZ", "DK", "DO", "EC", "SV", "EE", "FI", "FR", "DE", "GT", "HN", "HU", "IS", "IN", "IE", "IL", "IT", "JP", "KE", "LU", "MX", "NL", "NZ", "NI", "NG", "NO", "PA", "PY", "PE", "PL", "PT", "RO", "RU", "RS", "ZA", "KR", "ES", "SE", "CH", "TZ", "TR", "UG", "UA", "GB", "US", "UY", "ZW"});
}
