// Stand-in for the mukesh CountryPicker library (country-picker-android), which no registry here
// serves: only the members this app uses.
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
