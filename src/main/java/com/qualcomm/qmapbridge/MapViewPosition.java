/*
 * A mutable holder for one position fix, in which each setter for a measured value also ORs that
 * value's bit into a shared validity mask. A reader should call the matching isValid method before
 * trusting a getter, because an unset field simply reads as zero. The two sensor-mask setters
 * share one bit. The batching flag and its color are kept outside the mask entirely.
 */
package com.qualcomm.qmapbridge;

public class MapViewPosition {
    /**
     * Each flag is a distinct single bit, so flags combine with OR and are tested one at a time
     * with AND.
     */
    public static final long VALID_TIMESTAMP_UTC = 0x00000004;
    public static final long VALID_LATITUDE = 0x00000020;
    public static final long VALID_LONGITUDE = 0x00000040;
    public static final long VALID_SPEED_HORIZONTAL = 0x00000200;
    public static final long VALID_HEADING = 0x00000800;
    public static final long VALID_HOR_UNC_CIRCULAR = 0x00001000;
	public static final long VALID_HEADING_UNC = 0x00040000;
	public static final long VALID_SENSOR_DATA = 0x10000000;
    
    /**
     * Starts at zero, so every isValid check is false until its setter runs. Bits are only ever
     * ORed in and never cleared, so a field stays marked valid once set. For example, setLatitude
     * followed by setLongitude leaves 0x20 | 0x40 = 0x60.
     */
    protected long valid_mask;
    
    protected long timestamp_utc;
    protected double latitude;
    protected double longitude;
    protected float speed_horizontal;
    protected float heading;
    protected float hor_unc_circular;
     
    protected float heading_unc;
    
    //sensor data
    protected int sensor_data_usage_mask; //SensorUsageMask
    protected int sensor_data_aiding_ind_mask; //SensorAidingInd
    
    protected boolean bLocBatchingFix;
    protected int     locbatchingFixColor;
    
    public boolean isValidTimestamp_utc() {
        return ((valid_mask & VALID_TIMESTAMP_UTC)!=0);
    }
    
    public long getTimestamp_utc() {
        return timestamp_utc;
    }
    
    public void setTimestamp_utc(long val) {
    	valid_mask |= VALID_TIMESTAMP_UTC;
        this.timestamp_utc = val;
    }

    public boolean isValidLatitude() {
        return ((valid_mask & VALID_LATITUDE)!=0);
    }
    
    public double getLatitude() {
        return latitude;
    }
    
    public void setLatitude(double val) {
    	valid_mask |= VALID_LATITUDE;
        this.latitude = val;
    }

    public boolean isValidLongitude() {
        return ((valid_mask & VALID_LONGITUDE)!=0);
    }
    
    public double getLongitude() {
        return longitude;
    }
    
    public void setLongitude(double val) {
        valid_mask |= VALID_LONGITUDE;
    	this.longitude = val;
    }

    public boolean isValidSpeed_horizontal() {
        return ((valid_mask & VALID_SPEED_HORIZONTAL)!=0);
    }
    
    public float getSpeed_horizontal() {
        return speed_horizontal;
    }
    
    public void setSpeed_horizontal(float val) {
        valid_mask |= VALID_SPEED_HORIZONTAL;
    	this.speed_horizontal = val;
    }

    public boolean isValidHeading() {
        return ((valid_mask & VALID_HEADING)!=0);
    }
    
    public float getHeading() {
        return heading;
    }
    
    public void setHeading(float val) {
        valid_mask |= VALID_HEADING;
    	this.heading = val;
    }

    public boolean isValidHor_unc_circular() {
        return ((valid_mask & VALID_HOR_UNC_CIRCULAR)!=0);
    }
    
    public float getHor_unc_circular() {
        return hor_unc_circular;
    }
    
    public void setHor_unc_circular(float val) {
        valid_mask |= VALID_HOR_UNC_CIRCULAR;
    	this.hor_unc_circular = val;
    }

    /**
     * Pairs with getHeading_unc and setHeading_unc despite the differing name, testing
     * VALID_HEADING_UNC.
     */
    public boolean isValidUnc_heading() {
        return ((valid_mask & VALID_HEADING_UNC)!=0);
    }
    
    public float getHeading_unc() {
        return heading_unc;
    }
    
    public void setHeading_unc(float val) {
        valid_mask |= VALID_HEADING_UNC;
        this.heading_unc = val;
    }

    
    /**
     * True once either setSensor_data_usage_mask or setSensor_data_aiding_ind_mask has run, so it
     * cannot tell which of the two masks was actually supplied.
     */
    public boolean isValidSensor_data() {
        return ((valid_mask & VALID_SENSOR_DATA)!=0);
    }
    
    public int getSensor_data_usage_mask() {
        return sensor_data_usage_mask;
    }
    
    public void setSensor_data_usage_mask(int val) {
        valid_mask |= VALID_SENSOR_DATA;
        this.sensor_data_usage_mask = val;
    }
    
    public int getSensor_data_aiding_ind_mask() {
        return sensor_data_aiding_ind_mask;
    }
    
    public void setSensor_data_aiding_ind_mask(int val) {
        valid_mask |= VALID_SENSOR_DATA;
        this.sensor_data_aiding_ind_mask = val;
    }
    
    /**
     * Not tracked in valid_mask, so false here is indistinguishable from never having been set.
     */
    public boolean IsLocBatchingFix()
    {
    	return bLocBatchingFix;
    }
    
    public void setLocBatchingFix(boolean val)
    {
    	this.bLocBatchingFix = val;
    }
    
    public int getLocbatchingFixColor() {
    	return locbatchingFixColor;
    }
    
    /**
     * Stored as given with no validity bit, and reads 0 if never set.
     */
    public void setLocbatchingFixColor(int val) {
    	locbatchingFixColor = val;
    }
    
}
