/*
 * A ViewGroup map view with the same zoom, layer, controller and projection API as the other map
 * views: constant query results and empty commands. It adds protected state for a long-press
 * location, the current location, location tracking, scale drawing, two lists of positions and a
 * screen edit mode. The edit mode can be queried through IsScreenEditMode. mapInitiate must create
 * the MapHelper before mapHelper_updateScale passes the projected corners and pixel size to
 * MapHelper.updateScale. Other callbacks forward to ViewGroup.
 */
package com.qualcomm.qmapbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MapBridgeProximateMapView extends ViewGroup
{
  public static boolean isDump() {return true;}
  public void setBuiltInZoomControls(boolean state){}
  public void displayZoomControls(boolean state){}
  public boolean canCoverCenter(){return false;}
  public void preLoad(){}

  public int getZoomLevel(){return 0;}
  protected boolean bSatellite;
  public void setSatellite(boolean b){bSatellite = b;}
  public boolean isSatellite(){return bSatellite;}
  protected boolean bTraffic;
  public void setTraffic(boolean b){bTraffic = b;}
  public boolean isTraffic(){return bTraffic;}
  /**
   * Always null here, even when currentLocation is set.
   */
  public MapBridgeGeoPoint getMapCenter(){return null;}

  public int getLatitudeSpan(){return 0;}
  public int getLongitudeSpan(){return 0;}
  public int getMaxZoomLevel(){return 1;}
  /**
   * Calls View's no-argument save method instead of overriding it. Nothing from this view,
   * including the edit state, is placed in outState.
   */
  public void onSaveInstanceState(Bundle outState){super.onSaveInstanceState();}
  public void onRestoreInstanceState(Bundle savedInstanceState){}

  /* controller */
  public void controller_animateTo(MapBridgeGeoPoint point){}
  public void controller_animateTo(MapBridgeGeoPoint point, Message message){}
  public void controller_animateTo(MapBridgeGeoPoint point, Runnable runnable){}
  /**
   * No projection happens here: the pixel values become the point's constructor arguments as
   * given.
   */
  public MapBridgeGeoPoint projection_fromPixels(int x, int y)
  {
    return new MapBridgeGeoPoint(x, y);
  }
  /**
   * Returns outPoint unchanged and ignores point.
   */
  public Point projection_toPixels(MapBridgeGeoPoint point, Point outPoint){return outPoint;}
  public int controller_setZoom(int zoomLevel){return 0;}
  public void controller_zoomToSpan(int latSpanE6, int lonSpanE6){}

  /* MapHelper
     ----------------------------- */
  protected MapHelper mapHelper;
  /**
   * Needed before mapHelper_updateScale, since mapHelper is null until this runs. A second call
   * starts a fresh helper.
   */
  public void mapInitiate()
  {
    mapHelper = new MapHelper();  
  }
  // wrapper function to set the map's scale from the corners of the view
  public void mapHelper_updateScale()
  {
    // Both sizes are 0 until layout. In that case both corners are built from (0, 0) and the
    // helper's ratios come out as NaN from 0/0.
    int widthPix = getWidth();
    int heightPix = getHeight(); 
  //   1. get lat/lon of upper left (0,0) and lower right (width,height)
    MapBridgeGeoPoint ulPoint = projection_fromPixels(0, 0);
    MapBridgeGeoPoint lrPoint = projection_fromPixels(widthPix, heightPix);
    // The helper stores the four corner degrees for isInView. It measures X along the top latitude
    // and Y along the right longitude.
    mapHelper.updateScale(widthPix, heightPix, ulPoint, lrPoint);
  }
  /* Overlay 
    ------------------------ */
  public void overlay_zoomDataExtents(){}

  /* Data plot variables 
     ------------------------ */
  protected void UpdateMapPosList(){}

  /**
   * Null until a long press records a position.
   */
  protected MapBridgeGeoPoint longPressGeoPoint=null;         // lat/lon at press position.

  protected MapBridgeGeoPoint currentLocation = null;
  protected int posMarkerRadius=0;
  protected boolean trackLocation=false;
  protected boolean drawScale=true;
  /**
   * Both lists start empty and are created once per view instance.
   */
  protected ArrayList<MapViewPosition> alarmArray=new ArrayList<MapViewPosition>();
  protected ArrayList<MapViewPosition> dciReportArray=new ArrayList<MapViewPosition>();

  /**
   * Starts false. No method in this class changes it, so subclasses own switching it.
   */
  protected boolean bScreenEditMode=false;
  public boolean IsScreenEditMode(){return bScreenEditMode;}
  protected String strEditingProximityName = "";

  /* Handlers and event overrides
     ------------------------ */
  public MapBridgeProximateMapView(Context context, String googleMapApiKey)
  {
    // The API key parameter is ignored; ViewGroup receives only the context.
    super(context);
  }
  public MapBridgeProximateMapView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
  }

  public MapBridgeProximateMapView(Context context, AttributeSet attributeset, int defStyle)
  {
    super(context, attributeset, defStyle);
  }

  /**
   * ViewGroup needs this method. No children are positioned by it.
   */
  protected void onLayout(boolean changed, int left, int top, int right, int bottom){}
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight){super.onSizeChanged(width, height, oldWidth, oldHeight);}
  protected void onDetachedFromWindow(){super.onDetachedFromWindow();}
  public void computeScroll(){super.computeScroll();}
  public boolean isOpaque(){return super.isOpaque();}
  /**
   * final: subclasses cannot draw here, and ViewGroup calls onDraw only after
   * setWillNotDraw(false).
   */
  protected final void onDraw(Canvas canvas){super.onDraw(canvas);}
  /**
   * final: size is always View's default result for the given specs.
   */
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec){super.onMeasure(widthMeasureSpec, heightMeasureSpec);}
  public void onWindowFocusChanged(boolean hasWindowFocus){super.onWindowFocusChanged(hasWindowFocus);}
  public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect){super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);}
  public boolean onKeyDown(int keyCode, KeyEvent keyevent){return super.onKeyDown(keyCode, keyevent);}
  public boolean onKeyUp(int keyCode, KeyEvent keyevent){return super.onKeyUp(keyCode, keyevent);}
  public boolean onTrackballEvent(MotionEvent motionevent){return super.onTrackballEvent(motionevent);}
  public boolean onTouchEvent(MotionEvent motionevent){return super.onTouchEvent(motionevent);}
  protected void onVisibilityChanged(View view, int visibility){super.onVisibilityChanged(view, visibility);}
  /**
   * Children receive ViewGroup's default layout params.
   */
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeset){return super.generateLayoutParams(attributeset);}
  protected boolean checkLayoutParams(ViewGroup.LayoutParams layoutparams){return super.checkLayoutParams(layoutparams);}
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutparams){return super.generateLayoutParams(layoutparams);}
}
