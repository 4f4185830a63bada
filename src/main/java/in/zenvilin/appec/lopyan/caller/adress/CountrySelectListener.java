/*
 * Records the spinner position of the chosen country in the search screen's selectedIndex. The
 * submit listener uses that index to pick its country code and prefix length, and clearing the
 * selection leaves the old index in place.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked country's position for the search.
 */
class CountrySelectListener implements AdapterView.OnItemSelectedListener {
    final Foto_Search_CallActivity activity;

    CountrySelectListener(Foto_Search_CallActivity a) {
        this.activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
