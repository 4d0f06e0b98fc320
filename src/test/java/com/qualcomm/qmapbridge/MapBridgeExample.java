/*
 * Prints, rather than asserts, what a host app would see: a map view laid out at 480 by 320 and
 * scaled from its own corners, a standalone MapHelper scaled from two given corners and queried
 * for visibility and distance, and the manager's instance lookup. The view is measured and laid
 * out before mapInitiate and mapHelper_updateScale, so it has a size to scale against.
 */
package com.qualcomm.qmapbridge;

import android.content.Context;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example of the library as a host app uses it. Run: mvn -q test -Dtest=MapBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class MapBridgeExample
{
  @Test
  public void run()
  {
    Context context = RuntimeEnvironment.getApplication();

    MapBridgeMapView view = new MapBridgeMapView(context, "");
    view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                 MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY));
    view.layout(0, 0, 480, 320);
    view.mapInitiate();
    view.mapHelper_updateScale();
    MapHelper viewHelper = view.mapHelper;
    System.out.println("map view 480x320: spans " + viewHelper.getXSpanMeters() + " m x " + viewHelper.getYSpanMeters()
        + " m, pixels per metre " + viewHelper.getXPixelsToMeters() + " x " + viewHelper.getYPixelsToMeters());

    MapHelper helper = new MapHelper();
    // The corners are upper left, then lower right, in micro-degrees, which gives a box 0.1 degree
    // on each side.
    helper.updateScale(1080, 1920, new MapBridgeGeoPoint(37450000, -122150000), new MapBridgeGeoPoint(37350000, -122050000));
    System.out.println("view 37.45N 122.15W to 37.35N 122.05W: spans " + helper.getXSpanMeters() + " m x " + helper.getYSpanMeters() + " m");
    System.out.println("isInView(37.4, -122.1) = " + helper.isInView(37.4, -122.1));
    // 37.5N lies north of the 37.45N top edge, so this prints false.
    System.out.println("isInView(37.5, -122.1) = " + helper.isInView(37.5, -122.1));
    System.out.println("distance (37.45, -122.15) to (37.35, -122.05) = " + MapHelper.distance(37.45, -122.15, 37.35, -122.05) + " m");

    System.out.println("GplsBridgeMgr.getGPLSInstance(context) = " + GplsBridgeMgr.getGPLSInstance(context));
  }
}
