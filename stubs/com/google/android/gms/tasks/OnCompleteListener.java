// Stand-in for Play services' OnCompleteListener (stood in with Task, whose served form has no obfuscated a()).
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
