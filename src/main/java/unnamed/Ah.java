/*
 * A painter that loads an image asynchronously and draws whichever painter the current state
 * provides. a creates the coroutine scope q once, then either sets a placeholder state directly
 * when B is true or launches vh in that scope. b and d cancel the scope and forward to the current
 * painter w. k is the path every state change takes: it maps the input through x, publishes it in
 * C, and picks either a dz painter built from the old and new painters or the state's own painter.
 * i records the draw size in r and draws the painter held in s with alpha t and colour filter u.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import kotlin.jvm.functions.Function1;

public final class Ah extends mj0 implements mu0 {
    /**
     * Default for x, which k applies to every state before storing it.
     */
    public static final SettingsFunction F = new SettingsFunction(23);
    public boolean B;
    public dy q;
    public mj0 w;
    public pT y;
    /**
     * Latest draw size, starting at zero; i overwrites it on every draw.
     */
    public final uG0 r = Xr0.k(new sD0(0L));
    public final Jj0 s = x20.x(null);
    public final Fj0 t = new Fj0(1.0F);
    public final Jj0 u = x20.x(null);
    public sh v;
    public Function1 x;
    public Qx z;
    public int A;
    public final Jj0 C;
    public final Jj0 D;
    public final Jj0 E;

    public Ah(LV request, qs0 loader) {
        // The initial state oh.a is both the previous state v that k compares against and the
        // first value published in C.
        oh initialState = (oh) (v = oh.a);
        x = F;
        z = Px.b;
        A = 1;
        C = x20.x(initialState);
        D = x20.x(request);
        E = x20.x(loader);
    }

    @Override
    public final void a() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // The scope is created only while q is null; b and d set it back to null, so a later
            // call to a starts again.
            if (q == null) {
                UH0 job = z20.a();
                iC dispatchers = eE.a;
                dy scope = q = Xr0.f(UZ.a0(job, n80.a.r));
                mj0 painter = this.w;
                boolean observable = painter instanceof mu0;
                mj0 noPainter = null;
                mu0 observer;
                if (observable) {
                    observer = (mu0) painter;
                } else {
                    observer = null;
                }
                if (observer != null) {
                    observer.a();
                }
                if (B) {
                    // With B set, no load is launched: the request from D is copied, its b is
                    // taken from loader E and its q cleared, and the built request's placeholder
                    // drawable becomes the state at once.
                    KV builder = LV.a((LV) D.getValue());
                    builder.b = ((qs0) E.getValue()).b;
                    builder.q = null;
                    Drawable placeholder = builder.a().z.j;
                    gC defaults = g.a;
                    // A missing placeholder drawable yields a qh state holding a null painter.
                    mj0 placeholderPainter = placeholder != null ? j(placeholder) : noPainter;
                    k(new qh(placeholderPainter));
                } else {
                    UZ.P(scope, null, new vh(this, null), 3);
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void b() {
        dy scope = this.q;
        mu0 observer = null;
        if (scope != null) {
            // Cancelling the scope stops any running vh; clearing q lets a recreate it.
            Xr0.v(scope, null);
        }
        this.q = null;
        mj0 painter = this.w;
        if (painter instanceof mu0) {
            observer = (mu0) painter;
        }
        if (observer != null) {
            observer.b();
        }
    }

    @Override
    public final void c(float alpha) {
        t.l(alpha);
    }

    @Override
    public final void d() {
        dy scope = this.q;
        mu0 observer = null;
        if (scope != null) {
            Xr0.v(scope, null);
        }
        this.q = null;
        mj0 painter = this.w;
        if (painter instanceof mu0) {
            observer = (mu0) painter;
        }
        if (observer != null) {
            observer.d();
        }
    }

    @Override
    public final void e(Bk colorFilter) {
        u.setValue(colorFilter);
    }

    @Override
    public final long h() {
        mj0 value = (mj0) s.getValue();
        if (value != null) {
            return value.h();
        }
        // With no painter in s, a fixed constant is returned.
        return 9205357640488583168L;
    }

    @Override
    public final void i(p10 drawScope) {
        uF context = drawScope.m;
        long size = context.c();
        sD0 boxedSize = new sD0(size);
        uG0 sizeFlow = this.r;
        // Publishes the current canvas size into r on every draw.
        sizeFlow.i(null, boxedSize);
        mj0 value = (mj0) s.getValue();
        if (value != null) {
            // Draws the current painter at the canvas size, with the alpha from t and the colour
            // filter from u.
            value.g(drawScope, context.c(), t.k(), (Bk) u.getValue());
        }
    }

    public final mj0 j(Drawable drawable) {
        // A BitmapDrawable is unwrapped to its bitmap and passed to X90.b with A, which the
        // constructor sets to 1; any other drawable is mutated and wrapped in BF.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return X90.b(new Y6(bitmap), A);
        }
        return new BF(drawable.mutate());
    }

    public final void k(sh input) {
        sh previous = this.v;
        // x may replace the incoming state, and only its output is stored and published.
        sh current = (sh) x.invoke(input);
        this.v = current;
        C.setValue(current);
        boolean success = current instanceof rh;
        mu0 observer = null;
        mj0 painter;
        resolve: {
            MV result;
            // Only rh and ph states carry a result; any other state leaves painter null, so the
            // state's own painter is used.
            if (success) {
                result = ((rh) current).b;
            } else {
                if (!(current instanceof ph)) {
                    painter = null;
                    break resolve;
                }
                result = ((ph) current).b;
            }
            RO0 transition = result.b().g.a(lA.c, result);
            if (transition instanceof ez) {
                mj0 previousPainter = previous.a();
                // The start painter is the previous one only when the previous state was a qh;
                // otherwise dz gets null as its start.
                mj0 start = previous instanceof qh ? previousPainter : null;
                mj0 end = current.a();
                Qx scale = this.z;
                // preferExactSize is false only for a TH0 result whose g is true.
                boolean preferExactSize = !(result instanceof TH0) || !((TH0) result).g;
                painter = new dz(start, end, scale, 0, preferExactSize);
            } else {
                painter = null;
            }
        }
        if (painter == null) {
            painter = current.a();
        }
        w = painter;
        s.setValue(painter);
        // Callbacks move only while the scope exists and the state's painter actually changed: the
        // old painter gets d and the new one gets a. This compares state painters, not w, which
        // may be a dz wrapper.
        if (q != null && previous.a() != current.a()) {
            mj0 oldPainter = previous.a();
            mu0 oldObserver;
            if (oldPainter instanceof mu0) {
                oldObserver = (mu0) oldPainter;
            } else {
                oldObserver = null;
            }
            if (oldObserver != null) {
                oldObserver.d();
            }
            mj0 newPainter = current.a();
            if (newPainter instanceof mu0) {
                observer = (mu0) newPainter;
            }
            if (observer != null) {
                observer.a();
            }
        }
        // Listener y is told last, with the mapped state.
        pT listener = this.y;
        if (listener != null) {
            listener.a(current);
        }
    }
}
