/*
 * A map-style ViewGroup exposing zoom, satellite/traffic, controller and projection calls. Its
 * queries return fixed values (zoom 0, spans 0, max zoom 1, center null), and its controller
 * commands do nothing. The satellite and traffic flags are the only settings it stores and
 * returns. Scale tracking needs mapInitiate to create the MapHelper before mapHelper_updateScale
 * runs. That method projects the view's corner pixels and passes both corners and the pixel size
 * to MapHelper.updateScale. The remaining view callbacks delegate straight to ViewGroup.
 */
package com.qualcomm.qmapbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MapBridgeGoogleMapView extends ViewGroup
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
  public MapBridgeGeoPoint getMapCenter(){return null;}

  public int getLatitudeSpan(){return 0;}
  public int getLongitudeSpan(){return 0;}
  /**
   * Returns 1 while getZoomLevel reports 0, so a caller clamping zoom between the two sees only
   * the range 0..1.
   */
  public int getMaxZoomLevel(){return 1;}
  /**
   * This overloads View's state saving rather than overriding it. It calls View's no-argument
   * version, discards the returned Parcelable and writes nothing into outState.
   */
  public void onSaveInstanceState(Bundle outState){super.onSaveInstanceState();}
  public void onRestoreInstanceState(Bundle savedInstanceState){}

  /* controller */
  public void controller_animateTo(MapBridgeGeoPoint point){}
  public void controller_animateTo(MapBridgeGeoPoint point, Message message){}
  public void controller_animateTo(MapBridgeGeoPoint point, Runnable runnable){}
  /**
   * Wraps the raw pixel arguments directly in a MapBridgeGeoPoint, with no conversion from screen
   * position.
   */
  public MapBridgeGeoPoint projection_fromPixels(int x, int y)
  {
    return new MapBridgeGeoPoint(x, y);
  }
  /**
   * Returns the caller's outPoint unchanged, or null if null was passed, and never reads point.
   */
  public Point projection_toPixels(MapBridgeGeoPoint point, Point outPoint){return outPoint;}
  public int controller_setZoom(int zoomLevel){return 0;}
  public void controller_zoomToSpan(int latSpanE6, int lonSpanE6){}

  /* MapHelper
     ----------------------------- */
  protected MapHelper mapHelper;
  /**
   * Must run before mapHelper_updateScale, which dereferences mapHelper. Calling it again replaces
   * the helper and drops its stored scale.
   */
  public void mapInitiate()
  {
    mapHelper = new MapHelper();  
  }
  // wrapper function to set the map's scale from the corners of the view
  public void mapHelper_updateScale()
  {
    // Before layout both sizes are 0, so both corners come from (0, 0). MapHelper.updateScale then
    // gets zero spans and computes 0/0, leaving NaN pixels-to-meters ratios.
    int widthPix = getWidth();
    int heightPix = getHeight(); 
  //   1. get lat/lon of upper left (0,0) and lower right (width,height)
    MapBridgeGeoPoint ulPoint = projection_fromPixels(0, 0);
    MapBridgeGeoPoint lrPoint = projection_fromPixels(widthPix, heightPix);
    // Argument order matters. updateScale takes upper-left before lower-right, measuring the X
    // span along ulLat and the Y span along lrLon.
    mapHelper.updateScale(widthPix, heightPix, ulPoint, lrPoint);
  }
  /* Overlay 
    ------------------------ */
  public void overlay_zoomDataExtents(){}

  /* Data plot variables 
     ------------------------ */
  protected void UpdateMapPosList(){}
  protected RectF rectF=new RectF();

  protected int posMarkerRadius=0;
  protected int clearFixesIndex=0;
  protected int replayStartPointIndex=0;
  protected int replayStopPointIndex=0;
  protected boolean replaySubPointsSetByUser=false;
  protected boolean drawVelVector=true;
  protected boolean drawUncHistory=false;        
  protected boolean drawScaleAndLegend=true; 
  protected boolean satelliteViewOn=true;           
  protected boolean drawHeadingPosMarker=false;
  protected ArrayList<MapViewPosition> posArray=new ArrayList<MapViewPosition>();
  
  /* Handlers and event overrides
     ------------------------ */
  public MapBridgeGoogleMapView(Context context, String googleMapApiKey)
  {
    // The API key argument is not passed on; only the context reaches ViewGroup.
    super(context);
  }
  public MapBridgeGoogleMapView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
  }

  public MapBridgeGoogleMapView(Context context, AttributeSet attributeset, int defStyle)
  {
    super(context, attributeset, defStyle);
  }

  /**
   * ViewGroup requires this method. It positions no children, so any child view added here gets no
   * layout bounds.
   */
  protected void onLayout(boolean changed, int left, int top, int right, int bottom){}
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight){super.onSizeChanged(width, height, oldWidth, oldHeight);}
  protected void onDetachedFromWindow(){super.onDetachedFromWindow();}
  public void computeScroll(){super.computeScroll();}
  public boolean isOpaque(){return super.isOpaque();}
  /**
   * Declared final, so subclasses cannot draw here. ViewGroup also skips onDraw unless
   * setWillNotDraw(false) is called.
   */
  protected final void onDraw(Canvas canvas){super.onDraw(canvas);}
  /**
   * Declared final, so the size always comes from View's default measuring of the incoming specs.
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
   * The layout-params hooks keep ViewGroup's defaults, so children carry plain
   * ViewGroup.LayoutParams.
   */
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeset){return super.generateLayoutParams(attributeset);}
  protected boolean checkLayoutParams(ViewGroup.LayoutParams layoutparams){return super.checkLayoutParams(layoutparams);}
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutparams){return super.generateLayoutParams(layoutparams);}
}
