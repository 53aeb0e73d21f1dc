// Stand-in for the Transferee progress pie indicator; the stand-in viewer draws none.
package com.hitomi.tilibrary.style.progress;

public class ProgressPieIndicator {
}
