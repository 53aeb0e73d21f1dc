// Stand-in for the AMap SDK's DestroyableBase: base of objects that can be destroyed.
package com.amap.api.mapcore.util;

public abstract class DestroyableBase {
    public void destroy() {}
}
