package com.qualcomm.qmapbridge;

/**
 * Common map scale and view-bounds routines shared by the map views.
 */

public class MapHelper
{
  // ratio between the pixel size of the view and its real world span in meters
  protected double XPixelsToMeters = 1.0, YPixelsToMeters = 1.0;
  protected double XSpanMeters=0, YSpanMeters=0;

  // upper left and lower right locations of the map area covered by the view in latitude, longitude (in degrees)
  protected double ulLat=0.0, ulLon=0.0, lrLat=0.0, lrLon=0.0;

  /**
   * For an input lat/lon, determine if this is visible within the current screen view.
   * @param lat latitude in degrees
   * @param lon longitude in degrees
   * @return true if the point lies inside the view
   */
  public boolean isInView(double lat, double lon)
  {
    // Assumes ulLat is the northern edge (ulLat >= lrLat); if it is not, every point fails this
    // check.
    boolean bInView=false;
    // outside the latitude band of the view
    if ((lat > ulLat) || (lat < lrLat))
      return false;
    // work with longitudes in the range 0..360
    double ulLonUse=convertToPositiveLon(ulLon);
    double lrLonUse=convertToPositiveLon(lrLon);
    double lonCheck=convertToPositiveLon(lon);

    // A negative difference means the view crosses 0 degrees. Example: ulLon -10 becomes 350 and
    // lrLon 10 stays 10, so 10 - 350 < 0, and both lon 5 and lon 355 are in view.
    if ((lrLonUse - ulLonUse) < 0)
      {
        // the view wraps around the 0/360 longitude boundary
        if (((lonCheck >= 0) && (lonCheck < lrLonUse)) ||
            ((lonCheck >= ulLonUse) && (lonCheck <= 360.0)))
          bInView=true;
        }
    else
      {
        // in view if lon lies between ulLon and lrLon
        if ((lonCheck < ulLonUse) || (lonCheck > lrLonUse))
          bInView=false;
        else
          bInView=true;
      }
    return bInView;
  }
  
  /**
   * Maps -180..0 onto 180..360, e.g. -90 becomes 270. Values already >= 0 are returned unchanged.
   */
  double convertToPositiveLon(double negLon)
  {
    if (negLon >= 0)
      return negLon;
    return 360.0 + negLon;
  }

  public double getXPixelsToMeters() {
    return XPixelsToMeters;
  }

  public double getYPixelsToMeters() {
    return YPixelsToMeters;
  }

  /**
   * XPixelsToMeters actually holds pixels per meter (width/span), so this returns meters per
   * pixel. Example: 1000 px over 2000 m stores 0.5 and this returns 2.0.
   */
  public double getXMetersToPixels() {
    return 1.0/XPixelsToMeters;
  }

  public double getYMetersToPixels() {
    return 1.0/YPixelsToMeters;
  }
  
  public  double getXSpanMeters() {
    return XSpanMeters;
  }

  public double getYSpanMeters() {
    return YSpanMeters;
  }
  
  /**
   * Set the X/Y span as a scale factor for the MapBridgeGeoPoints on the screen.
   * @param widthPix view width in pixels
   * @param heightPix view height in pixels
   * @param ulPoint upper left point of the view
   * @param lrPoint lower right point of the view
   */
  public void updateScale(double widthPix, double heightPix, MapBridgeGeoPoint ulPoint, MapBridgeGeoPoint lrPoint)
  {
    //  1. get lat/lon of upper left (0,0) and lower right (width,height)
    ulLat=microToDegress(ulPoint.getLatitudeE6());
    ulLon=microToDegress(ulPoint.getLongitudeE6());
    lrLat=microToDegress(lrPoint.getLatitudeE6());
    lrLon=microToDegress(lrPoint.getLongitudeE6());

    //  2.  numbers of meters represented on the pixel width and height by lon, lat in degrees **
    //  3.  scale factor between pixels and meters                                             **
    XSpanMeters=MapHelper.distance(ulLat, lrLon,  ulLat, ulLon);
    YSpanMeters=MapHelper.distance(lrLat, lrLon,  ulLat, lrLon);
    // A zero span gives Infinity, or NaN when the pixel size is also 0.
    XPixelsToMeters=widthPix/XSpanMeters;
    YPixelsToMeters=heightPix/YSpanMeters;
  }

  /**
   * Converts a clockwise-from-north bearing to counterclockwise-from-east: 0 becomes 90, 90
   * becomes 0, 180 becomes 270 and 270 becomes 180. A negative input, e.g. -10, yields 460.
   */
  public  static double azimuthToCircularDegs(double azimuthdegs)
  {
    double circularDegs=0.0;
    if ((azimuthdegs>=0) && (azimuthdegs<=90))
      circularDegs=   90.0-azimuthdegs;
    else
      circularDegs=450.0-azimuthdegs;
    return  circularDegs;
  }

  /**
   * 
   * @param microDegree Number of degrees * 1E6
   * @return number of degrees
   */
  public  static double microToDegress(int microDegree){
    // Example: 37422000 becomes 37.422.
    return microDegree/1E6;
  }

  /*
   * Mean Earth radius in meters.
   */
  static final double R = 6371000.0;   // earth's radius in m

  /**
   * Method that determines the distance in meters between two lat/long points.
   * Uses the Haversine formula to calculate the distance.
   */
  public static double distance(double lat1, double lon1, double lat2, double lon2) {
    lat1 = Math.toRadians(lat1);
    lon1 = Math.toRadians(lon1);
    lat2 = Math.toRadians(lat2);
    lon2 = Math.toRadians(lon2);
    double latDistance = lat2 - lat1;
    double lonDistance = lon2 - lon1;
    double sin_lat = Math.sin(latDistance/2.0);
    double sin_lon = Math.sin(lonDistance/2.0);
    double a = sin_lat*sin_lat + sin_lon*sin_lon*Math.cos(lat1)*Math.cos(lat2);
    // The atan2 form keeps c in 0..pi, so the largest result is pi*R, about 20,015 km. One degree
    // of longitude at the equator gives about 111,195 m.
    double c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0-a));
    double distance = R*c;

    return distance;
  }
} // class end
