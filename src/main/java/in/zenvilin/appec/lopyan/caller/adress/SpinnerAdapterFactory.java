/*
 * Creates an ArrayAdapter for a spinner that shows each label with single_item when closed and
 * with the platform's dropdown row when open.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Builds a spinner's adapter over plain labels.
 */
class SpinnerAdapterFactory {

    ArrayAdapter<String> createAdapter(String[] items, Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
