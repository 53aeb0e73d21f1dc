// Stand-in for the AMap trace SDK's TraceStatusListener (obfuscated f) (only named as a type so far).
package com.amap.api.a;

public interface f {
}
