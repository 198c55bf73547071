/**
 * Stand-in for marqueen's SimpleMF (library not served): the text item factory for a marquee
 * view. The app only constructs one (and shows its notice in a plain TextView marquee), so this
 * keeps the context and nothing else.
 */
package com.gongwen.marqueen;

import android.content.Context;

public class SimpleMF<E extends CharSequence> {

    protected final Context mContext;

    public SimpleMF(Context context) {
        this.mContext = context;
    }
}
