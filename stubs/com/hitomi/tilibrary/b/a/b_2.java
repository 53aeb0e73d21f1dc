// Stand-in for the Transferee circle index indicator (obfuscated b_2); the stand-in viewer draws none.
package com.hitomi.tilibrary.b.a;

public class b_2 {
}
