/*
 * An IntentService that only logs each geofence transition intent it receives, under its
 * class-name tag.
 */
package com.qualcomm.qmapbridge;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

/**
 * Receives geofence transition intents from GplsBridgeMgr's PendingIntent. In the dump build no
 * geofence is ever added, so this only logs.
 */
public class GplsBridgeRecvGeoFenceIntentService extends IntentService
{
    private static final String TAG = GplsBridgeRecvGeoFenceIntentService.class.getSimpleName();

    public GplsBridgeRecvGeoFenceIntentService()
    {
        // The class name also names the worker thread that IntentService requires.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        Log.d(TAG,"onHandleIntent: " + intent);
    }
}
