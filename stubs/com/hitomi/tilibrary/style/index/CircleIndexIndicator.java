// Stand-in for the Transferee circle index indicator; the stand-in viewer draws none.
package com.hitomi.tilibrary.style.index;

public class CircleIndexIndicator {
}
