/*
 * Turns an integer temperature into a drawable resource id through a single switch. Each whole
 * value from -40 to 130, 171 values in all, has its own case. The constant's numeric suffix is
 * always the value plus 41, so -40 gives t1, 0 gives t41 and 130 gives t171. Every value outside
 * that range shares the default t172. The class keeps no state, so one instance can serve any
 * number of callers.
 */
package com.jalreren.lightweather.advanced.weather.util;

import com.jalreren.lightweather.advanced.weather.R;

public final class TempIconFactory {


    /**
     * Matching is exact on the int, with no rounding, clamping or unit handling, so a caller with
     * a fractional reading must round it first. Out-of-range readings such as -41 or 131 do not
     * snap to the nearest end; they land on the default.
     */
    @androidx.annotation.DrawableRes
    public final int getIconResource(int temp) {

        // Each case and the default assign this variable, so Java's definite-assignment rule
        // accepts the return below without an initial value.
        int resource;

        // The labels form one dense run of consecutive ints, which can be dispatched as a jump
        // table rather than as a chain of comparisons, so the number of cases does not slow the
        // lookup.
        switch (temp) {
            // Lowest value with its own case: -40 + 41 = 1. Anything colder, for example -41,
            // skips every case and reaches the default.
            case -40: {
                resource = R.mipmap.t1;
                break;
            }
            case -39: {
                resource = R.mipmap.t2;
                break;
            }
            case -38: {
                resource = R.mipmap.t3;
                break;
            }
            case -37: {
                resource = R.mipmap.t4;
                break;
            }
            case -36: {
                resource = R.mipmap.t5;
                break;
            }
            case -35: {
                resource = R.mipmap.t6;
                break;
            }
            case -34: {
                resource = R.mipmap.t7;
                break;
            }
            case -33: {
                resource = R.mipmap.t8;
                break;
            }
            case -32: {
                resource = R.mipmap.t9;
                break;
            }
            case -31: {
                resource = R.mipmap.t10;
                break;
            }
            // Worked check of the offset among the negatives: -30 + 41 = 11 here, and -21 at the
            // end of this run gives 20.
            case -30: {
                resource = R.mipmap.t11;
                break;
            }
            case -29: {
                resource = R.mipmap.t12;
                break;
            }
            case -28: {
                resource = R.mipmap.t13;
                break;
            }
            case -27: {
                resource = R.mipmap.t14;
                break;
            }
            case -26: {
                resource = R.mipmap.t15;
                break;
            }
            case -25: {
                resource = R.mipmap.t16;
                break;
            }
            case -24: {
                resource = R.mipmap.t17;
                break;
            }
            case -23: {
                resource = R.mipmap.t18;
                break;
            }
            case -22: {
                resource = R.mipmap.t19;
                break;
            }
            case -21: {
                resource = R.mipmap.t20;
                break;
            }
            // -20 starts the next run of ten: -20 + 41 = 21, and -11 closes it with 30.
            case -20: {
                resource = R.mipmap.t21;
                break;
            }
            case -19: {
                resource = R.mipmap.t22;
                break;
            }
            case -18: {
                resource = R.mipmap.t23;
                break;
            }
            case -17: {
                resource = R.mipmap.t24;
                break;
            }
            case -16: {
                resource = R.mipmap.t25;
                break;
            }
            case -15: {
                resource = R.mipmap.t26;
                break;
            }
            case -14: {
                resource = R.mipmap.t27;
                break;
            }
            case -13: {
                resource = R.mipmap.t28;
                break;
            }
            case -12: {
                resource = R.mipmap.t29;
                break;
            }
            case -11: {
                resource = R.mipmap.t30;
                break;
            }
            // From -10 to -1 the suffix climbs from 31 to 40, and every case ends in break, so no
            // value falls through into its neighbour's constant.
            case -10: {
                resource = R.mipmap.t31;
                break;
            }
            case -9: {
                resource = R.mipmap.t32;
                break;
            }
            case -8: {
                resource = R.mipmap.t33;
                break;
            }
            case -7: {
                resource = R.mipmap.t34;
                break;
            }
            case -6: {
                resource = R.mipmap.t35;
                break;
            }
            case -5: {
                resource = R.mipmap.t36;
                break;
            }
            case -4: {
                resource = R.mipmap.t37;
                break;
            }
            case -3: {
                resource = R.mipmap.t38;
                break;
            }
            case -2: {
                resource = R.mipmap.t39;
                break;
            }
            // Last negative case: -1 + 41 = 40. Zero follows with 41, so the suffixes have no gap
            // or repeat where the sign changes.
            case -1: {
                resource = R.mipmap.t40;
                break;
            }
            // Zero has its own case rather than being folded into the default: 0 + 41 = 41, with
            // 40 cases below it and 130 above it.
            case 0: {
                resource = R.mipmap.t41;
                break;
            }
            case 1: {
                resource = R.mipmap.t42;
                break;
            }
            case 2: {
                resource = R.mipmap.t43;
                break;
            }
            case 3: {
                resource = R.mipmap.t44;
                break;
            }
            case 4: {
                resource = R.mipmap.t45;
                break;
            }
            case 5: {
                resource = R.mipmap.t46;
                break;
            }
            case 6: {
                resource = R.mipmap.t47;
                break;
            }
            case 7: {
                resource = R.mipmap.t48;
                break;
            }
            case 8: {
                resource = R.mipmap.t49;
                break;
            }
            case 9: {
                resource = R.mipmap.t50;
                break;
            }
            // 10 + 41 = 51, and because the spacing is one, two readings that differ by one always
            // get different constants.
            case 10: {
                resource = R.mipmap.t51;
                break;
            }
            case 11: {
                resource = R.mipmap.t52;
                break;
            }
            case 12: {
                resource = R.mipmap.t53;
                break;
            }
            case 13: {
                resource = R.mipmap.t54;
                break;
            }
            case 14: {
                resource = R.mipmap.t55;
                break;
            }
            case 15: {
                resource = R.mipmap.t56;
                break;
            }
            case 16: {
                resource = R.mipmap.t57;
                break;
            }
            case 17: {
                resource = R.mipmap.t58;
                break;
            }
            case 18: {
                resource = R.mipmap.t59;
                break;
            }
            case 19: {
                resource = R.mipmap.t60;
                break;
            }
            // 20 + 41 = 61. Adding a second case for any value from -40 to 130 would duplicate a
            // label and fail to compile, so coverage can only be extended below -40 or above 130.
            case 20: {
                resource = R.mipmap.t61;
                break;
            }
            case 21: {
                resource = R.mipmap.t62;
                break;
            }
            case 22: {
                resource = R.mipmap.t63;
                break;
            }
            case 23: {
                resource = R.mipmap.t64;
                break;
            }
            case 24: {
                resource = R.mipmap.t65;
                break;
            }
            case 25: {
                resource = R.mipmap.t66;
                break;
            }
            case 26: {
                resource = R.mipmap.t67;
                break;
            }
            case 27: {
                resource = R.mipmap.t68;
                break;
            }
            case 28: {
                resource = R.mipmap.t69;
                break;
            }
            case 29: {
                resource = R.mipmap.t70;
                break;
            }
            // 30 + 41 = 71, and this run continues to 39, which gives 80.
            case 30: {
                resource = R.mipmap.t71;
                break;
            }
            case 31: {
                resource = R.mipmap.t72;
                break;
            }
            case 32: {
                resource = R.mipmap.t73;
                break;
            }
            case 33: {
                resource = R.mipmap.t74;
                break;
            }
            case 34: {
                resource = R.mipmap.t75;
                break;
            }
            case 35: {
                resource = R.mipmap.t76;
                break;
            }
            case 36: {
                resource = R.mipmap.t77;
                break;
            }
            case 37: {
                resource = R.mipmap.t78;
                break;
            }
            case 38: {
                resource = R.mipmap.t79;
                break;
            }
            case 39: {
                resource = R.mipmap.t80;
                break;
            }
            // 40 + 41 = 81, so the cases are symmetric up to here: -40 gives 1 and 40 gives 81,
            // forty suffixes on either side of zero's 41.
            case 40: {
                resource = R.mipmap.t81;
                break;
            }
            case 41: {
                resource = R.mipmap.t82;
                break;
            }
            case 42: {
                resource = R.mipmap.t83;
                break;
            }
            case 43: {
                resource = R.mipmap.t84;
                break;
            }
            case 44: {
                resource = R.mipmap.t85;
                break;
            }
            case 45: {
                resource = R.mipmap.t86;
                break;
            }
            case 46: {
                resource = R.mipmap.t87;
                break;
            }
            case 47: {
                resource = R.mipmap.t88;
                break;
            }
            case 48: {
                resource = R.mipmap.t89;
                break;
            }
            case 49: {
                resource = R.mipmap.t90;
                break;
            }
            // 50 + 41 = 91. The last two-digit suffix is 99, at 58, and 59 gives the first
            // three-digit one, 100.
            case 50: {
                resource = R.mipmap.t91;
                break;
            }
            case 51: {
                resource = R.mipmap.t92;
                break;
            }
            case 52: {
                resource = R.mipmap.t93;
                break;
            }
            case 53: {
                resource = R.mipmap.t94;
                break;
            }
            case 54: {
                resource = R.mipmap.t95;
                break;
            }
            case 55: {
                resource = R.mipmap.t96;
                break;
            }
            case 56: {
                resource = R.mipmap.t97;
                break;
            }
            case 57: {
                resource = R.mipmap.t98;
                break;
            }
            case 58: {
                resource = R.mipmap.t99;
                break;
            }
            case 59: {
                resource = R.mipmap.t100;
                break;
            }
            // 60 + 41 = 101, and the run reaches 110 at 69.
            case 60: {
                resource = R.mipmap.t101;
                break;
            }
            case 61: {
                resource = R.mipmap.t102;
                break;
            }
            case 62: {
                resource = R.mipmap.t103;
                break;
            }
            case 63: {
                resource = R.mipmap.t104;
                break;
            }
            case 64: {
                resource = R.mipmap.t105;
                break;
            }
            case 65: {
                resource = R.mipmap.t106;
                break;
            }
            case 66: {
                resource = R.mipmap.t107;
                break;
            }
            case 67: {
                resource = R.mipmap.t108;
                break;
            }
            case 68: {
                resource = R.mipmap.t109;
                break;
            }
            case 69: {
                resource = R.mipmap.t110;
                break;
            }
            // 70 + 41 = 111. No case depends on any other, so the order of the case blocks does
            // not change which constant a value receives.
            case 70: {
                resource = R.mipmap.t111;
                break;
            }
            case 71: {
                resource = R.mipmap.t112;
                break;
            }
            case 72: {
                resource = R.mipmap.t113;
                break;
            }
            case 73: {
                resource = R.mipmap.t114;
                break;
            }
            case 74: {
                resource = R.mipmap.t115;
                break;
            }
            case 75: {
                resource = R.mipmap.t116;
                break;
            }
            case 76: {
                resource = R.mipmap.t117;
                break;
            }
            case 77: {
                resource = R.mipmap.t118;
                break;
            }
            case 78: {
                resource = R.mipmap.t119;
                break;
            }
            case 79: {
                resource = R.mipmap.t120;
                break;
            }
            // 80 + 41 = 121, and 89 closes this run with 130.
            case 80: {
                resource = R.mipmap.t121;
                break;
            }
            case 81: {
                resource = R.mipmap.t122;
                break;
            }
            case 82: {
                resource = R.mipmap.t123;
                break;
            }
            case 83: {
                resource = R.mipmap.t124;
                break;
            }
            case 84: {
                resource = R.mipmap.t125;
                break;
            }
            case 85: {
                resource = R.mipmap.t126;
                break;
            }
            case 86: {
                resource = R.mipmap.t127;
                break;
            }
            case 87: {
                resource = R.mipmap.t128;
                break;
            }
            case 88: {
                resource = R.mipmap.t129;
                break;
            }
            case 89: {
                resource = R.mipmap.t130;
                break;
            }
            // 90 + 41 = 131, and 99 closes this run with 140.
            case 90: {
                resource = R.mipmap.t131;
                break;
            }
            case 91: {
                resource = R.mipmap.t132;
                break;
            }
            case 92: {
                resource = R.mipmap.t133;
                break;
            }
            case 93: {
                resource = R.mipmap.t134;
                break;
            }
            case 94: {
                resource = R.mipmap.t135;
                break;
            }
            case 95: {
                resource = R.mipmap.t136;
                break;
            }
            case 96: {
                resource = R.mipmap.t137;
                break;
            }
            case 97: {
                resource = R.mipmap.t138;
                break;
            }
            case 98: {
                resource = R.mipmap.t139;
                break;
            }
            case 99: {
                resource = R.mipmap.t140;
                break;
            }
            // 100 + 41 = 141. From here the inputs have three digits, and each still has its own
            // case.
            case 100: {
                resource = R.mipmap.t141;
                break;
            }
            case 101: {
                resource = R.mipmap.t142;
                break;
            }
            case 102: {
                resource = R.mipmap.t143;
                break;
            }
            case 103: {
                resource = R.mipmap.t144;
                break;
            }
            case 104: {
                resource = R.mipmap.t145;
                break;
            }
            case 105: {
                resource = R.mipmap.t146;
                break;
            }
            case 106: {
                resource = R.mipmap.t147;
                break;
            }
            case 107: {
                resource = R.mipmap.t148;
                break;
            }
            case 108: {
                resource = R.mipmap.t149;
                break;
            }
            case 109: {
                resource = R.mipmap.t150;
                break;
            }
            // 110 + 41 = 151, and the run reaches 160 at 119.
            case 110: {
                resource = R.mipmap.t151;
                break;
            }
            case 111: {
                resource = R.mipmap.t152;
                break;
            }
            case 112: {
                resource = R.mipmap.t153;
                break;
            }
            case 113: {
                resource = R.mipmap.t154;
                break;
            }
            case 114: {
                resource = R.mipmap.t155;
                break;
            }
            case 115: {
                resource = R.mipmap.t156;
                break;
            }
            case 116: {
                resource = R.mipmap.t157;
                break;
            }
            case 117: {
                resource = R.mipmap.t158;
                break;
            }
            case 118: {
                resource = R.mipmap.t159;
                break;
            }
            case 119: {
                resource = R.mipmap.t160;
                break;
            }
            // 120 + 41 = 161, and the run ends at 129 with 170.
            case 120: {
                resource = R.mipmap.t161;
                break;
            }
            case 121: {
                resource = R.mipmap.t162;
                break;
            }
            case 122: {
                resource = R.mipmap.t163;
                break;
            }
            case 123: {
                resource = R.mipmap.t164;
                break;
            }
            case 124: {
                resource = R.mipmap.t165;
                break;
            }
            case 125: {
                resource = R.mipmap.t166;
                break;
            }
            case 126: {
                resource = R.mipmap.t167;
                break;
            }
            case 127: {
                resource = R.mipmap.t168;
                break;
            }
            case 128: {
                resource = R.mipmap.t169;
                break;
            }
            case 129: {
                resource = R.mipmap.t170;
                break;
            }
            // Highest value with its own case: 130 + 41 = 171. Anything warmer, for example 131,
            // reaches the default.
            case 130: {
                resource = R.mipmap.t171;
                break;
            }
            // Catches every int outside -40 to 130, including Integer.MIN_VALUE and
            // Integer.MAX_VALUE, so no input makes the method throw; all of them share t172. As
            // the last label, it needs no break.
            default: {
                resource = R.mipmap.t172;
            }
        }
        // Exactly one case block has run by this point, so the value returned is the single
        // constant chosen above.
        return resource;
    }


}
