/*
 * Caches a menu row's icon and name views, so HomeMenuAdapter finds each row's views only once.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.widget.ImageView;
import android.widget.TextView;

class MenuViewHolder {
    ImageView icon;
    TextView name;
}
