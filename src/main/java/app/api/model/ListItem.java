package app.api.model;

import c.f.b.d.a.w.k;

import java.util.List;

/**
 * A screen that takes the native ads of a finished batch.
 */
public interface ListItem {
    void showAds(List<k> nativeAds);
}
