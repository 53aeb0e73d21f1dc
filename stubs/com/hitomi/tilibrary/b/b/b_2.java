// Stand-in for the Transferee progress pie indicator (obfuscated b_2); the stand-in viewer draws none.
package com.hitomi.tilibrary.b.b;

public class b_2 {
}
