// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the listener of the SDK's initialisation.
package c.f.b.d.a.z;

public interface c_2 {

    /** The SDK has finished initialising. */
    void a();
}
