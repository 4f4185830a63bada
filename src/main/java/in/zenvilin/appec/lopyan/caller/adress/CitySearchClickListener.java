/*
 * Search button handler for CityCodeFragment. It hides the previous result and looks up the
 * trimmed city name with DatabaseHelper.getCityCodes. It then either fills and shows the result
 * panel or puts an error on the input.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment fragment;

    CitySearchClickListener(CityCodeFragment a){
        this.fragment=a;
    }
    @Override
    public void onClick(View v) {
        fragment.resultLayout.setVisibility(View.GONE);
        String cityName = fragment.cityInput.getText().toString().trim();

        // A new DatabaseHelper replaces the fragment's db on every click.
        fragment.db = new DatabaseHelper(fragment.context);
        fragment.cityList = fragment.db.getCityCodes(cityName);

        if (fragment.cityList.size() > 0) {
            // With several matches, each pass overwrites the same two views, so the last row is
            // the one left showing.
            Iterator i = fragment.cityList.iterator();
            while(i.hasNext()) {
                CodeInfo cd = (CodeInfo)i.next();
                fragment.cityNameView.setText(cityName);
                // A 0 is put before the stored int, so a code of 11 is shown as 011.
                fragment.stdCodeView.setText("0" + String.valueOf(cd.getCode()));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showError(true, "Invalid City name.");
        }
    }
}
