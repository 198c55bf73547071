/**
 * Stand-in for marqueen's SimpleMF (library not served): the text item factory for a marquee
 * view. The app only constructs one (and shows its notice in a plain TextView marquee), so this
 * keeps nothing.
 */
package com.gongwen.marqueen;

import android.content.Context;

public class SimpleMF {

    public SimpleMF(Context context) {
    }
}
