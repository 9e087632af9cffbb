// Stand-in for FirebaseException (obfuscated c_2, not served by any registry): the error the Firebase stand-ins fail with.
package com.google.firebase;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
