/*
 * Screen for finding a city's STD code. onCreateView loads every city name from DatabaseHelper
 * into an auto-complete field and wires the submit button to CitySearchClickListener. That
 * listener reads and writes this fragment's views, db, context and cityList directly, so
 * onCreateView must have run before any click. showError() is how the listener marks an unknown
 * city on the input.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {

    AdView adView;
    Button submitButton;
    String[] cities;
    RelativeLayout resultLayout;
    TextView cityNameView, stdCodeView;
    int maxResults = 3;
    AutoCompleteTextView cityInput;
    DatabaseHelper db;
    /**
     * Holds the CodeInfo rows of the last lookup; CitySearchClickListener writes it on each
     * search.
     */
    List cityList;
    /**
     * The application context, taken in onCreateView, which the listener reuses to build a new
     * DatabaseHelper per search.
     */
    public Context context;

    private static final String KEY_CITY = "cityval";
    private static final String KEY_ISD_CODE = "isdcodeval";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getActivity() must be attached here. The application context, not the activity, is what
        // the database and the adapter receive.
        context = getActivity().getApplicationContext();

        View v = inflater.inflate(R.layout.foto_citycode_fragment,
                container, false);

        try {

            submitButton = (Button) v.findViewById(R.id.submit);

            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);

            cityNameView = (TextView) v.findViewById(R.id.citynameVal);
            stdCodeView = (TextView) v.findViewById(R.id.stdcodeVal);

            cityInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {

        }

        try {
            db = new DatabaseHelper(context);
            // If the query throws, cities keeps its previous value and the toast reports the
            // failure.
            cities = db.getCityNames();
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

        // Each city name becomes one suggestion row drawn with single_item; AutoCompleteTextView
        // filters these as the user types.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                (context, R.layout.single_item, cities);
        cityInput.setAdapter(adapter1);
        submitButton.setOnClickListener(new CitySearchClickListener(this));

        return (v);
    }

    /**
     * Marks the city input with the message in red when show is true; with show false, the span is
     * built and nothing else happens.
     */
    protected void showError(boolean show, String mssg) {
        try {
            ForegroundColorSpan fch = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder sb = new SpannableStringBuilder(mssg);
            // The colour span covers the whole message, from index 0 to its length.
            sb.setSpan(fch, 0, mssg.length(), 0);
            if (show == true) {
                cityInput.setError(sb);
            }

        } catch (Exception ex) {

        }
    }
}
