/*
 * Search button handler for CountryCodeFragment. It hides the previous result, advances the
 * fragment's click counter and looks up the trimmed country name with
 * DatabaseHelper.getCountryCodes. It then fills and shows the result panel, or puts an error on
 * the input when nothing matches.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment fragment;

    CountrySearchClickListener(CountryCodeFragment a){
        this.fragment=a;
    }
    @Override
    public void onClick(View v) {
        // Any exception is swallowed. Since the panel was already hidden, a failed search leaves
        // no result and no error.
        try {

            fragment.resultLayout.setVisibility(View.GONE);
            // The counter only cycles through 0 to 3; nothing in this method reads it apart from
            // the wrap test.
            fragment.count++;
            if (fragment.count == 4) {
                fragment.count = 0;
            }

            String country = fragment.countryInput.getText().toString().trim();

            // A new DatabaseHelper replaces the fragment's db on every click.
            fragment.db = new DatabaseHelper(fragment.context);
            fragment.matches = fragment.db.getCountryCodes(country);

            if (fragment.matches.size() > 0) {
                // With several matches, each pass overwrites the same two views, so the last row
                // is the one left showing.
                Iterator i = fragment.matches.iterator();
                while(i.hasNext()) {
                    CodeInfo cd = (CodeInfo)i.next();
                    fragment.countryNameView.setText(country);
                    // The code is shown exactly as stored, with no prefix, unlike the city
                    // search's leading 0.
                    fragment.isdCodeView.setText(String.valueOf(cd.getCode()));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }

            } else {
                fragment.showError(true, "Invalid Country name.");
            }
        } catch (Exception ex) {

        }

    }
}
