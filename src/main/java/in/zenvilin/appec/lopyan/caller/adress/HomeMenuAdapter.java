/*
 * List adapter for the home menu. Each row shows a HomeItem's icon, loaded through the home
 * activity's imageLoader, and the item's name. Recycled rows keep their MenuViewHolder in the view
 * tag. The holder in use is kept in the home activity's viewHolder field, so after getView
 * returns, that field points at the row bound last.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class HomeMenuAdapter extends ArrayAdapter {
    final Foto_HomeActivity homeActivity;
    int layoutRes;
    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    Context context;
    ArrayList<HomeItem> items = new ArrayList<HomeItem>();

    public HomeMenuAdapter(Foto_HomeActivity a, Context c, int resource, ArrayList<HomeItem> itemList) {
        super(c, resource, itemList);
        this.homeActivity = a;
        layoutRes = resource;
        context = c;
        // getView reads rows from this list, which is also the list handed to the superclass.
        items = itemList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // Only a new row is inflated and given a holder; a recycled row gets its holder back from
        // the tag, which avoids repeating the findViewById calls.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            // attachToRoot is false, so the list view adds the row itself.
            row = inflater.inflate(layoutRes, parent, false);

            homeActivity.viewHolder = new MenuViewHolder();

            homeActivity.viewHolder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            homeActivity.viewHolder.name = (TextView) row.findViewById(R.id.bottom_name);

            row.setTag(homeActivity.viewHolder);
        } else {
            homeActivity.viewHolder = (MenuViewHolder) row.getTag();
        }

        HomeItem item = items.get(position);
        homeActivity.imageLoader.displayImage(item.getIcon(), homeActivity.viewHolder.icon);
        homeActivity.viewHolder.name.setText(item.getName());

        return (row);
    }
}
