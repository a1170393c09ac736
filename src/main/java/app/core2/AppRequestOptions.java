/*
 * Options subclass whose overrides mostly call the superclass method and cast the result to
 * AppRequestOptions, so chained calls keep this type. The exceptions are l, which sets t on this
 * object and returns it, and y, which goes through z with true. AppRequestManager.m turns other
 * options into this class through applyOptions.
 */
package app.core2;

import android.graphics.drawable.Drawable;

import e.j.a.m.l;
import e.j.a.m.p.c.m_2;

public final class AppRequestOptions extends e.j.a.q.e_2 implements Cloneable {

    public AppRequestOptions() {
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a C(boolean enabled) {
        return (AppRequestOptions) super.C(enabled);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public Object clone() {
        // clone() and e_5() both copy through the superclass e_5, so the two give the same copy.
        return (AppRequestOptions) super.e_5();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a g(Class resourceClass) {
        return (AppRequestOptions) super.g(resourceClass);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a h(e.j.a.m.n.k strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a i(m_2 downsample) {
        return (AppRequestOptions) super.i(downsample);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a j(int i) {
        // j and r return the base options type, unlike the builder's versions, which return
        // AppRequestBuilder.
        return (AppRequestOptions) super.j(i);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a l() {
        // l does not call the superclass; it sets t on this very instance and returns it, so no
        // copy is made.
        this.t = true;
        return this;
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a r(int i) {
        return (AppRequestOptions) super.r(i);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a s(Drawable drawable) {
        return (AppRequestOptions) super.s(drawable);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a t(e.j.a.f priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a v(e.j.a.m.g option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a w(e.j.a.m.f key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a x(boolean enabled) {
        return (AppRequestOptions) super.x(enabled);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a y(l transformation) {
        // Same route as AppRequestBuilder.y: z with true, not super.y.
        return (AppRequestOptions) z(transformation, true);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a c() {
        return (AppRequestOptions) super.c();
    }

    public AppRequestOptions applyOptions(e.j.a.q.a<?> other) {
        // applyOptions and a share one body; applyOptions gives it the concrete return type and
        // takes options of any type parameter.
        return (AppRequestOptions) super.a(other);
    }

    @Override // e.j.a.q.e_2, e.j.a.q.a
    public e.j.a.q.a a(e.j.a.q.a other) {
        return (AppRequestOptions) super.a(other);
    }
}
