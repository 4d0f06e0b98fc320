package com.qualcomm.qmapbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks that MapViewPosition records which fields have been set as bits in valid_mask, with each
 * setter raising only its own bit.
 */
public class MapViewPositionTest
{
  @Test
  public void eachSetterMarksOnlyItsOwnFieldValid()
  {
    MapViewPosition pos = new MapViewPosition();
    assertFalse(pos.isValidLatitude());
    pos.setLatitude(37.5);
    pos.setHeading(90f);
    assertTrue(pos.isValidLatitude());
    assertTrue(pos.isValidHeading());
    assertFalse(pos.isValidLongitude());
    assertFalse(pos.isValidTimestamp_utc());
    assertFalse(pos.isValidSpeed_horizontal());
    assertFalse(pos.isValidHor_unc_circular());
    assertFalse(pos.isValidUnc_heading());
    assertFalse(pos.isValidSensor_data());
    assertEquals(37.5, pos.getLatitude(), 0.0);
    // The mask holds exactly the bits for the two fields that were set, and nothing else.
    assertEquals(MapViewPosition.VALID_LATITUDE | MapViewPosition.VALID_HEADING, pos.valid_mask);
  }

  @Test
  public void eitherSensorMaskSetsTheSharedSensorBit()
  {
    MapViewPosition pos = new MapViewPosition();
    // Setting only the aiding mask marks sensor data valid, while the usage mask keeps its default
    // of 0.
    pos.setSensor_data_aiding_ind_mask(3);
    assertTrue(pos.isValidSensor_data());
    assertEquals(0, pos.getSensor_data_usage_mask());
  }
}
