// Stand-in for the native template library: a view that shows a native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.f.b.d.a.w.k;

public class TemplateView extends FrameLayout {
    public c.f.b.a.a.a_2 styles;
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(c.f.b.a.a.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(k nativeAd) {
        headlineView.setText(nativeAd.d());
    }
}
