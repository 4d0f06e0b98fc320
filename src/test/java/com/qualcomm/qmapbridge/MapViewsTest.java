package com.qualcomm.qmapbridge;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Puts each of the three map view types through layout at 400 by 300, then mapInitiate, then
 * mapHelper_updateScale, and checks that every MapHelper ends with the same spans and scales. A
 * last test only checks that saving and restoring instance state throws nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewsTest
{
  private final Context context = RuntimeEnvironment.getApplication();

  private static void layOut(View view)
  {
    // Exact measure specs fix the size at 400 by 300, so the scale depends on nothing else.
    view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                 MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
    view.layout(0, 0, 400, 300);
  }

  // projection_fromPixels puts the lower right corner at (400, 300) micro-degrees
  private static void assertCornerSpans(MapHelper helper)
  {
    // The corner counts as latitude 400 and longitude 300 micro-degrees: x takes the 300 of
    // longitude and y the 400 of latitude, each times DEG_M per degree.
    assertEquals(MapHelperTest.DEG_M * 300e-6, helper.getXSpanMeters(), 1e-6);
    assertEquals(MapHelperTest.DEG_M * 400e-6, helper.getYSpanMeters(), 1e-6);
    // Pixels per metre are the 400 by 300 view size divided by these spans.
    assertEquals(400 / helper.getXSpanMeters(), helper.getXPixelsToMeters(), 1e-9);
    assertEquals(300 / helper.getYSpanMeters(), helper.getYPixelsToMeters(), 1e-9);
  }

  @Test
  public void mapViewScalesFromItsCorners()
  {
    MapBridgeMapView view = new MapBridgeMapView(context, "");
    layOut(view);
    // mapInitiate runs after layout and before the scale update, in the order all three view tests
    // use.
    view.mapInitiate();
    view.mapHelper_updateScale();
    assertCornerSpans(view.mapHelper);
  }

  @Test
  public void googleMapViewScalesFromItsCorners()
  {
    MapBridgeGoogleMapView view = new MapBridgeGoogleMapView(context, "");
    layOut(view);
    view.mapInitiate();
    view.mapHelper_updateScale();
    assertCornerSpans(view.mapHelper);
  }

  @Test
  public void proximateMapViewScalesFromItsCorners()
  {
    MapBridgeProximateMapView view = new MapBridgeProximateMapView(context, "");
    layOut(view);
    view.mapInitiate();
    view.mapHelper_updateScale();
    assertCornerSpans(view.mapHelper);
  }

  @Test
  public void restoringSavedStateDoesNotThrow()
  {
    Bundle state = new Bundle();
    MapBridgeMapView map = new MapBridgeMapView(context, "");
    MapBridgeGoogleMapView google = new MapBridgeGoogleMapView(context, "");
    MapBridgeProximateMapView proximate = new MapBridgeProximateMapView(context, "");
    map.onSaveInstanceState(state);
    map.onRestoreInstanceState(state);
    google.onSaveInstanceState(state);
    google.onRestoreInstanceState(state);
    proximate.onSaveInstanceState(state);
    proximate.onRestoreInstanceState(state);
    // Restoring from a null bundle must also throw nothing.
    map.onRestoreInstanceState(null);
  }
}
