/*
 * Displays one entry from the recent call screen's static list, chosen by that screen's static
 * selectedPosition. That screen must fill the list and set the position before it starts this one.
 * Text views read the entry's map by the same keys the list uses, icons go through setImage, and
 * the call button gets a listener built with this activity.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

/**
 * Shows the recent call picked in Foto_Recent_CallActivity, with a button that calls its number.
 */
public class Foto_CallActivity extends Activity {
    /**
     * The only view kept in a field; the other views are filled once and not kept.
     */
    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_call);
        Map call = (Map) Foto_Recent_CallActivity.callLogList.get(Foto_Recent_CallActivity.selectedPosition);

        numberView = (TextView) findViewById(R.id.log_number);
        numberView.setText((String) call.get(Foto_Recent_CallActivity.NUMBER_KEY));
        ((TextView) findViewById(R.id.log_name)).setText((String) call.get(Foto_Recent_CallActivity.PHONE_KEY));
        ((TextView) findViewById(R.id.log_operator)).setText((String) call.get(Foto_Recent_CallActivity.OPERATOR_KEY));
        ((TextView) findViewById(R.id.log_state)).setText((String) call.get(Foto_Recent_CallActivity.STATE_KEY));
        ((TextView) findViewById(R.id.log_date)).setText((String) call.get(Foto_Recent_CallActivity.DATE_KEY));
        ((TextView) findViewById(R.id.log_duration)).setText((String) call.get(Foto_Recent_CallActivity.DURATION_KEY));
        setImage(R.id.log_icon, call.get(Foto_Recent_CallActivity.ICON_KEY));
        setImage(R.id.log_calltype, call.get(Foto_Recent_CallActivity.CALLTYPE_KEY));

        findViewById(R.id.call_button).setOnClickListener(new CallButtonListener(this));
    }

    /**
     * A row may lack its icon or call type; that image stays empty.
     */
    private void setImage(int viewId, Object drawableId) {
        // The value is a drawable resource id held as an Integer in the map.
        if (drawableId != null) {
            ((ImageView) findViewById(viewId)).setImageResource((Integer) drawableId);
        }
    }
}
