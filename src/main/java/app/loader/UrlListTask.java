/*
 * Downloads a text document from a URL on a background thread, collects every line that contains
 * "http", cut to start at that position, and passes the first collected link to
 * callback.target.playUrl. If the connection cannot be opened, urls stays null and nothing is
 * played; a read error partway through keeps the links gathered so far.
 */
package app.loader;

import app.radio.UrlResultHandler;
import app.radio2.NetworkUtils;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.LinkedList;

public final class UrlListTask extends AsyncTask<Void, Void, Void> {
    public LinkedList<String> urls = null;
    public final String url;
    public final UrlResultHandler callback;

    public UrlListTask(String url, UrlResultHandler callback) {
        this.url = url;
        this.callback = callback;
        NetworkUtils.getInstance();
        execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        BufferedReader reader;
        try {
            // urls is created only after the stream opens, so a null list in onPostExecute marks a
            // connection failure.
            reader = new BufferedReader(new InputStreamReader(new URL(url).openConnection().getInputStream()));
            urls = new LinkedList<>();
        } catch (IOException e) {
            return null;
        }

        try {
            // keep only the part of each line that starts at "http"
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String trimmed = line.trim();
                String link;
                if (trimmed.indexOf("http") >= 0) {
                    int idx = trimmed.indexOf("http");

                    link = trimmed.substring(idx);
                } else {
                    link = "";
                }

                if (link == null || link.equals("")) {
                    continue;
                }

                urls.add(link);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the stream whether or not reading failed.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Void resultValue) {
        super.onPostExecute(resultValue);
        if (!isCancelled()) {
            LinkedList<String> urls = this.urls;
            // Only the first link is played; any later ones are collected but not used here.
            if (urls != null && !urls.isEmpty()) {
                String first = urls.get(0);
                callback.target.playUrl(first);
            }
        }
    }
}
