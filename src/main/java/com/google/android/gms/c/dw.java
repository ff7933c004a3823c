/*
 * Keeps an application-level Context and works as a factory: a() builds a ds around this object,
 * and each package-private method builds one component from a given ds.
 */
package com.google.android.gms.c;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

public class dw {
    /**
     * Always the application Context derived from the constructor argument, never the caller's own
     * Context.
     */
    final Context a;

    public dw(Context context) {
        com.google.android.gms.common.internal.c.a(context);
        // Swapping to the application context keeps the stored Context from tying this object to a
        // shorter-lived caller such as an Activity.
        context = context.getApplicationContext();
        com.google.android.gms.common.internal.c.a(context);
        this.a = context;
    }

    public ds a() {
        // Each call constructs a separate ds bound to this factory.
        return new ds(this);
    }

    cv a(ds dsVar) {
        return new cv(dsVar);
    }

    do_ b(ds dsVar) {
        return new do_(dsVar);
    }

    dk c(ds dsVar) {
        return new dk(dsVar);
    }

    dr d(ds dsVar) {
        return new dr(dsVar);
    }

    eb e(ds dsVar) {
        return new eb(dsVar);
    }

    dq f(ds dsVar) {
        return new dq(dsVar);
    }

    FirebaseAnalytics g(ds dsVar) {
        return new FirebaseAnalytics(dsVar);
    }

    AppMeasurement h(ds dsVar) {
        return new AppMeasurement(dsVar);
    }

    dx i(ds dsVar) {
        return new dx(dsVar);
    }

    eh j(ds dsVar) {
        return new eh(dsVar);
    }

    cw k(ds dsVar) {
        return new cw(dsVar);
    }

    di l(ds dsVar) {
        return new di(dsVar);
    }

    dl m(ds dsVar) {
        return new dl(dsVar);
    }

    com.google.android.gms.common.util.d n(ds dsVar) {
        // Ignores its ds argument and returns the static g.d() result instead of constructing a
        // new object.
        return com.google.android.gms.common.util.g.d();
    }

    dy o(ds dsVar) {
        return new dy(dsVar);
    }

    dz p(ds dsVar) {
        return new dz(dsVar);
    }

    cy q(ds dsVar) {
        return new cy(dsVar);
    }

    dh r(ds dsVar) {
        return new dh(dsVar);
    }

    dm s(ds dsVar) {
        return new dm(dsVar);
    }

    ed t(ds dsVar) {
        return new ed(dsVar);
    }

    cs u(ds dsVar) {
        return new cs(dsVar);
    }

    co v(ds dsVar) {
        return new co(dsVar);
    }
}
