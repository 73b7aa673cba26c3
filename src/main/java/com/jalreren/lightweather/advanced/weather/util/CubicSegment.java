/*
 * Holds the four coefficients of a cubic polynomial in t and evaluates it with Horner's rule. The
 * getters, the coefficient methods and the fields all refer to the same four numbers, and the
 * setters change them in place. copy builds a new segment, copy$default takes chosen arguments
 * from an existing segment by bit mask, and equals, hashCode and toString work on all four values.
 */
package com.jalreren.lightweather.advanced.weather.util;

public final class CubicSegment {
    /**
     * The fields are mutable yet feed equals and hashCode, so changing one on a segment held in a
     * hash-based collection changes its hash while it sits there.
     */
    private float a;

    private float b;

    private float c;

    private float d;

    public CubicSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final float getA() {
        return a;
    }

    public final void setA(float value) {
        a = value;
    }

    public final float getB() {
        return b;
    }

    public final void setB(float value) {
        b = value;
    }

    public final float getC() {
        return c;
    }

    public final void setC(float value) {
        c = value;
    }

    public final float getD() {
        return d;
    }

    public final void setD(float value) {
        d = value;
    }

    public final float coefficientA() {
        return a;
    }

    public final float coefficientB() {
        return b;
    }

    public final float coefficientC() {
        return c;
    }

    public final float coefficientD() {
        return d;
    }

    // Horner form of a + b*t + c*t^2 + d*t^3
    public final float evaluate(float t) {

        // Example with a=1, b=2, c=0, d=1 at t=2: 1 + (2 + (0 + 1*2)*2)*2 = 13, which matches 1 +
        // 4 + 0 + 8.
        return (a + (b + (c + d * t) * t) * t);
    }

    @org.jetbrains.annotations.NotNull
    public final CubicSegment copy(float a, float b, float c,
            float d) {
        return new CubicSegment(a, b, c, d);
    }

    /**
     * Mask bits pick which arguments to take from the source: 1 for a, 2 for b, 4 for c, 8 for d.
     * Mask 6 keeps b and c from the source and uses the passed a and d. The trailing Object is
     * never read.
     */
    public static CubicSegment copy$default(CubicSegment cubicSegment, float a, float b, float c, float d, int mask, Object object) {
        if ((mask & 1) != 0) {
            a = cubicSegment.a;
        }
        if ((mask & 2) != 0) {
            b = cubicSegment.b;
        }
        if ((mask & 4) != 0) {
            c = cubicSegment.c;
        }
        if ((mask & 8) != 0) {
            d = cubicSegment.d;
        }
        return cubicSegment.copy(a, b, c, d);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CubicSegment)) {
            return false;
        }
        CubicSegment cubicSegment = (CubicSegment) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches floatToIntBits in hashCode.
        if (Float.compare(a, cubicSegment.a) != 0) {
            return false;
        }
        if (Float.compare(b, cubicSegment.b) != 0) {
            return false;
        }
        if (Float.compare(c, cubicSegment.c) != 0) {
            return false;
        }
        if (Float.compare(d, cubicSegment.d) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Float.floatToIntBits(a) * 31) + Float.floatToIntBits(b)) * 31) + Float.floatToIntBits(c)) * 31) + Float.floatToIntBits(d);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "Cubic(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
    }
}
