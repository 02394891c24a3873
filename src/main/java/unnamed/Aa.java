/*
 * Adds a thumb and a repeated tick-mark drawable to the host view q. i reads both from styled
 * attributes, along with an optional tint list and tint mode. q applies that tint to the tick
 * mark, and r draws the tick mark once per step across the view's padded width. The flags u and v
 * record whether a tint list or a tint mode was given, so q mutates and tints the drawable only
 * when at least one was set. r draws nothing until i has stored a tick mark in r.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class Aa extends nD {
    /**
     * Tick-mark drawable. When i replaces it, the old one's callback is cleared first, so the old
     * drawable no longer refers to the host.
     */
    public Drawable r;
    public ColorStateList s = null;
    public PorterDuff.Mode t = null;
    public boolean u = false;
    public boolean v = false;
    public final za q;

    public Aa(za seekBar) {
        super(seekBar);
        this.q = seekBar;
    }

    @Override
    public final void i(AttributeSet attributeSet, int defStyleAttr) {
        super.i(attributeSet, 2130968848);
        za seekBar = this.q;
        Context context = seekBar.getContext();
        int[] styleable = Or0.g;
        ni0 attributes = ni0.s(context, attributeSet, styleable, 2130968848);
        VS0.i(seekBar, seekBar.getContext(), styleable, attributeSet, (TypedArray) attributes.n, 2130968848);
        Drawable thumb = attributes.o(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        Drawable tickMark = attributes.n(1);
        Drawable drawable = this.r;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.r = tickMark;
        if (tickMark != null) {
            // Attaches the new tick mark to the host so it can invalidate it, then matches the
            // host's layout direction and current drawable state.
            tickMark.setCallback(seekBar);
            tickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            q();
        }
        seekBar.invalidate();
        TypedArray typedArray = (TypedArray) attributes.n;
        if (typedArray.hasValue(3)) {
            // Attribute index 3 holds the tint mode: its raw int and the current t go through
            // EF.b, and v marks the mode as set.
            this.t = EF.b(typedArray.getInt(3, -1), this.t);
            this.v = true;
        }
        if (typedArray.hasValue(2)) {
            this.s = attributes.m(2);
            this.u = true;
        }
        attributes.y();
        // Runs again here because the earlier call happened before s and t were read, so that call
        // could not apply the tint yet.
        q();
    }

    public final void q() {
        Drawable drawable = this.r;
        if (drawable != null) {
            if (this.u || this.v) {
                // Mutating first keeps the tint from changing other drawables that share the same
                // constant state; the mutated instance replaces r.
                Drawable mutated = drawable.mutate();
                this.r = mutated;
                if (this.u) {
                    mutated.setTintList(this.s);
                }
                if (this.v) {
                    this.r.setTintMode(this.t);
                }
                if (this.r.isStateful()) {
                    this.r.setState(this.q.getDrawableState());
                }
            }
        }
    }

    public final void r(Canvas canvas) {
        if (this.r != null) {
            za seekBar = this.q;
            int max = seekBar.getMax();
            // Ticks are drawn only when max is above 1, so a max of 0 or 1 draws none.
            if (max > 1) {
                int intrinsicWidth = this.r.getIntrinsicWidth();
                int intrinsicHeight = this.r.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size (none) falls back to a half-size of 1, giving 2x2
                // bounds; a 24x24 drawable gets bounds from -12 to 12, centred on the origin.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.r.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 300, padding 10 on each side, max 4 gives 280 / 4 = 70, so max +
                // 1 = 5 ticks land at x = 10, 80, 150, 220 and 290, each at half the view's
                // height.
                float spacing = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / max;
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int index = 0; index <= max; index++) {
                    this.r.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
