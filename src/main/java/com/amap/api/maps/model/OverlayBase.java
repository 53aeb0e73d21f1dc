/*
 * Abstract base for overlays; destroy simply defers to DestroyableBase.
 */
package com.amap.api.maps.model;

import com.amap.api.mapcore.util.DestroyableBase;

public abstract class OverlayBase extends DestroyableBase {

	@Override
	public void destroy() {
		super.destroy();
	}
}
