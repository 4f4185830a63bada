/*
 * Handles the search button: it checks that a number was typed, reduces it to a series prefix for
 * the selected country and looks that prefix up in the code database. A miss shows a "Number not
 * found." alert. A hit fills the search screen's name, operator, state, country and logo views,
 * reveals its layouts and places the number on its map.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.AlertDialog;
import android.view.View;

/**
 * Looks up the typed number for the picked country: name, operator, state, logo and map place.
 */
class SubmitClickListener implements View.OnClickListener {
    /**
     * Country calling codes and prefix lengths, in the order of the activity's countries.
     */
    private static final String[] COUNTRY_CODES = {"91", "1", "1", "92"};
    /**
     * Paired by index with COUNTRY_CODES and the spinner's countries, so selectedIndex must stay
     * within these four entries.
     */
    private static final int[] PREFIX_LENGTHS = {4, 3, 3, 3};

    final Foto_Search_CallActivity activity;

    SubmitClickListener(Foto_Search_CallActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        String number = activity.numberInput.getText().toString().trim();
        if (number.length() == 0) {
            activity.showError("Please enter number");
            return;
        }
        activity.loadContactName();
        String country = activity.countries[activity.selectedIndex];

        CodeInfo found = null;
        String prefix = findPrefix(number, activity.selectedIndex);
        if (prefix != null) {
            for (CodeInfo info : new DatabaseHelper(activity.getApplicationContext()).getOperatorInfo(prefix)) {
                // Several countries can share a prefix, so only rows of the picked country count,
                // and among them the last one wins.
                if (country.equals(info.getCountry())) {
                    found = info;
                }
            }
        }
        if (found == null) {
            activity.alertBuilder = new AlertDialog.Builder(activity);
            activity.alertBuilder.setTitle(number);
            activity.alertBuilder.setMessage("Number not found.");
            activity.showAlertDialog();
            return;
        }

        activity.nameView.setText(activity.matchedName != null ? activity.matchedName : "Not in your contacts");
        activity.operatorView.setText(found.getOperatorName());
        activity.stateView.setText(found.getStateName());
        activity.countryView.setText(country);
        // Pakistani operators index their own icon array; every other country uses operatorIcons
        // with the same icon index.
        Integer[] icons = country.equals("PAKISTAN") ? activity.pakistanIcons : activity.operatorIcons;
        activity.operatorImageView.setImageResource(icons[found.getIconIndex()]);
        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.mapLayout.setVisibility(View.VISIBLE);
        activity.showMapLocation(found.getLatitude(), found.getLongitude(), number);
    }

    /**
     * The series or area code after any country code or leading 0, or null when too short.
     */
    static String findPrefix(String number, int countryIndex) {
        String code = COUNTRY_CODES[countryIndex];
        // The "+" form is tried first, then "00", then a bare leading 0. For India,
        // "+919810012345", "00919810012345" and "09810012345" all reduce to "9810012345" and then
        // to "9810", while "981" is too short and gives null.
        if (number.startsWith("+" + code)) {
            number = number.substring(code.length() + 1);
        } else if (number.startsWith("00" + code)) {
            number = number.substring(code.length() + 2);
        } else if (number.startsWith("0")) {
            number = number.substring(1);
        }
        int length = PREFIX_LENGTHS[countryIndex];
        return number.length() >= length ? number.substring(0, length) : null;
    }
}
