// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// a native ad.
package c.f.b.d.a.w;

public class k {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Double starRating;

    public k(String headline, String body, String callToAction, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public Double e() {
        return starRating;
    }

    /** Hears each native ad as it is loaded. */
    public interface a_2 {
        void e(k nativeAd);
    }
}
