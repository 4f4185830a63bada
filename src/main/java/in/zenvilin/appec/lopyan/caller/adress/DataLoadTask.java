package in.zenvilin.appec.lopyan.caller.adress;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * First run: imports the country codes behind a progress dialog, marks the data imported and
 * opens home.
 */
class DataLoadTask extends AsyncTask<String, Void, Void> {
    final Foto_SplashActivity activity;

    DataLoadTask(Foto_SplashActivity a) {
        this.activity = a;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = ProgressDialog.show(activity, "", "Loading data...", true);
    }

    @Override
    protected Void doInBackground(String... params) {
        activity.importCountryCodes();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.progressDialog.dismiss();
        activity.dataPrefs.edit().putBoolean("isOlddata2", true).commit();
        activity.goToHome();
    }
}
