// Stand-in for Play services' OnFailureListener (stood in with Task, whose served form has no obfuscated a()).
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
