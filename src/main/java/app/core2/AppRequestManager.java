/*
 * Request manager subclass whose factory e creates AppRequestBuilder instances, whose f, g, h and
 * j return builders typed so, and whose m merges any other options object into a new
 * AppRequestOptions before passing it up.
 */
package app.core2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import e.j.a.n.m_2;

public class AppRequestManager extends e.j.a.i {
    public AppRequestManager(e.j.a.c glide, e.j.a.n.h lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override // e.j.a.i
    public e.j.a.h f() {
        return (AppRequestBuilder) super.f();
    }

    @Override // e.j.a.i
    public e.j.a.h g() {
        return (AppRequestBuilder) super.g();
    }

    public AppRequestBuilder<Drawable> asDrawableRequest() {
        return (AppRequestBuilder) super.g();
    }

    @Override // e.j.a.i
    public e.j.a.h j(Uri uri) {
        AppRequestBuilder appRequestBuilder = (AppRequestBuilder) g();
        appRequestBuilder.F = uri;
        appRequestBuilder.I = true;
        return appRequestBuilder;
    }

    @Override // e.j.a.i
    public e.j.a.h h() {
        return (AppRequestBuilder) e(e.j.a.m.p.g.b.class).E_2(e.j.a.i.m);
    }

    @Override // e.j.a.i
    public void m(e.j.a.q.e_2 options) {
        if (!(options instanceof AppRequestOptions)) {
            // Options of any other class are merged into a new AppRequestOptions; an
            // AppRequestOptions goes up unchanged.
            options = new AppRequestOptions().applyOptions(options);
        }
        super.m(options);
    }

    @Override // e.j.a.i
    public e.j.a.h e(Class resourceClass) {
        return new AppRequestBuilder<>(a_4, this, resourceClass, b);
    }
}
