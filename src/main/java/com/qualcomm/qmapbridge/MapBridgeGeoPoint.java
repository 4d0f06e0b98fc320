/*
 * An immutable latitude and longitude pair, held as integer micro-degrees, set once in the
 * constructor and read through two getters.
 */
package com.qualcomm.qmapbridge;

/**
 * A map point in micro-degrees (degrees * 1E6).
 */
public class MapBridgeGeoPoint
{
  private final int latitudeE6;
  private final int longitudeE6;

  public MapBridgeGeoPoint(int latitudeE6, int longitudeE6)
  {
    this.latitudeE6 = latitudeE6;
    this.longitudeE6 = longitudeE6;
  }

  public int getLatitudeE6(){return latitudeE6;}
  public int getLongitudeE6(){return longitudeE6;}
}
