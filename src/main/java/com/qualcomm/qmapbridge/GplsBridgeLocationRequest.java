package com.qualcomm.qmapbridge;

/**
 * Location request handed to GplsBridgeMgr.requestLocationUpdates; the dump build reads nothing of it.
 */
public class GplsBridgeLocationRequest
{
}
