// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the listener of an ad loader's failures.
package c.f.b.d.a;

public abstract class c_2 {

    /** An ad failed to load with the given error code. */
    public abstract void s(int errorCode);
}
