/*
 * Downloads a text resource from a URL and collects the stream links it contains, using an
 * AsyncTask that starts itself when a callback is given. doInBackground opens the URL and reads it
 * line by line. It keeps from each line the part starting at its first "http", and lines without
 * "http" are dropped. onPostExecute passes the list to onComplete, or calls onCancel if the task
 * was cancelled.
 */
package one.way.moonphotoeditor.remote.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;

public class GetStreamingUrl extends AsyncTask<Void, Void, Void> {

    public final String url;
    public final CallBack callBack;
    /**
     * Stays null if opening the URL fails, and then onComplete receives null rather than an empty
     * list.
     */
    public LinkedList urls = null;

    public interface CallBack {

        void onStart();

        void onComplete(LinkedList<String> response);

        void onCancel();

        void onError();
    }

    public GetStreamingUrl(Context context, String url, CallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        if (callBack != null) {
            NetworkAPIHandler.getInstance();
            execute();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callBack.onStart();
    }

    @Override
    public Void doInBackground(Void... params) {
        BufferedReader in = null;
        try {
            // A malformed URL is an IOException too, so it is caught here, and the method returns
            // before urls is created.
            URL url = new URL(this.url);
            in = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
            urls = new LinkedList();
        } catch (IOException e) {
            return null;
        }
        String line;
        try {
            while ((line = in.readLine()) != null) {
                String urlStr = line.trim();
                if (urlStr.indexOf("http") >= 0) {
                    urlStr = urlStr.substring(urlStr.indexOf("http"));
                } else urlStr = "";
                if (urlStr != null && !urlStr.equals("")) {
                    urls.add(urlStr);
                }
            }
        } catch (MalformedURLException mue) {
            mue.printStackTrace();
        } catch (IOException ioe) {
            // A read error stops the loop, but the links already collected are kept and still
            // delivered.
            ioe.printStackTrace();
        } finally {
            try {
                // in is never null here, because a failure to open it returned earlier.
                in.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void Result) {
        super.onPostExecute(Result);
        if (!isCancelled()) {
            callBack.onComplete(urls);
        } else {
            callBack.onCancel();
        }
    }

}
