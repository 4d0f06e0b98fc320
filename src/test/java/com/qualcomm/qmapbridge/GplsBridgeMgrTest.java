/*
 * Checks under Robolectric that GplsBridgeMgr reports the location service as unsupported and
 * hands out no instance for the application context.
 */
package com.qualcomm.qmapbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GplsBridgeMgrTest
{
  @Test
  public void dumpBuildReportsUnsupportedAndHandsOutNoInstance()
  {
    Context context = RuntimeEnvironment.getApplication();
    assertFalse(GplsBridgeMgr.isGPLSupported(context));
    assertNull(GplsBridgeMgr.getGPLSInstance(context));
    // A null context must also give null rather than throw.
    assertNull(GplsBridgeMgr.getGPLSInstance(null));
  }
}
