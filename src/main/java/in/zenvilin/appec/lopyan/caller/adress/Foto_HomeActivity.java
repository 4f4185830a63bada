/*
 * Builds the home screen: seven interstitial ads, each loaded at start with its own listener, and
 * seven buttons, each with its own click listener. The bottom list is filled in the background:
 * onCreate creates a HomeMessageHandler and starts a RandomItemsTask, both built with this
 * activity. loadItems builds the item list from resources and updateAdapter puts a list on screen.
 * adPending and openNextScreen track whether a click is waiting on an ad.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Home screen: seven entries, each opening its screen (through an interstitial when one is ready),
 * and a bottom list of three home items picked at random.
 */
public class Foto_HomeActivity extends ActionBarActivity {
    InterstitialAd searchAd, recentAd, contactsAd, blockAd, stdCodeAd, isdCodeAd, settingsAd;
    /**
     * True from an entry's click until the screen it opens after an ad has started.
     */
    boolean adPending = false;
    HomeMessageHandler handler;
    ArrayList<HomeItem> allItems, randomItems;
    ArrayList<Integer> usedIndices;
    MenuViewHolder viewHolder;
    ImageLoader imageLoader;
    ListView bottomList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_home);

        searchAd = loadInterstitial(new SearchCallAdListener(this));
        recentAd = loadInterstitial(new RecentCallAdListener(this));
        contactsAd = loadInterstitial(new ContactsAdListener(this));
        blockAd = loadInterstitial(new BlockAdListener(this));
        stdCodeAd = loadInterstitial(new STDCodeAdListener(this));
        isdCodeAd = loadInterstitial(new ISDCodeAdListener(this));
        settingsAd = loadInterstitial(new SettingsAdListener(this));

        findViewById(R.id.btn_search).setOnClickListener(new SearchCallClickListener(this));
        findViewById(R.id.btn_recent).setOnClickListener(new RecentCallClickListener(this));
        findViewById(R.id.btn_contacts).setOnClickListener(new ContactsClickListener(this));
        findViewById(R.id.btn_block).setOnClickListener(new BlockClickListener(this));
        findViewById(R.id.btn_stdcode).setOnClickListener(new STDCodeClickListener(this));
        findViewById(R.id.btn_isdcode).setOnClickListener(new ISDCodeClickListener(this));
        findViewById(R.id.btn_settings).setOnClickListener(new SettingsClickListener(this));

        // The loader is a process-wide singleton, so it is set up only when the first home screen
        // is created, and later ones reuse it.
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        bottomList = (ListView) findViewById(R.id.bottom_list);
        handler = new HomeMessageHandler(this);
        new RandomItemsTask(this).execute();
    }

    private InterstitialAd loadInterstitial(AdListener listener) {
        InterstitialAd ad = new InterstitialAd(this);
        // All seven ads share one ad unit id from resources; only their listeners differ.
        ad.setAdUnitId(getString(R.string.google_full_id));
        ad.setAdListener(listener);
        // Loading starts at once, so an ad may be ready by the time its button is pressed.
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    void openNextScreen() {
        adPending = false;
    }

    /**
     * One item for each screen the home entries open.
     */
    void loadItems() {
        String[] names = getResources().getStringArray(R.array.home_names);
        TypedArray icons = getResources().obtainTypedArray(R.array.home_icons);
        allItems = new ArrayList<HomeItem>();
        for (int i = 0; i < names.length; i++) {
            allItems.add(new HomeItem(names[i], "drawable://" + icons.getResourceId(i, 0)));
        }
        // Recycling returns the typed array to the system pool, so it must not be read after this.
        icons.recycle();
    }

    void updateAdapter(ArrayList<HomeItem> items) {
        // Each call replaces the bottom list's adapter, so the items passed become the whole
        // visible list.
        bottomList.setAdapter(new HomeMenuAdapter(this, this, R.layout.home_bottom_item, items));
    }
}
