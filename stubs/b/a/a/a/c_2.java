// Stand-in for Fabric (obfuscated c_2, not served by any registry): keeps the kits it is started with, in memory.
package b.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    private static final List<Kit> kits = new ArrayList<>();

    /** Fabric.with: starts the given kits for this app. */
    public static synchronized void a(Context context, Kit... started) {
        kits.clear();
        kits.addAll(Arrays.asList(started));
    }

    /** The started kit of the given type, or null when Fabric was not started with one. */
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        for (Kit kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
