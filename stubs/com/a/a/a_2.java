// Stand-in for the Crashlytics kit (obfuscated a_2, not served by any registry): a kit that reports nothing.
package com.a.a;

import b.a.a.a.Kit;

public class a_2 extends Kit {
}
