// Stand-in for the mukesh CountryPicker library (country-picker-android), which no registry here
// serves: only the members this app uses.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /** ISO 3166-1 alpha-2 code, upper case, e.g. "US". */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
