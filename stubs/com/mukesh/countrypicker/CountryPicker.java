// Stand-in for the mukesh CountryPicker library (country-picker-android), which no registry here
// serves: only the members this app calls. It lists the ISO countries by display name in a dialog,
// optionally with a search field, and hands the tapped country to the listener.
package com.mukesh.countrypicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    private final Context context;
    private final OnCountryPickerListener listener;
    private final boolean canSearch;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.canSearch = builder.canSearch;
        // Country names here are the device locale's display names for the ISO codes Java knows,
        // so the list and its spelling follow the runtime; the library instead ships its own fixed
        // table of countries, which also carries dial codes and flags.
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(code, new Locale("", code).getDisplayCountry()));
        }
        Collections.sort(countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
    }

    public void showDialog(AppCompatActivity activity) {
        List<Country> shown = new ArrayList<>(countries);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names(shown));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        if (canSearch) {
            EditText search = new EditText(activity);
            search.setHint(android.R.string.search_go);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String query = s.toString().trim().toLowerCase(Locale.getDefault());
                    shown.clear();
                    for (Country country : countries) {
                        if (country.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                            shown.add(country);
                        }
                    }
                    adapter.clear();
                    adapter.addAll(names(shown));
                }
            });
            content.addView(search);
        }
        content.addView(listView);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelectCountry(shown.get(position));
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private static List<String> names(List<Country> list) {
        List<String> names = new ArrayList<>();
        for (Country country : list) {
            names.add(country.getName());
        }
        return names;
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;
        private boolean canSearch;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
