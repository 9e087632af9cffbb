// Stand-in for the Fabric kit base class (not served by any registry): a kit that c_2.a(...) starts.
package b.a.a.a;

public abstract class Kit {
}
