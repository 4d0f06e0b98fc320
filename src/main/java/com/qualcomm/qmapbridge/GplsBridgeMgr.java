/*
 * Manages one process-wide bridge for location updates and geofence (proximity) alerts, gated on a
 * support check and a connection flag. getGPLSInstance creates the instance lazily and calls
 * Connect on it, but only when isGPLSupported returns true. While isDump returns true,
 * isGPLSupported returns false and the getter hands back the static field as it stands. Location
 * and geofence calls check IsConnected first. The location methods log and return on failure,
 * while the proximity methods throw Exception.
 */
package com.qualcomm.qmapbridge;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

public class GplsBridgeMgr 
{
    /**
     * Fixed to true. Because of this, isGPLSupported returns false before reaching its own result,
     * and the private constructor is never called.
     */
    public static boolean isDump(){return true;}
    public static boolean isGPLSupported(Context context){
        if (isDump())
            return false;
        boolean bSupported = false;
        
        return bSupported;
    }
   
    private static final String TAG = GplsBridgeMgr.class.getSimpleName();
    
    
    public interface OnLocationChangedEventListener{
        void onLocationChangedEventHandler (Location location);
    }
   
    public interface OnGeoFenceAlertEventListener {
        void onGeoFenceAlertEventHandler (int geofenceTransition, String strReqId);    
    }   

    /**
     * Shared singleton, assigned only inside getGPLSInstance.
     */
    private static GplsBridgeMgr gplsInstance = null;
    public static GplsBridgeMgr getGPLSInstance(Context context)
    {
        if (context != null && isGPLSupported(context))
        {
            if (gplsInstance == null)
            {
                gplsInstance = new GplsBridgeMgr(context);
            }
            if (gplsInstance != null) {
              // Connect runs on every successful lookup, not only when the instance is first
              // created.
              gplsInstance.Connect();
            }
        }
        return gplsInstance;
    }
    
    /**
     * Read only by IsConnected. No method in this class assigns it, so the connection guards below
     * always take their failure branch.
     */
    private boolean       bConnected = false;

    private GplsBridgeMgr(Context context)
    {
    }

    public void Connect()
    {
        
    }
    
    public void Disconnect()
    {
      
    }
    
    boolean IsConnected()
    {
        return bConnected;
    }
    
    public void requestLocationUpdates(GplsBridgeLocationRequest locRequest, OnLocationChangedEventListener locationListner, Looper looper)
    {
        Log.d(TAG,"requestLocationUpdates");
        if (!IsConnected()) {
            Log.e(TAG,"exit requestLocationUpdates: no connection");
            return;
        }
    }
    
    public void removeUpdates(OnLocationChangedEventListener locationListner)
    {
        Log.d(TAG,"removeUpdates");
        if (!IsConnected()) {
            Log.e(TAG,"exit removeUpdates: no connection");
            return;
        }
    }
    
    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent for
     * this service and replace its extras, rather than adding new ones.
     */
    private PendingIntent getTransitionPendingIntent(Context context) {
        Intent intent = new Intent(context, GplsBridgeRecvGeoFenceIntentService.class);
        // Return the PendingIntent
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    public void addProximityAlert(String strReqName, double latitude, double longitude, float radius,
            long expiration, long responsivenessMs, OnGeoFenceAlertEventListener alertListener ) throws Exception {
        Log.d(TAG,"addProximityAlert: (" + strReqName + "," + latitude + "," + longitude + "," + radius 
                + "," + expiration + "," + responsivenessMs+",3)");
       
        // Unlike the location methods, which only log, the geofence methods report a missing
        // connection by throwing, so callers must catch Exception.
        if (!IsConnected()) {
            throw (new Exception ("GplsBridgeMgr. addProximityAlert failed GPL service not connected"));
        }   
                      
    }

    public void removeProximityAlert (String strReqName)throws Exception {
        Log.d(TAG,"removeProximityAlert: "+strReqName);
        
        if (!IsConnected()) {
            throw (new Exception ("GplsBridgeMgr. removeProximityAlert failed GPL service not connected"));
        }   
        
    }
    
    
    public void ReceiveGeofenceAlertEvent(String strReqId, int nReason) {
       
        
    }
   
}
