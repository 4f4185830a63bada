/*
 * Background job for the home screen. It has the home activity load all its items and picks up to
 * three distinct ones at random into randomItems. It then posts message 0 to the activity's
 * handler, which refreshes the adapter; any exception posts 99 instead. doInBackground delegates
 * to pickRandomItems, and onPostExecute to deliverResult, which only runs the base onPostExecute.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomItemsTask extends AsyncTask<Void, Void, Void> {
    final Foto_HomeActivity activity;

    RandomItemsTask(Foto_HomeActivity a) {
        super();
        this.activity = a;
    }

    protected Void pickRandomItems(Void... params) {
        try {
            activity.loadItems();
            int size = activity.allItems.size();

            // With no items, nothing is picked and the shared lists are left as they were, but
            // message 0 is still sent.
            if (size > 0) {
                Random rand = new Random();
                // Fresh lists replace the shared ones on each run, so every run starts with no
                // used indices.
                activity.randomItems = new ArrayList<HomeItem>(3);
                activity.usedIndices = new ArrayList<Integer>(3);

                int i = 0;
                while (i < 3 && i < size) {
                    // A repeated index just costs another pass; for example, with 5 items and 2
                    // already taken, each draw is new with a chance of 3 in 5.
                    int randInt = rand.nextInt(activity.allItems.size());

                    boolean added = false;
                    if (activity.usedIndices.contains(randInt)) {
                        // index already taken, draw again
                    } else {
                        activity.usedIndices.add(randInt);
                        HomeItem item = activity.allItems.get(randInt);
                        activity.randomItems.add(item);
                        added = true;
                    }

                    // Only a new index counts, so the loop ends after 3 additions, or after every
                    // item when fewer are loaded.
                    if (added)
                        i++;
                }
            }

            // randomItems and usedIndices are written on the worker thread and read by the handler
            // after this message arrives.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception ex) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }

        return (null);
    }

    protected void deliverResult(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return (pickRandomItems(params));
    }

    @Override
    protected void onPostExecute(Void result) {

        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
