/*
 * Screen for finding a country's ISD code. onCreateView loads every country name from
 * DatabaseHelper into an auto-complete field and wires the search button to
 * CountrySearchClickListener. That listener works directly on this fragment's views, db, context,
 * count and matches, so onCreateView must run before any search. showError() puts a red message on
 * the country input.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {

    Button searchButton;
    RelativeLayout resultLayout;
    TextView countryNameView, isdCodeView;
    AutoCompleteTextView countryInput;
    String[] countries, codes;
    ArrayList items = new ArrayList();
    /**
     * Click counter that CountrySearchClickListener advances on each search and wraps at 4.
     * Starting from 3, successive clicks give 0, 1, 2, 3, 0.
     */
    int count = 3;
    DatabaseHelper db;
    /**
     * CodeInfo rows of the last lookup, written by the search listener.
     */
    List matches;
    /**
     * The application context from onCreateView, reused by the listener for a new DatabaseHelper
     * per search.
     */
    Context context;

    private static final String KEY_COUNTRY = "country";
    private static final String KEY_ISD_CODE = "isdcodeval";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity().getApplicationContext();

        View v = inflater.inflate(R.layout.foto_countrycode_fragment,
                container, false);

        try {
            searchButton = (Button) v.findViewById(R.id.search);
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);

            countryNameView = (TextView) v.findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) v.findViewById(R.id.isdcodeval);
            countryInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception e) {

        }

        try {
            db = new DatabaseHelper(context);

            // Unlike the city screen, a failure here is swallowed with no toast, and countries
            // keeps its previous value.
            countries = db.getCountryNames();
        } catch (Exception ex) {

        }

        // Each country name becomes one suggestion row drawn with single_item, filtered as the
        // user types.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (context, R.layout.single_item, countries);
        countryInput.setAdapter(adapter);

        searchButton.setOnClickListener(new CountrySearchClickListener(this));

        return (v);
    }

    /**
     * Shows the message in red on the country input only when show is true; with show false, the
     * call has no visible effect.
     */
    protected void showError(boolean show, String mssg) {
        try {
            ForegroundColorSpan fch = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder sb = new SpannableStringBuilder(mssg);
            sb.setSpan(fch, 0, mssg.length(), 0);
            if (show == true) {
                countryInput.setError(sb);
            }

        } catch (Exception ex) {

        }
    }


}
