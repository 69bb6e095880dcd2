/* Stand-in for the CountryCodePicker widget library (com.rilixtech.widget.countrycodepicker), which
   no registry serves: only the members this app calls. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.Locale;

/**
 * A choice of country dial code from a small built-in list, shown in a Spinner. The first choice is
 * the device locale's country when the list has it, else India (+91).
 */
public class CountryCodePicker extends RelativeLayout {

    /** Region code, dial code. */
    private static final String[][] COUNTRIES = {
            {"IN", "91"}, {"US", "1"}, {"CA", "1"}, {"GB", "44"}, {"AU", "61"}, {"NZ", "64"},
            {"DE", "49"}, {"FR", "33"}, {"IT", "39"}, {"ES", "34"}, {"NL", "31"}, {"SE", "46"},
            {"CH", "41"}, {"IE", "353"}, {"BR", "55"}, {"MX", "52"}, {"AE", "971"}, {"SA", "966"},
            {"PK", "92"}, {"BD", "880"}, {"LK", "94"}, {"NP", "977"}, {"SG", "65"}, {"MY", "60"},
            {"ID", "62"}, {"PH", "63"}, {"JP", "81"}, {"KR", "82"}, {"CN", "86"}, {"RU", "7"},
            {"ZA", "27"}, {"NG", "234"}, {"EG", "20"}, {"KE", "254"}, {"TR", "90"}};
    private static final String FALLBACK_REGION = "IN";

    private final Spinner spinner;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the countries listed above can be chosen, from a plain Spinner; the library offers
        // its full country list in a picker dialog and reads its XML attributes, which attrs does
        // not feed here.
        String[] labels = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            labels[i] = COUNTRIES[i][0] + " +" + COUNTRIES[i][1];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner = new Spinner(context);
        spinner.setAdapter(adapter);
        int start = indexOfRegion(localeRegion(context));
        spinner.setSelection(start >= 0 ? start : indexOfRegion(FALLBACK_REGION));
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The dial code of the chosen country with a leading plus, e.g. "+91".
     */
    public String getSelectedCountryCodeWithPlus() {
        int position = spinner.getSelectedItemPosition();
        return "+" + COUNTRIES[position][1];
    }

    /** The country of the device's first locale, e.g. "IN"; "" when it names none. */
    private static String localeRegion(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }

    /** Position of the region in the list, or -1 when it is not listed. */
    private static int indexOfRegion(String region) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equals(region)) {
                return i;
            }
        }
        return -1;
    }
}
