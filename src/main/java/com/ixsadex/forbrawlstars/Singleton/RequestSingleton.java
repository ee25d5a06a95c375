package com.ixsadex.forbrawlstars.Singleton;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.ixsadex.forbrawlstars.R;

/**
 * The one Volley request queue of the application. It keeps the application context, so an
 * activity or fragment passed in is never held. Requests run once they are added, and Volley
 * delivers their listeners on the main thread. Each request goes to the server named by the
 * string resource url_server, in place of the placeholder scheme and host the code writes.
 */
public class RequestSingleton {

    private static RequestSingleton instance;
    private final Context context;
    private RequestQueue requestQueue;

    private RequestSingleton(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static synchronized RequestSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestSingleton(context);
        }
        return instance;
    }

    // The queue is made on first use.
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            String server = context.getString(R.string.url_server);
            requestQueue = Volley.newRequestQueue(context, new HurlStack(url -> url.replaceFirst("^https?://[^/]+", server)));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
