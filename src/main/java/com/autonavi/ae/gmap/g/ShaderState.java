/*
 * Mutable flags for one shader stage, plus an integer version and a name; every field starts
 * false, 0 or null until set.
 */
package com.autonavi.ae.gmap.g;

/**
 * 渲染管线阶段状态
 */
public class ShaderState {

    public boolean enabled;
    public boolean compiled;
    public boolean linked;
    public boolean dirty;
    public boolean visible;
    public boolean failed;
    public int version;
    public String shaderName;
}
