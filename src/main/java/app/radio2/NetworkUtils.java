/*
 * Wraps OkHttp to POST a JSON body and return the response text synchronously, plus a static check
 * for an active connection. Each getInstance call builds a new object. post keeps its call in
 * newCall so that cancel on the same object can abort it. Because execute blocks, cancel has to be
 * called from another thread to stop a request that is still running.
 */
package app.radio2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetworkUtils {

    private Call newCall;
    private static final MediaType JSON = MediaType
            .parse("application/json; charset=utf-8");
    /**
     * Timeouts in seconds; the no-argument getInstance keeps 4 to connect and 5 to read.
     */
    private int CONNECT_TIMEOUT = 4;
    private int READ_TIMEOUT = 5;

    public static NetworkUtils getInstance() {
        return new NetworkUtils();
    }

    public static NetworkUtils getInstance(int connectTimeout, int readTimeout) {
        NetworkUtils api = new NetworkUtils();
        api.CONNECT_TIMEOUT = connectTimeout;
        api.READ_TIMEOUT = readTimeout;
        return api;
    }

    /**
     * Returns false for a null context or on any exception, and true only when an active network
     * exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public String post(String url, String json) throws Exception {
        // A new client is built for each call so that this object's timeouts apply. A non-2xx
        // status still comes back as body text, since only exceptions from execute propagate.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, json)).build();
        newCall = client.newCall(request);
        Response response = newCall.execute();
        return response.body().string();
    }

    public void cancel() throws Exception {
        if (newCall != null && !newCall.isCanceled()) {
            newCall.cancel();
        }
    }
}
