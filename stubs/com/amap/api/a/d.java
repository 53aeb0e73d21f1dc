// Stand-in for the AMap trace SDK's TraceLocation (obfuscated d): one point of a trace (only named as a type so far).
package com.amap.api.a;

public class d {
}
