/*
 * Request builder subclass whose overrides mostly call the superclass method and cast the result
 * to AppRequestBuilder, so chained calls keep this type. Some methods set state directly: J, K, M
 * and N store their argument in F and set I, D appends listeners to a list G made on first use,
 * and dontTransition applies A with m_2.a and sets y.
 */
package app.core2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import e.j.a.m.l;
import e.j.a.m.p.c.m_2;
import e.j.a.m.p.c.r_2;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends e.j.a.h<TranscodeType> implements Cloneable {
    public AppRequestBuilder(e.j.a.c glide, e.j.a.i requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override // e.j.a.h
    public e.j.a.q.a C(boolean enabled) {
        // Each wrapper like this returns the object the superclass produced, only typed as
        // AppRequestBuilder; the cast throws ClassCastException if another type comes back.
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.C(enabled)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a a(e.j.a.q.a options) {
        // Options are merged through E_2, the same path that E_2 and applyOptions below take.
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.E_2(options)));
    }

    @Override // e.j.a.h
    public AppRequestBuilder<TranscodeType> clone() {
        // Copies through the superclass and keeps this subclass's type; e_5 delegates here, so
        // both give the same copy.
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.clone()));
    }

    @Override // e.j.a.h
    public e.j.a.q.a e_5() {
        return clone();
    }

    @Override // e.j.a.h
    public e.j.a.h D(e.j.a.q.d listener) {
        // A null listener is skipped; others are appended in call order, duplicates included, and
        // this builder is returned.
        if (listener != null) {
            if (this.G == null) {
                this.G = new ArrayList();
            }
            this.G.add(listener);
        }
        return this;
    }

    @Override // e.j.a.h
    public e.j.a.h E_2(e.j.a.q.a options) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.E_2(options)));
    }

    @Override // e.j.a.h
    public e.j.a.h J(Drawable drawable) {
        // Besides storing the model, J alone also applies the options from e.j.a.q.e_2.E with
        // e.j.a.m.n.k.a_4 and returns that result instead of this.
        F = drawable;
        I = true;
        return (AppRequestBuilder) E_2(e.j.a.q.e_2.E(e.j.a.m.n.k.a_4));
    }

    @Override // e.j.a.h
    public e.j.a.h K(Uri uri) {
        // A later call to any of J, K, M or N overwrites F, so only the last value set is kept.
        F = uri;
        I = true;
        return this;
    }

    @Override // e.j.a.h
    public e.j.a.h L(Integer num) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.L(num)));
    }

    @Override // e.j.a.h
    public e.j.a.h M(Object obj) {
        F = obj;
        I = true;
        return this;
    }

    @Override // e.j.a.h
    public e.j.a.h N(String str) {
        F = str;
        I = true;
        return this;
    }

    public AppRequestBuilder<TranscodeType> applyOptions(e.j.a.q.a<?> options) {
        // Public entry for merging another options object, returning the builder typed as
        // AppRequestBuilder.
        return (AppRequestBuilder) ((AppRequestBuilder) super.E_2(options));
    }

    public AppRequestBuilder<TranscodeType> dontTransition() {
        // A new r_2 is made on every call, and y is set on whatever builder A returns.
        r_2 transformation = new r_2();
        AppRequestBuilder<TranscodeType> appRequestBuilder = (AppRequestBuilder) A(m_2.a, transformation);
        appRequestBuilder.y = true;
        return appRequestBuilder;
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a g(Class resourceClass) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.g(resourceClass)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a h(e.j.a.m.n.k strategy) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.h(strategy)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a i(m_2 downsample) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.i(downsample)));
    }

    @Override // e.j.a.h
    public AppRequestBuilder<TranscodeType> j(int i) {
        // j and r return AppRequestBuilder directly rather than the base type, so callers need no
        // cast.
        return (AppRequestBuilder) ((AppRequestBuilder) super.j(i));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a m() {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.m()));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a n() {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.n()));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a o() {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.o()));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a q(int width, int height) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.q(width, height)));
    }

    @Override // e.j.a.h
    public AppRequestBuilder<TranscodeType> r(int i) {
        return (AppRequestBuilder) ((AppRequestBuilder) super.r(i));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a s(Drawable drawable) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.s(drawable)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a t(e.j.a.f priority) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.t(priority)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a v(e.j.a.m.g option, Object value) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.v(option, value)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a w(e.j.a.m.f key) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.w(key)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a x(boolean enabled) {
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) super.x(enabled)));
    }

    @Override // e.j.a.h, e.j.a.q.a
    public e.j.a.q.a y(l transformation) {
        // Calls z with true instead of super.y, the same route AppRequestOptions.y takes.
        return (AppRequestBuilder) ((AppRequestBuilder) ((AppRequestBuilder) z(transformation, true)));
    }
}
