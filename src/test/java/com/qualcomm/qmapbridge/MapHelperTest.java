package com.qualcomm.qmapbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Pins MapHelper's scale, visibility, distance and angle helpers to hand-worked values, with
 * metres expressed through DEG_M.
 */
public class MapHelperTest
{
  // metres in one degree of a great circle
  static final double DEG_M = MapHelper.R * Math.PI / 180.0;

  @Test
  public void updateScaleTakesSpansAndScaleFromTheCorners()
  {
    MapHelper helper = new MapHelper();
    // Corners at 1N 0E and 0N 1E enclose a one-degree square, scaled onto a 1000 by 500 pixel
    // view.
    helper.updateScale(1000, 500, new MapBridgeGeoPoint(1000000, 0), new MapBridgeGeoPoint(0, 1000000));
    // one degree of longitude along 1 deg N, one degree of latitude
    assertEquals(DEG_M * Math.cos(Math.toRadians(1)), helper.getXSpanMeters(), 1.0);
    assertEquals(DEG_M, helper.getYSpanMeters(), 0.01);
    // X is checked as pixels per metre and y as metres per pixel, so the two expectations divide
    // in opposite orders.
    assertEquals(1000 / helper.getXSpanMeters(), helper.getXPixelsToMeters(), 1e-12);
    assertEquals(helper.getYSpanMeters() / 500, helper.getYMetersToPixels(), 1e-9);
  }

  @Test
  public void isInViewChecksTheLatitudeBandAndLongitudes()
  {
    MapHelper helper = new MapHelper();
    // A box from 10N 20E down to 10S 40E, in which only (0, 30) lies inside both the latitude band
    // and the longitude range.
    helper.updateScale(100, 100, new MapBridgeGeoPoint(10000000, 20000000), new MapBridgeGeoPoint(-10000000, 40000000));
    assertTrue(helper.isInView(0, 30));
    assertFalse(helper.isInView(0, 50));
    assertFalse(helper.isInView(11, 30));
    assertFalse(helper.isInView(-11, 30));

    // a view from 10 deg W to 10 deg E crosses 0 deg longitude
    helper.updateScale(100, 100, new MapBridgeGeoPoint(10000000, -10000000), new MapBridgeGeoPoint(-10000000, 10000000));
    assertTrue(helper.isInView(0, 5));
    assertTrue(helper.isInView(0, -5));
    assertFalse(helper.isInView(0, 20));
    assertFalse(helper.isInView(0, -20));
  }

  @Test
  public void distanceIsTheGreatCircleDistance()
  {
    // One degree of longitude along the equator is one great-circle degree.
    assertEquals(DEG_M, MapHelper.distance(0, 0, 0, 1), 0.01);
  }

  @Test
  public void azimuthToCircularDegsCoversBothQuadrantBranches()
  {
    // The expected values fit 90 minus the azimuth, wrapped into 0 to 360: 0 gives 90, 90 gives 0,
    // 180 gives 270 and 270 gives 180.
    assertEquals(90.0, MapHelper.azimuthToCircularDegs(0), 0.0);
    assertEquals(0.0, MapHelper.azimuthToCircularDegs(90), 0.0);
    assertEquals(270.0, MapHelper.azimuthToCircularDegs(180), 0.0);
    assertEquals(180.0, MapHelper.azimuthToCircularDegs(270), 0.0);
  }

  @Test
  public void microToDegressDividesByAMillion()
  {
    assertEquals(37.422, MapHelper.microToDegress(37422000), 1e-12);
  }
}
