package com.drasazo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Both methods cast the library result, so they throw ClassCastException unless it is a
 * GlideRequests.
 */
public final class GlideProvider {

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.e_2.a(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.e_2.b(context);
    }
}
