/*
 * Plain data holder for a resource count, a single name, and arrays of resource names and integer
 * ids.
 */
package com.autonavi.ae.gmap.g;

public class ResourceInfo {
    public int resourceCount;
    public String resourceName;
    public String[] resourceNames;
    public int[] resourceIds;
}
