/*
 * Long-press handler for the recent-calls list. It only records the pressed position; returning
 * false leaves the press unconsumed, so other long-press handling, such as a context menu, can
 * still run.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener implements AdapterView.OnItemLongClickListener {
    final Foto_Recent_CallActivity activity;

    RecentCallLongClickListener(Foto_Recent_CallActivity a) {
        this.activity = a;
    }
    @Override
    public boolean onItemLongClick(AdapterView l, View v, int position, long id) {
        Foto_Recent_CallActivity.selectedPosition = position;
        return false;
    }

}
