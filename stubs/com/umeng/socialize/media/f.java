// Stand-in for Umeng social: the type of the settings page's (unused) share field.
package com.umeng.socialize.media;

public class f {
}
