package in.zenvilin.appec.lopyan.caller.adress;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * ISD codes: the country code lookup on its own.
 */
public class Foto_ISDCodeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_isdcode);
    }
}
