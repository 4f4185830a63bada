/*
 * Receives RandomItemsTask's result messages. Code 0 passes the picked randomItems to the home
 * activity's updateAdapter when the list is not empty; other codes, such as the 99 sent on
 * failure, match no case and are ignored.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler {
    final Foto_HomeActivity activity;

    HomeMessageHandler(Foto_HomeActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.randomItems.size() > 0) {
                    activity.updateAdapter(activity.randomItems);
                }
                break;
        }
    }
}
