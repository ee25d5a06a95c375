package com.ixsadex.forbrawlstars.Singleton;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the application. It keeps the application context, so an
 * activity or fragment passed in is never held. Requests run once they are added, and Volley
 * delivers their listeners on the main thread.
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
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
