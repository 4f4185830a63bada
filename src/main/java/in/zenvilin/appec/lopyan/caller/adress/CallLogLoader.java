/*
 * Fills the recent call screen's shared call list on a background thread, then binds it to that
 * screen's list view and shows the count. doInBackground clears the static list and refills it
 * through loadCallLogs. onPostExecute runs afterwards on the main thread and is the only step that
 * touches views.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.os.AsyncTask;
import android.widget.SimpleAdapter;

/**
 * Reads the call log off the main thread, then lists it.
 */
class CallLogLoader extends AsyncTask<Void, Void, Void> {
    final Foto_Recent_CallActivity activity;

    CallLogLoader(Foto_Recent_CallActivity a) {
        this.activity = a;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The list is static, so a second visit would otherwise show every call twice.
        Foto_Recent_CallActivity.callLogList.clear();
        activity.loadCallLogs();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Keys and view ids pair by position: the first key fills log_name and the eighth fills
        // log_duration. Both arrays must keep the same order and length.
        activity.listView.setAdapter(new SimpleAdapter(activity, Foto_Recent_CallActivity.callLogList, R.layout.foto_calllog_item,
                new String[] {Foto_Recent_CallActivity.PHONE_KEY, Foto_Recent_CallActivity.NUMBER_KEY,
                        Foto_Recent_CallActivity.OPERATOR_KEY, Foto_Recent_CallActivity.STATE_KEY,
                        Foto_Recent_CallActivity.ICON_KEY, Foto_Recent_CallActivity.CALLTYPE_KEY,
                        Foto_Recent_CallActivity.DATE_KEY, Foto_Recent_CallActivity.DURATION_KEY},
                new int[] {R.id.log_name, R.id.log_number, R.id.log_operator, R.id.log_state,
                        R.id.log_icon, R.id.log_calltype, R.id.log_date, R.id.log_duration}));
        activity.infoText.setText(Foto_Recent_CallActivity.callLogList.size() + " recent calls");
    }
}
