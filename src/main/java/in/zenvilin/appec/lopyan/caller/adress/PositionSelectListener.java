package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked info position (0 TOP, 1 CENTER, 2 BOTTOM) under pos, as a String.
 */
class PositionSelectListener implements AdapterView.OnItemSelectedListener {
    final Foto_SettingActivity activity;

    PositionSelectListener(Foto_SettingActivity a) {
        this.activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.prefsEditor.putString("pos", String.valueOf(position)).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
