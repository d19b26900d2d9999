/*
 * Rewrites fields of a shared SpongeState in place through one fixed, straight-line sequence of
 * AND, OR, XOR and AND-NOT assignments, offered through the BlockTransform interface. The
 * constructor captures the SpongeState reference, and each transform call reads and rewrites
 * fields of that same object. Every call therefore starts from whatever the previous call, or any
 * other holder of the object, left there. Only bitwise operators appear, so bit i of each result
 * depends only on bit i of its operands. Fields are read, overwritten and read again many times,
 * so the statements must keep their exact order.
 */
package unnamed;

/**
 * Keeps no data apart from the SpongeState reference. All of its work is done as side effects on
 * that object, and nothing is returned to the caller.
 */
final class StateUpdater implements BlockTransform {
    /**
     * Final, so the reference cannot be swapped after construction. The SpongeState it points to
     * is still mutable and is changed in place by every transform call.
     */
    private final SpongeState state;

    /**
     * Stores the given reference as is, so this updater and the code that built it share one
     * SpongeState and see each other's changes. A null argument is accepted here; the first field
     * access in transform then throws NullPointerException.
     */
    StateUpdater(final SpongeState state1) {
        state = state1;
    }

    // Mixes the state words in place with a fixed sequence of bitwise steps; both arrays are ignored.
    @Override
    public final void transform(final byte[] map, final byte[] map2) {
        // This local and every stateN local below hold the same reference as this.state. A write
        // through any of them and a read through this.state therefore reach the same field; the
        // locals neither copy nor isolate anything. No lock is taken, so callers that share one
        // SpongeState across threads must order the calls themselves.
        final SpongeState state = this.state;
        // Uses the value s133 has on entry. s133 is reassigned further down, so moving this step
        // below that reassignment would feed in a different value. Taking the low four bits, s166
        // = 0110 and s133 = 0011 give 0101.
        state.s166 ^= this.state.s133;
        final SpongeState state2 = this.state;
        // Keeps the bits of s62 where the freshly XORed s166 is 0. Continuing the example with s62
        // = 1100 and s166 = 0101, ~s166 ends in 1010, so the result is 1000. The same a & ~b shape
        // recurs throughout the method.
        state2.s166 = this.state.s62 & ~this.state.s166;
        final SpongeState state3 = this.state;
        // Six chained XORs follow, each folding the field just updated into the next: s98 into
        // s96, s96 into s164, s164 into s68, s68 into s166, s166 into s84, and s84 into s150. A
        // flipped bit in s98 flips the same bit in all six fields, because each XOR passes a
        // flipped operand straight through.
        state3.s96 ^= this.state.s98;
        final SpongeState state4 = this.state;
        state4.s164 ^= this.state.s96;
        final SpongeState state5 = this.state;
        state5.s68 ^= this.state.s164;
        final SpongeState state6 = this.state;
        state6.s166 ^= this.state.s68;
        final SpongeState state7 = this.state;
        state7.s84 ^= this.state.s166;
        final SpongeState state8 = this.state;
        state8.s150 ^= this.state.s84;
        final SpongeState state9 = this.state;
        // Discards the s166 value built by the chain without reading it. What the chain produced
        // lives on only in the fields it fed, such as s84 and s150.
        state9.s166 = this.state.s29 | this.state.s150;
        final SpongeState state10 = this.state;
        state10.s68 = this.state.s37 ^ this.state.s84;
        final SpongeState state11 = this.state;
        // s151 becomes its old value XOR s68, with every bit set in s29 then cleared. Example:
        // s151 = 1111, s68 = 0101 and s29 = 0011 give 1010, then 1000.
        state11.s151 ^= this.state.s68;
        this.state.s151 &= ~this.state.s29;
        final SpongeState state12 = this.state;
        // An OR followed by an XOR with the same operand equals s21 & ~s68: the OR forces the s68
        // bits on and the XOR switches them off again. Example: s21 = 1100 and s68 = 1010 give
        // 1110, then 0100. The final OR adds every bit of s29.
        state12.s164 = this.state.s21 | this.state.s68;
        final SpongeState state13 = this.state;
        state13.s164 ^= this.state.s68;
        final SpongeState state14 = this.state;
        state14.s164 |= this.state.s29;
        final SpongeState state15 = this.state;
        // s96 keeps the s37 bits outside s84. Because s96 | s84 then equals s37 | s84, s133 ends
        // up as ((s37 | s84) with the s21 bits cleared) XOR s84. The entry value of s133, used at
        // the top, is discarded here.
        state15.s96 = this.state.s37 & ~this.state.s84;
        final SpongeState state16 = this.state;
        state16.s133 = this.state.s96 | this.state.s84;
        this.state.s133 &= ~this.state.s21;
        final SpongeState state17 = this.state;
        state17.s133 ^= this.state.s84;
        final SpongeState state18 = this.state;
        // The XOR into s164 must follow this update of s125 and must come before s125 is rebuilt
        // just below; after the rebuild, s125 no longer holds the value that should be folded in.
        state18.s125 ^= this.state.s96;
        final SpongeState state19 = this.state;
        state19.s164 ^= this.state.s125;
        final SpongeState state20 = this.state;
        state20.s125 = this.state.s21 | this.state.s96;
        final SpongeState state21 = this.state;
        state21.s125 ^= this.state.s84;
        final SpongeState state22 = this.state;
        state22.s125 &= this.state.s29;
        final SpongeState state23 = this.state;
        // s43 becomes (s96 with the s21 bits cleared) XOR s68, and s68 is then replaced by s29 |
        // s43. The two XORs that follow read this s43, so they must run before s43 is reassigned
        // from s37 and s84.
        state23.s43 = this.state.s96 & ~this.state.s21;
        final SpongeState state24 = this.state;
        state24.s43 ^= this.state.s68;
        final SpongeState state25 = this.state;
        state25.s68 = this.state.s29 | this.state.s43;
        final SpongeState state26 = this.state;
        state26.s125 ^= this.state.s43;
        final SpongeState state27 = this.state;
        state27.s151 ^= this.state.s43;
        final SpongeState state28 = this.state;
        // Inverts the just-updated s151, keeps the s5 bits it does not cover, and XORs in s164.
        // s164 is then taken as s121 & s151 before the OR widens s151, so those two steps must
        // stay in this order. Example: s121 = 1010 and s151 = 0110 give s164 = 0010 and s151 =
        // 1110.
        state28.s151 = this.state.s5 & ~this.state.s151;
        final SpongeState state29 = this.state;
        state29.s151 ^= this.state.s164;
        final SpongeState state30 = this.state;
        state30.s164 = this.state.s121 & this.state.s151;
        final SpongeState state31 = this.state;
        state31.s151 |= this.state.s121;
        final SpongeState state32 = this.state;
        // s3 is built in four steps: (s29 | s37 | s84) XOR s150, then inverted and masked by s5,
        // then XORed with s125. Example: if the first XOR gives 0011 and s5 = 0101, the masked
        // inversion is 0100 before the final XOR.
        state32.s43 = this.state.s37 | this.state.s84;
        final SpongeState state33 = this.state;
        state33.s3 = this.state.s29 | this.state.s43;
        final SpongeState state34 = this.state;
        state34.s3 ^= this.state.s150;
        final SpongeState state35 = this.state;
        state35.s3 = this.state.s5 & ~this.state.s3;
        final SpongeState state36 = this.state;
        state36.s3 ^= this.state.s125;
        final SpongeState state37 = this.state;
        // At this point s43 is s37 | s84; s125 becomes that value XOR s21 and is folded into s68.
        // s90 then absorbs the same s43, starting from its entry value, and loses every bit set in
        // s29.
        state37.s125 = this.state.s43 ^ this.state.s21;
        final SpongeState state38 = this.state;
        state38.s68 ^= this.state.s125;
        final SpongeState state39 = this.state;
        state39.s90 ^= this.state.s43;
        this.state.s90 &= ~this.state.s29;
        final SpongeState state40 = this.state;
        // s43 becomes the s84 bits outside s37. s125 keeps those bits outside s21, XORs in s96 and
        // is folded into s166, which is then masked by s5. s166 still holds s29 | s150 from the
        // reassignment above.
        state40.s43 = this.state.s84 & ~this.state.s37;
        final SpongeState state41 = this.state;
        state41.s125 = this.state.s43 & ~this.state.s21;
        final SpongeState state42 = this.state;
        state42.s125 ^= this.state.s96;
        final SpongeState state43 = this.state;
        state43.s166 ^= this.state.s125;
        final SpongeState state44 = this.state;
        state44.s166 &= this.state.s5;
        final SpongeState state45 = this.state;
        // Since s43 is s84 & ~s37 here, s84 & ~s43 reduces to s84 & s37. Example: s84 = 1100 and
        // s37 = 1010 give s43 = 0100 and a result of 1000, before the OR with s21.
        state45.s43 = this.state.s84 & ~this.state.s43;
        final SpongeState state46 = this.state;
        state46.s43 |= this.state.s21;
        final SpongeState state47 = this.state;
        // s90 combines its previous value with this s43, keeps only the s5 bits and XORs in s68.
        // The result goes into s164 and s151. s164 also takes in s62 as it was on entry, since s62
        // is not reassigned until much later.
        state47.s90 ^= this.state.s43;
        final SpongeState state48 = this.state;
        state48.s90 &= this.state.s5;
        final SpongeState state49 = this.state;
        state49.s90 ^= this.state.s68;
        final SpongeState state50 = this.state;
        state50.s164 ^= this.state.s90;
        this.state.s164 ^= this.state.s62;
        final SpongeState state51 = this.state;
        state51.s151 ^= this.state.s90;
        final SpongeState state52 = this.state;
        state52.s108 ^= this.state.s151;
        final SpongeState state53 = this.state;
        // As with s164 above, (s21 | s84) XOR s84 equals s21 & ~s84. s29 is then ORed in and the
        // rebuilt s133 is XORed in.
        state53.s151 = this.state.s21 | this.state.s84;
        final SpongeState state54 = this.state;
        state54.s151 ^= this.state.s84;
        final SpongeState state55 = this.state;
        state55.s151 |= this.state.s29;
        final SpongeState state56 = this.state;
        state56.s151 ^= this.state.s133;
        final SpongeState state57 = this.state;
        // Both results come from the same s166 and s3: s151 = (s121 & s166) XOR s3 and the new
        // s166 = (s121 | s166) XOR s3. Their XOR is always s121 XOR s166, because a & b and a | b
        // differ exactly where a and b differ. s151 must be computed before the OR changes s166.
        state57.s166 ^= this.state.s151;
        final SpongeState state58 = this.state;
        state58.s151 = this.state.s121 & this.state.s166;
        final SpongeState state59 = this.state;
        state59.s151 ^= this.state.s3;
        final SpongeState state60 = this.state;
        state60.s149 ^= this.state.s151;
        final SpongeState state61 = this.state;
        state61.s166 |= this.state.s121;
        final SpongeState state62 = this.state;
        state62.s166 ^= this.state.s3;
        final SpongeState state63 = this.state;
        state63.s34 ^= this.state.s166;
        // s98 has kept its entry value since its early read. It loses the s8 bits and takes in
        // s128, and only then is s128 overwritten with s0 & s32 on the next statement.
        this.state.s98 &= ~this.state.s8;
        final SpongeState state64 = this.state;
        state64.s98 ^= this.state.s128;
        final SpongeState state65 = this.state;
        state65.s128 = this.state.s0 & this.state.s32;
        final SpongeState state66 = this.state;
        // s165 and then s144 absorb the new s128. s144 is narrowed to s24, XORed with s98, and
        // narrowed to s62, which still holds its entry value.
        state66.s165 ^= this.state.s128;
        final SpongeState state67 = this.state;
        state67.s144 ^= this.state.s165;
        final SpongeState state68 = this.state;
        state68.s144 &= this.state.s24;
        final SpongeState state69 = this.state;
        state69.s144 ^= this.state.s98;
        this.state.s144 &= this.state.s62;
        final SpongeState state70 = this.state;
        // Both s98 and s57 use the s128 = s0 & s32 just computed. s98 takes the s8 bits outside
        // it, XOR the entry value of s57. s57 then becomes s24 & ~((s8 & s128) XOR s86), XOR s98.
        state70.s98 = this.state.s8 & ~this.state.s128;
        final SpongeState state71 = this.state;
        state71.s98 ^= this.state.s57;
        final SpongeState state72 = this.state;
        state72.s57 = this.state.s8 & this.state.s128;
        final SpongeState state73 = this.state;
        state73.s57 ^= this.state.s86;
        final SpongeState state74 = this.state;
        state74.s57 = this.state.s24 & ~this.state.s57;
        final SpongeState state75 = this.state;
        state75.s57 ^= this.state.s98;
        final SpongeState state76 = this.state;
        state76.s92 ^= this.state.s57;
        final SpongeState state77 = this.state;
        state77.s41 ^= this.state.s92;
        final SpongeState state78 = this.state;
        // Four fields follow one shape. Each is replaced by the s41 bits it lacked (for s79, the
        // bits it shares with s41), XORed with a partner, then XORed into a third field: s49 with
        // s91 into s36, s79 with s163 into s105, s159 with s59 into s14, and s76 with s142 and
        // then s0. Example: s41 = 1100 and s49 = 0110 give 1000 before the XOR with s91.
        state78.s49 = this.state.s41 & ~this.state.s49;
        final SpongeState state79 = this.state;
        state79.s49 ^= this.state.s91;
        final SpongeState state80 = this.state;
        state80.s36 ^= this.state.s49;
        final SpongeState state81 = this.state;
        state81.s79 &= this.state.s41;
        final SpongeState state82 = this.state;
        state82.s79 ^= this.state.s163;
        final SpongeState state83 = this.state;
        state83.s105 ^= this.state.s79;
        final SpongeState state84 = this.state;
        state84.s159 = this.state.s41 & ~this.state.s159;
        final SpongeState state85 = this.state;
        state85.s159 ^= this.state.s59;
        final SpongeState state86 = this.state;
        state86.s14 ^= this.state.s159;
        final SpongeState state87 = this.state;
        state87.s76 = this.state.s41 & ~this.state.s76;
        final SpongeState state88 = this.state;
        state88.s76 ^= this.state.s142;
        this.state.s76 ^= this.state.s0;
        final SpongeState state89 = this.state;
        // s128 is rebuilt through two nested AND-NOT steps: (s8 & ~s128) XOR s147, then s24 &
        // ~that, XOR s152. The s128 read first is still s0 & s32. The result is folded into s144,
        // and s144 then into s31.
        state89.s128 = this.state.s8 & ~this.state.s128;
        final SpongeState state90 = this.state;
        state90.s128 ^= this.state.s147;
        final SpongeState state91 = this.state;
        state91.s128 = this.state.s24 & ~this.state.s128;
        final SpongeState state92 = this.state;
        state92.s128 ^= this.state.s152;
        final SpongeState state93 = this.state;
        state93.s144 ^= this.state.s128;
        final SpongeState state94 = this.state;
        state94.s31 ^= this.state.s144;
        final SpongeState state95 = this.state;
        // s144 is now s39 XOR the updated s31, and three fields come from s47 and s144. s147 =
        // (s47 & s144) XOR s144 equals s144 & ~s47. s142 = (s47 & ~s144) XOR s144 equals s47 |
        // s144, because the two parts never overlap. Example: s47 = 1100 and s144 = 1010 give s152
        // = 0100, s147 = 0010 and s142 = 1110.
        state95.s144 = this.state.s39 ^ this.state.s31;
        final SpongeState state96 = this.state;
        state96.s152 = this.state.s47 & ~this.state.s144;
        final SpongeState state97 = this.state;
        state97.s147 = this.state.s47 & this.state.s144;
        final SpongeState state98 = this.state;
        state98.s147 ^= this.state.s144;
        final SpongeState state99 = this.state;
        state99.s142 = this.state.s47 & ~this.state.s144;
        final SpongeState state100 = this.state;
        state100.s142 ^= this.state.s144;
        final SpongeState state101 = this.state;
        // s144 is reused for s55 & ~s142, and it must be computed before s142 takes in s55 on the
        // next statement.
        state101.s144 = this.state.s55 & ~this.state.s142;
        this.state.s142 ^= this.state.s55;
        final SpongeState state102 = this.state;
        // s159 = s31 & ~s39 feeds s116, and s59 keeps the s55 bits outside the new s116. s79 = s31
        // & ~s159 reduces to s31 & s39, since a & ~(a & ~b) = a & b; with s31 = 1100 and s39 =
        // 1010 that is 1000.
        state102.s159 = this.state.s31 & ~this.state.s39;
        final SpongeState state103 = this.state;
        state103.s116 ^= this.state.s159;
        final SpongeState state104 = this.state;
        state104.s59 = this.state.s55 & ~this.state.s116;
        final SpongeState state105 = this.state;
        state105.s79 = this.state.s31 & ~this.state.s159;
        final SpongeState state106 = this.state;
        // s163 reads s79 (s31 & s39) before the next statement overwrites s79 with s47 & ~s79, so
        // these two statements must not be swapped.
        state106.s163 = this.state.s47 & ~this.state.s79;
        final SpongeState state107 = this.state;
        state107.s163 ^= this.state.s31;
        final SpongeState state108 = this.state;
        state108.s79 = this.state.s47 & ~this.state.s79;
        final SpongeState state109 = this.state;
        // s49, s91 and s92 all start from the same value, s47 & ~s31. s91 is changed at once (XOR
        // s39, OR s55). s49 and s92 are altered later in different ways.
        state109.s49 = this.state.s47 & ~this.state.s31;
        final SpongeState state110 = this.state;
        state110.s91 = this.state.s47 & ~this.state.s31;
        final SpongeState state111 = this.state;
        state111.s91 ^= this.state.s39;
        final SpongeState state112 = this.state;
        state112.s91 |= this.state.s55;
        final SpongeState state113 = this.state;
        state113.s92 = this.state.s47 & ~this.state.s31;
        final SpongeState state114 = this.state;
        // s57 = s39 & s31 is used twice. s98 takes its bits outside s55, XOR s152, OR s63. s49 is
        // XORed with it, giving (s47 & ~s31) XOR (s39 & s31).
        state114.s57 = this.state.s39 & this.state.s31;
        final SpongeState state115 = this.state;
        state115.s98 = this.state.s57 & ~this.state.s55;
        final SpongeState state116 = this.state;
        state116.s98 ^= this.state.s152;
        final SpongeState state117 = this.state;
        state117.s98 |= this.state.s63;
        final SpongeState state118 = this.state;
        state118.s49 ^= this.state.s57;
        final SpongeState state119 = this.state;
        // s86 and s49 both branch from the updated s49. s86 keeps the bits outside s55, XOR s116,
        // without the s63 bits. s49 keeps the bits inside s55, then goes through XOR s69, a mask
        // by ~s63, XOR s59 and a mask by s89. s86 must be taken before s49 is narrowed.
        state119.s86 = this.state.s49 & ~this.state.s55;
        final SpongeState state120 = this.state;
        state120.s86 ^= this.state.s116;
        this.state.s86 &= ~this.state.s63;
        this.state.s49 &= this.state.s55;
        final SpongeState state121 = this.state;
        state121.s49 ^= this.state.s69;
        this.state.s49 &= ~this.state.s63;
        final SpongeState state122 = this.state;
        state122.s49 ^= this.state.s59;
        final SpongeState state123 = this.state;
        state123.s49 &= this.state.s89;
        final SpongeState state124 = this.state;
        // s59 is rebuilt as (s47 & s57) XOR s39, and s69 takes it restricted to s55. The following
        // &= gives s59 that same value, so s69 and s59 are equal right after these steps.
        state124.s59 = this.state.s47 & this.state.s57;
        final SpongeState state125 = this.state;
        state125.s59 ^= this.state.s39;
        final SpongeState state126 = this.state;
        state126.s69 = this.state.s59 & this.state.s55;
        this.state.s59 &= this.state.s55;
        final SpongeState state127 = this.state;
        state127.s57 &= this.state.s47;
        final SpongeState state128 = this.state;
        // s116 becomes s39 & ~s31 and seeds two versions of s165. The first, s55 & ~s116 XOR s147,
        // is folded into s98. The second, s47 & ~s116 XOR s159, is folded into s144. The second
        // assignment must follow the XOR into s98.
        state128.s116 = this.state.s39 & ~this.state.s31;
        final SpongeState state129 = this.state;
        state129.s165 = this.state.s55 & ~this.state.s116;
        final SpongeState state130 = this.state;
        state130.s165 ^= this.state.s147;
        final SpongeState state131 = this.state;
        state131.s98 ^= this.state.s165;
        final SpongeState state132 = this.state;
        state132.s165 = this.state.s47 & ~this.state.s116;
        final SpongeState state133 = this.state;
        state133.s165 ^= this.state.s159;
        final SpongeState state134 = this.state;
        state134.s144 ^= this.state.s165;
        final SpongeState state135 = this.state;
        // Three chained XORs carry the updated s144 into s110, s110 into s49, and s49 into s56.
        // s116 is narrowed to s47 only after both s165 versions have used its unmasked value.
        state135.s110 ^= this.state.s144;
        final SpongeState state136 = this.state;
        state136.s49 ^= this.state.s110;
        final SpongeState state137 = this.state;
        state137.s56 ^= this.state.s49;
        final SpongeState state138 = this.state;
        state138.s116 &= this.state.s47;
        final SpongeState state139 = this.state;
        // s49 is rebuilt as s31 | s39 and XORed into s79. s91 then takes in s79, is ORed with s63
        // and XORed with s142, which is (s47 | s144) XOR s55 at this point. s69 takes in the same
        // s79.
        state139.s49 = this.state.s31 | this.state.s39;
        final SpongeState state140 = this.state;
        state140.s79 ^= this.state.s49;
        final SpongeState state141 = this.state;
        state141.s91 ^= this.state.s79;
        final SpongeState state142 = this.state;
        state142.s91 |= this.state.s63;
        final SpongeState state143 = this.state;
        state143.s91 ^= this.state.s142;
        final SpongeState state144 = this.state;
        state144.s69 ^= this.state.s79;
        final SpongeState state145 = this.state;
        // s79 is replaced by s47 & ~s49 restricted to s55, XOR s116. This runs after s91 and s69
        // have absorbed the previous s79.
        state145.s79 = this.state.s47 & ~this.state.s49;
        this.state.s79 &= this.state.s55;
        final SpongeState state146 = this.state;
        state146.s79 ^= this.state.s116;
        final SpongeState state147 = this.state;
        // s86 takes in s79, is inverted and masked by s89, then XORed with s98 and with the entry
        // value of s8, which is not reassigned until later. s98 is overwritten just below with the
        // s86 bits outside s76, after its old value has been consumed here.
        state147.s86 ^= this.state.s79;
        final SpongeState state148 = this.state;
        state148.s86 = this.state.s89 & ~this.state.s86;
        final SpongeState state149 = this.state;
        state149.s86 ^= this.state.s98;
        this.state.s86 ^= this.state.s8;
        final SpongeState state150 = this.state;
        state150.s98 = this.state.s86 & ~this.state.s76;
        final SpongeState state151 = this.state;
        // s104 absorbs s49 (s31 | s39) and is folded into s59. s104 is then rebuilt as s47 & ~s49
        // XOR s159 for the s92 chain below.
        state151.s104 ^= this.state.s49;
        final SpongeState state152 = this.state;
        state152.s59 ^= this.state.s104;
        final SpongeState state153 = this.state;
        state153.s104 = this.state.s47 & ~this.state.s49;
        final SpongeState state154 = this.state;
        state154.s104 ^= this.state.s159;
        final SpongeState state155 = this.state;
        // s57 is s39 & s31 & s47 here. It is XORed with s49, then its complement is masked by s55
        // and XORed with s152.
        state155.s57 ^= this.state.s49;
        final SpongeState state156 = this.state;
        state156.s57 = this.state.s55 & ~this.state.s57;
        final SpongeState state157 = this.state;
        state157.s57 ^= this.state.s152;
        final SpongeState state158 = this.state;
        // s92 takes in s49. s49 is then rebuilt from the s55 bits outside s92, through XOR s163,
        // OR s63, XOR s57 and a mask by s89. s92 is rebuilt with the same first step right after,
        // so s49 must be computed first.
        state158.s92 ^= this.state.s49;
        final SpongeState state159 = this.state;
        state159.s49 = this.state.s55 & ~this.state.s92;
        final SpongeState state160 = this.state;
        state160.s49 ^= this.state.s163;
        final SpongeState state161 = this.state;
        state161.s49 |= this.state.s63;
        final SpongeState state162 = this.state;
        state162.s49 ^= this.state.s57;
        final SpongeState state163 = this.state;
        state163.s49 &= this.state.s89;
        final SpongeState state164 = this.state;
        // Starting from the s55 bits outside s92, s92 goes through XOR s104, a mask by ~s63, XOR
        // s59, inversion under s89 and XOR s91. The result is XORed into s10, and then s92 is
        // reused.
        state164.s92 = this.state.s55 & ~this.state.s92;
        final SpongeState state165 = this.state;
        state165.s92 ^= this.state.s104;
        this.state.s92 &= ~this.state.s63;
        final SpongeState state166 = this.state;
        state166.s92 ^= this.state.s59;
        final SpongeState state167 = this.state;
        state167.s92 = this.state.s89 & ~this.state.s92;
        final SpongeState state168 = this.state;
        state168.s92 ^= this.state.s91;
        final SpongeState state169 = this.state;
        state169.s10 ^= this.state.s92;
        final SpongeState state170 = this.state;
        // s92 is reused again as ((s55 & s31) XOR s147) OR s63, XOR s69. It is folded into s49,
        // and through s49 into s124.
        state170.s92 = this.state.s55 & this.state.s31;
        final SpongeState state171 = this.state;
        state171.s92 ^= this.state.s147;
        final SpongeState state172 = this.state;
        state172.s92 |= this.state.s63;
        final SpongeState state173 = this.state;
        state173.s92 ^= this.state.s69;
        final SpongeState state174 = this.state;
        state174.s49 ^= this.state.s92;
        final SpongeState state175 = this.state;
        state175.s124 ^= this.state.s49;
        final SpongeState state176 = this.state;
        // s35 is ORed with the entry value of s0 and XORed with s52. The result passes into s118
        // and then into s61. From here on s61 is only read, never written again, and many of the
        // following steps use it.
        state176.s35 |= this.state.s0;
        final SpongeState state177 = this.state;
        state177.s35 ^= this.state.s52;
        final SpongeState state178 = this.state;
        state178.s118 ^= this.state.s35;
        final SpongeState state179 = this.state;
        state179.s61 ^= this.state.s118;
        final SpongeState state180 = this.state;
        // Starting from s61, the OR and XOR with s7 give s61 & ~s7. After the mask by s15 and the
        // final XOR with s61, s118 equals s61 & (s7 | ~s15). Example: s61 = 1111, s7 = 1100 and
        // s15 = 1010 give 0011, then 0010, then 1101.
        state180.s118 = this.state.s61 | this.state.s7;
        final SpongeState state181 = this.state;
        state181.s118 ^= this.state.s7;
        final SpongeState state182 = this.state;
        state182.s118 &= this.state.s15;
        final SpongeState state183 = this.state;
        state183.s118 ^= this.state.s61;
        final SpongeState state184 = this.state;
        // s35 and s52 take the same shape from different fields: (s64 & ~s61) XOR s13, and (s29 &
        // ~s61) XOR s64. s13 is read here with its entry value.
        state184.s35 = this.state.s64 & ~this.state.s61;
        final SpongeState state185 = this.state;
        state185.s35 ^= this.state.s13;
        final SpongeState state186 = this.state;
        state186.s52 = this.state.s29 & ~this.state.s61;
        final SpongeState state187 = this.state;
        state187.s52 ^= this.state.s64;
        final SpongeState state188 = this.state;
        // s49 and s92 split the bits of s53 by s52. Each bit set in s53 lands in exactly one of
        // them, so s49 | s92 equals s53 and s49 & s92 is 0. Example: s53 = 1110 and s52 = 1010
        // give 1010 and 0100.
        state188.s49 = this.state.s53 & this.state.s52;
        final SpongeState state189 = this.state;
        state189.s92 = this.state.s53 & ~this.state.s52;
        final SpongeState state190 = this.state;
        // s69 first marks the bits set in s64 but clear in both s61 and s53, then takes the s7
        // bits outside that mask.
        state190.s69 = this.state.s64 & ~this.state.s61;
        this.state.s69 &= ~this.state.s53;
        final SpongeState state191 = this.state;
        state191.s69 = this.state.s7 & ~this.state.s69;
        final SpongeState state192 = this.state;
        state192.s147 = this.state.s39 & ~this.state.s61;
        this.state.s147 &= ~this.state.s31;
        final SpongeState state193 = this.state;
        // s91 reads s138 and s126 with their entry values. s126 is not written until after the s61
        // section, so these early reads must stay before that rewrite.
        state193.s91 = this.state.s61 | this.state.s138;
        final SpongeState state194 = this.state;
        state194.s91 ^= this.state.s126;
        final SpongeState state195 = this.state;
        // s59 keeps the s15 bits outside ((s65 & ~s61) XOR s137), with s65 and s137 still holding
        // their entry values.
        state195.s59 = this.state.s65 & ~this.state.s61;
        final SpongeState state196 = this.state;
        state196.s59 ^= this.state.s137;
        final SpongeState state197 = this.state;
        state197.s59 = this.state.s15 & ~this.state.s59;
        final SpongeState state198 = this.state;
        // s104 is a three-level nest: (s13 & ~s61) XOR s37, inverted under s53, XOR the s35 just
        // computed, then masked by s7.
        state198.s104 = this.state.s13 & ~this.state.s61;
        final SpongeState state199 = this.state;
        state199.s104 ^= this.state.s37;
        final SpongeState state200 = this.state;
        state200.s104 = this.state.s53 & ~this.state.s104;
        final SpongeState state201 = this.state;
        state201.s104 ^= this.state.s35;
        final SpongeState state202 = this.state;
        state202.s104 &= this.state.s7;
        final SpongeState state203 = this.state;
        // s35 is reused: (s61 | s37) XOR the entry value of s1 is folded into s49. s35 is then
        // rebuilt as s53 & ~((s64 & ~s61) XOR s37).
        state203.s35 = this.state.s61 | this.state.s37;
        final SpongeState state204 = this.state;
        state204.s35 ^= this.state.s1;
        final SpongeState state205 = this.state;
        state205.s49 ^= this.state.s35;
        final SpongeState state206 = this.state;
        state206.s35 = this.state.s64 & ~this.state.s61;
        final SpongeState state207 = this.state;
        state207.s35 ^= this.state.s37;
        final SpongeState state208 = this.state;
        state208.s35 = this.state.s53 & ~this.state.s35;
        final SpongeState state209 = this.state;
        // s57 becomes ((s39 & ~s61) XOR s65), masked by s15, XOR s141. s141 still holds its entry
        // value here.
        state209.s57 = this.state.s39 & ~this.state.s61;
        final SpongeState state210 = this.state;
        state210.s57 ^= this.state.s65;
        this.state.s57 &= this.state.s15;
        final SpongeState state211 = this.state;
        state211.s57 ^= this.state.s141;
        final SpongeState state212 = this.state;
        // s65 = (s61 | s126) XOR s7 is read by s163 before the s65 &= ~s15 step, so s163 sees the
        // unmasked value: ((s15 | s65) XOR s141) with the s31 bits cleared.
        state212.s65 = this.state.s61 | this.state.s126;
        final SpongeState state213 = this.state;
        state213.s65 ^= this.state.s7;
        final SpongeState state214 = this.state;
        state214.s163 = this.state.s15 | this.state.s65;
        final SpongeState state215 = this.state;
        state215.s163 ^= this.state.s141;
        this.state.s163 &= ~this.state.s31;
        this.state.s65 &= ~this.state.s15;
        // s138 goes through the AND-NOT pattern twice: its own bits outside s61, XOR s39, then the
        // s15 bits outside that, XOR s91, OR s31. s91 here is still (s61 | s138) XOR s126, built
        // from the entry value of s138.
        this.state.s138 &= ~this.state.s61;
        final SpongeState state216 = this.state;
        state216.s138 ^= this.state.s39;
        final SpongeState state217 = this.state;
        state217.s138 = this.state.s15 & ~this.state.s138;
        final SpongeState state218 = this.state;
        state218.s138 ^= this.state.s91;
        final SpongeState state219 = this.state;
        state219.s138 |= this.state.s31;
        final SpongeState state220 = this.state;
        // s91 is rebuilt from the entry value of s143. s152 = s37 XOR s61 is kept for the s106
        // step further down.
        state220.s91 = this.state.s61 | this.state.s143;
        final SpongeState state221 = this.state;
        state221.s91 ^= this.state.s64;
        final SpongeState state222 = this.state;
        state222.s152 = this.state.s37 ^ this.state.s61;
        final SpongeState state223 = this.state;
        // s48 and s143 both OR in s61 and XOR with another field, and the new s143 goes into s92.
        // Then (s141 & ~s61) XOR s141 equals s141 & s61, so s143 ends as (s141 & s61 & ~s15) |
        // s31.
        state223.s48 |= this.state.s61;
        final SpongeState state224 = this.state;
        state224.s48 ^= this.state.s7;
        final SpongeState state225 = this.state;
        state225.s143 |= this.state.s61;
        final SpongeState state226 = this.state;
        state226.s143 ^= this.state.s13;
        final SpongeState state227 = this.state;
        state227.s92 ^= this.state.s143;
        final SpongeState state228 = this.state;
        state228.s143 = this.state.s141 & ~this.state.s61;
        final SpongeState state229 = this.state;
        state229.s143 ^= this.state.s141;
        this.state.s143 &= ~this.state.s15;
        final SpongeState state230 = this.state;
        state230.s143 |= this.state.s31;
        final SpongeState state231 = this.state;
        // s159 reads the entry value of s27 before s27 is reassigned to s29 XOR s61. That new s27
        // passes into s80 and then into s104.
        state231.s159 = this.state.s29 & ~this.state.s61;
        final SpongeState state232 = this.state;
        state232.s159 ^= this.state.s27;
        final SpongeState state233 = this.state;
        state233.s159 = this.state.s53 & ~this.state.s159;
        final SpongeState state234 = this.state;
        state234.s27 = this.state.s29 ^ this.state.s61;
        final SpongeState state235 = this.state;
        state235.s80 ^= this.state.s27;
        final SpongeState state236 = this.state;
        state236.s104 ^= this.state.s80;
        final SpongeState state237 = this.state;
        // s141 is widened by s61, XORed with s73, widened by s31, XORed with s48, then widened by
        // s23. s48 here is the (s48 | s61) XOR s7 value from above.
        state237.s141 |= this.state.s61;
        final SpongeState state238 = this.state;
        state238.s141 ^= this.state.s73;
        final SpongeState state239 = this.state;
        state239.s141 |= this.state.s31;
        final SpongeState state240 = this.state;
        state240.s141 ^= this.state.s48;
        final SpongeState state241 = this.state;
        state241.s141 |= this.state.s23;
        this.state.s106 &= ~this.state.s61;
        final SpongeState state242 = this.state;
        state242.s106 ^= this.state.s37;
        final SpongeState state243 = this.state;
        state243.s106 = this.state.s53 & ~this.state.s106;
        final SpongeState state244 = this.state;
        state244.s106 ^= this.state.s152;
        // Four chained XORs pass s61 through s137, s59, s138 and s141 into s50. The next four
        // statements overwrite those four fields, so the chain's values survive only in s50.
        this.state.s137 ^= this.state.s61;
        final SpongeState state245 = this.state;
        state245.s59 ^= this.state.s137;
        final SpongeState state246 = this.state;
        state246.s138 ^= this.state.s59;
        final SpongeState state247 = this.state;
        state247.s141 ^= this.state.s138;
        final SpongeState state248 = this.state;
        state248.s50 ^= this.state.s141;
        final SpongeState state249 = this.state;
        // s141, s138 and s59 receive the identical value s50 | s34, and s137 receives s34 & ~s50.
        // Later steps change each of them separately.
        state249.s141 = this.state.s50 | this.state.s34;
        final SpongeState state250 = this.state;
        state250.s138 = this.state.s50 | this.state.s34;
        final SpongeState state251 = this.state;
        state251.s59 = this.state.s50 | this.state.s34;
        final SpongeState state252 = this.state;
        state252.s137 = this.state.s34 & ~this.state.s50;
        // s78 takes in s61 and is used with s53 to rebuild s152 from s91. (s7 & ~s152) XOR s152
        // equals s7 | s152, so s91 becomes (s7 | s152) with the s45 bits cleared. s152 is then
        // rebuilt from s53 & s78, XOR s27, masked by s7, XOR s106 (which used s37 XOR s61). That
        // value goes into s91, and s91 into s2.
        this.state.s78 ^= this.state.s61;
        final SpongeState state253 = this.state;
        state253.s152 = this.state.s53 & this.state.s78;
        final SpongeState state254 = this.state;
        state254.s152 ^= this.state.s91;
        final SpongeState state255 = this.state;
        state255.s91 = this.state.s7 & ~this.state.s152;
        final SpongeState state256 = this.state;
        state256.s91 ^= this.state.s152;
        this.state.s91 &= ~this.state.s45;
        final SpongeState state257 = this.state;
        state257.s152 = this.state.s53 & this.state.s78;
        final SpongeState state258 = this.state;
        state258.s152 ^= this.state.s27;
        final SpongeState state259 = this.state;
        state259.s152 &= this.state.s7;
        final SpongeState state260 = this.state;
        state260.s152 ^= this.state.s106;
        final SpongeState state261 = this.state;
        state261.s91 ^= this.state.s152;
        final SpongeState state262 = this.state;
        state262.s2 ^= this.state.s91;
        // s78 becomes the s7 bits that are clear in both the old s78 and s53.
        this.state.s78 |= this.state.s53;
        final SpongeState state263 = this.state;
        state263.s78 = this.state.s7 & ~this.state.s78;
        final SpongeState state264 = this.state;
        // s91 is rebuilt as ((s61 | s126) without the s31 bits), XOR s118, without the s23 bits.
        // s118 is still s61 & (s7 | ~s15) here.
        state264.s91 = this.state.s61 | this.state.s126;
        this.state.s91 &= ~this.state.s31;
        final SpongeState state265 = this.state;
        state265.s91 ^= this.state.s118;
        this.state.s91 &= ~this.state.s23;
        final SpongeState state266 = this.state;
        // s118 is replaced by (s61 | s64) XOR s29 only after its old value has fed s91. It then
        // goes into s35, s35 into s69, and s118 into s93.
        state266.s118 = this.state.s61 | this.state.s64;
        final SpongeState state267 = this.state;
        state267.s118 ^= this.state.s29;
        final SpongeState state268 = this.state;
        state268.s35 ^= this.state.s118;
        final SpongeState state269 = this.state;
        state269.s69 ^= this.state.s35;
        final SpongeState state270 = this.state;
        // s93 takes in s118 on top of its entry value, is inverted under s7, and is XORed with
        // s92. s92 holds the s53 & ~s52 split, XOR s143, from above.
        state270.s93 ^= this.state.s118;
        final SpongeState state271 = this.state;
        state271.s93 = this.state.s7 & ~this.state.s93;
        final SpongeState state272 = this.state;
        state272.s93 ^= this.state.s92;
        final SpongeState state273 = this.state;
        // (s61 | s126) XOR s126 equals s61 & ~s126. That value goes into s147, which is then
        // widened by s23.
        state273.s92 = this.state.s61 | this.state.s126;
        final SpongeState state274 = this.state;
        state274.s92 ^= this.state.s126;
        final SpongeState state275 = this.state;
        state275.s147 ^= this.state.s92;
        this.state.s147 |= this.state.s23;
        final SpongeState state276 = this.state;
        // s92 is built from the s53 bits clear in both s61 and s29, then goes through XOR s13,
        // inversion under s7, XOR s37, OR s45 and XOR s104. The result goes into s22.
        state276.s92 = this.state.s61 | this.state.s29;
        final SpongeState state277 = this.state;
        state277.s92 = this.state.s53 & ~this.state.s92;
        final SpongeState state278 = this.state;
        state278.s92 ^= this.state.s13;
        final SpongeState state279 = this.state;
        state279.s92 = this.state.s7 & ~this.state.s92;
        final SpongeState state280 = this.state;
        state280.s92 ^= this.state.s37;
        this.state.s92 |= this.state.s45;
        final SpongeState state281 = this.state;
        state281.s92 ^= this.state.s104;
        final SpongeState state282 = this.state;
        state282.s22 ^= this.state.s92;
        final SpongeState state283 = this.state;
        // With s22 updated, s92 and s104 are reset to s14 & ~s22 and s22 XOR s14.
        state283.s92 = this.state.s14 & ~this.state.s22;
        final SpongeState state284 = this.state;
        state284.s104 = this.state.s22 ^ this.state.s14;
        final SpongeState state285 = this.state;
        // s13 = (s53 & ~s61) XOR s52 is folded into s78. s78 is widened by s45, XORed with s69 and
        // folded into s4. This is the last read of s13 before it is reassigned below.
        state285.s13 = this.state.s53 & ~this.state.s61;
        final SpongeState state286 = this.state;
        state286.s13 ^= this.state.s52;
        final SpongeState state287 = this.state;
        state287.s78 ^= this.state.s13;
        final SpongeState state288 = this.state;
        state288.s78 |= this.state.s45;
        final SpongeState state289 = this.state;
        state289.s78 ^= this.state.s69;
        final SpongeState state290 = this.state;
        state290.s4 ^= this.state.s78;
        final SpongeState state291 = this.state;
        // Down to the s133 rebuild, each plain assignment uses only s4, s34, s50 and values made
        // from them; the ^= steps fold those into fields set earlier. s13, s52 and s118 all
        // receive s4 & ~s34 & ~s50. Example: s4 = 1110, s34 = 1010 and s50 = 0010 give s78 = 1100,
        // s69 = 0100, and 0100 for all three.
        state291.s78 = this.state.s4 & ~this.state.s50;
        final SpongeState state292 = this.state;
        state292.s69 = this.state.s4 & ~this.state.s34;
        final SpongeState state293 = this.state;
        state293.s13 = this.state.s69 & ~this.state.s50;
        final SpongeState state294 = this.state;
        state294.s52 = this.state.s69 & ~this.state.s50;
        final SpongeState state295 = this.state;
        state295.s118 = this.state.s69 & ~this.state.s50;
        final SpongeState state296 = this.state;
        // (s50 | s4) XOR s4 equals s50 & ~s4; with s4 = 1110 and s50 = 0010 that is 0000.
        state296.s35 = this.state.s50 | this.state.s4;
        final SpongeState state297 = this.state;
        state297.s35 ^= this.state.s4;
        final SpongeState state298 = this.state;
        // s152 = s34 XOR s4 gives s106 and s27, which are equal when assigned (s152 & ~s50), and
        // is XORed into s78. After the OR with s50 and the XOR with s34, s152 is s4 & ~s50 where
        // s34 is 1 and s4 | s50 where it is 0. With the example values this gives 0100, then 0110,
        // then 1100.
        state298.s152 = this.state.s34 ^ this.state.s4;
        final SpongeState state299 = this.state;
        state299.s106 = this.state.s152 & ~this.state.s50;
        final SpongeState state300 = this.state;
        state300.s78 ^= this.state.s152;
        final SpongeState state301 = this.state;
        state301.s27 = this.state.s152 & ~this.state.s50;
        final SpongeState state302 = this.state;
        state302.s152 |= this.state.s50;
        final SpongeState state303 = this.state;
        state303.s152 ^= this.state.s34;
        final SpongeState state304 = this.state;
        state304.s59 ^= this.state.s4;
        final SpongeState state305 = this.state;
        // s73 = (s50 | s4) XOR s69, and s80, s79 and s116 are refilled from s4 and s50. s79 and
        // s116 start equal (s4 & ~s50) and differ once each takes a further XOR below.
        state305.s73 = this.state.s50 | this.state.s4;
        final SpongeState state306 = this.state;
        state306.s73 ^= this.state.s69;
        final SpongeState state307 = this.state;
        state307.s80 = this.state.s4 ^ this.state.s50;
        final SpongeState state308 = this.state;
        state308.s79 = this.state.s4 & ~this.state.s50;
        final SpongeState state309 = this.state;
        state309.s116 = this.state.s4 & ~this.state.s50;
        final SpongeState state310 = this.state;
        // s142 = s34 | s4 feeds four updates. (s34 | s4) & ~s4 equals s34 & ~s4, so s69 briefly
        // holds that value, is XORed into s141, and is then replaced by s50 | s142.
        state310.s142 = this.state.s34 | this.state.s4;
        final SpongeState state311 = this.state;
        state311.s137 ^= this.state.s142;
        final SpongeState state312 = this.state;
        state312.s110 = this.state.s50 | this.state.s142;
        final SpongeState state313 = this.state;
        state313.s110 ^= this.state.s69;
        final SpongeState state314 = this.state;
        state314.s118 ^= this.state.s142;
        final SpongeState state315 = this.state;
        state315.s116 ^= this.state.s142;
        final SpongeState state316 = this.state;
        state316.s69 = this.state.s142 & ~this.state.s4;
        final SpongeState state317 = this.state;
        state317.s141 ^= this.state.s69;
        final SpongeState state318 = this.state;
        state318.s69 = this.state.s50 | this.state.s142;
        final SpongeState state319 = this.state;
        state319.s144 = this.state.s50 | this.state.s4;
        final SpongeState state320 = this.state;
        // s165 takes three values in turn. First s34 & ~s4, used for s166, s79, s3 and s27. Then
        // s34 & s4, used for s106, s138, s52 and s151. Finally s4 & ~(s34 & s4), which equals s4 &
        // ~s34. Example: s34 = 1010 and s4 = 1110 give 0000, 1010 and 0100.
        state320.s165 = this.state.s34 & ~this.state.s4;
        final SpongeState state321 = this.state;
        state321.s166 = this.state.s165 & ~this.state.s50;
        final SpongeState state322 = this.state;
        state322.s166 ^= this.state.s34;
        final SpongeState state323 = this.state;
        state323.s79 ^= this.state.s165;
        final SpongeState state324 = this.state;
        state324.s3 = this.state.s165 & ~this.state.s50;
        final SpongeState state325 = this.state;
        state325.s3 ^= this.state.s142;
        final SpongeState state326 = this.state;
        state326.s27 ^= this.state.s165;
        final SpongeState state327 = this.state;
        state327.s165 = this.state.s34 & this.state.s4;
        final SpongeState state328 = this.state;
        state328.s106 ^= this.state.s165;
        final SpongeState state329 = this.state;
        state329.s138 ^= this.state.s165;
        final SpongeState state330 = this.state;
        state330.s52 ^= this.state.s165;
        final SpongeState state331 = this.state;
        state331.s151 = this.state.s50 | this.state.s165;
        final SpongeState state332 = this.state;
        state332.s151 ^= this.state.s34;
        final SpongeState state333 = this.state;
        state333.s165 = this.state.s4 & ~this.state.s165;
        final SpongeState state334 = this.state;
        // s133 = (s126 & ~s61) XOR s39 is folded into s111 and into s65. s65, then s163, then s147
        // are chained by XOR into s122, so a change in s133 reaches s122 through all three.
        state334.s133 = this.state.s126 & ~this.state.s61;
        final SpongeState state335 = this.state;
        state335.s133 ^= this.state.s39;
        final SpongeState state336 = this.state;
        state336.s111 ^= this.state.s133;
        this.state.s111 &= ~this.state.s31;
        final SpongeState state337 = this.state;
        state337.s111 ^= this.state.s57;
        final SpongeState state338 = this.state;
        state338.s111 |= this.state.s23;
        final SpongeState state339 = this.state;
        state339.s65 ^= this.state.s133;
        final SpongeState state340 = this.state;
        state340.s163 ^= this.state.s65;
        final SpongeState state341 = this.state;
        state341.s147 ^= this.state.s163;
        final SpongeState state342 = this.state;
        state342.s122 ^= this.state.s147;
        final SpongeState state343 = this.state;
        // s122 is not changed again, and s147 and s163 are now overwritten with the s4 and s56
        // bits outside it. Their chained values survive only inside s122.
        state343.s147 = this.state.s4 & ~this.state.s122;
        final SpongeState state344 = this.state;
        state344.s163 = this.state.s56 & ~this.state.s122;
        // s1 (its entry value without the s61 bits, XOR s64) goes into s159. s159 is masked by s7,
        // XORed with s49, widened by s45, and XORed with s93 and with s16. s16 still holds its
        // entry value here.
        this.state.s1 &= ~this.state.s61;
        final SpongeState state345 = this.state;
        state345.s1 ^= this.state.s64;
        final SpongeState state346 = this.state;
        state346.s159 ^= this.state.s1;
        final SpongeState state347 = this.state;
        state347.s159 &= this.state.s7;
        final SpongeState state348 = this.state;
        state348.s159 ^= this.state.s49;
        final SpongeState state349 = this.state;
        state349.s159 |= this.state.s45;
        final SpongeState state350 = this.state;
        state350.s159 ^= this.state.s93;
        this.state.s159 ^= this.state.s16;
        final SpongeState state351 = this.state;
        // The updated s159 is combined with s76 and s86. These three assignments replace s93, s49
        // and s1, whose previous values were all consumed just above.
        state351.s93 = this.state.s76 | this.state.s159;
        final SpongeState state352 = this.state;
        state352.s49 = this.state.s159 & ~this.state.s76;
        final SpongeState state353 = this.state;
        state353.s1 = this.state.s86 | this.state.s159;
        // (x & ~s61) XOR s61 equals x | s61. With x = s126 & ~s15, s126 becomes ((s126 & ~s15) |
        // s61 | s31) XOR s103. Example: s126 = 1111, s15 = 0011, s61 = 0001 and s31 = 0000 give
        // 1110, 1100, 1101, 1101, and then the XOR with s103.
        this.state.s126 &= ~this.state.s61;
        this.state.s126 &= ~this.state.s15;
        final SpongeState state354 = this.state;
        state354.s126 ^= this.state.s61;
        final SpongeState state355 = this.state;
        state355.s126 |= this.state.s31;
        final SpongeState state356 = this.state;
        state356.s126 ^= this.state.s103;
        final SpongeState state357 = this.state;
        // s91 still holds the value built from (s61 | s126) above. It takes in s126 and goes into
        // s32. It is then rebuilt from s39, s61, s7, s15 and s48 and passes through s143 and s111
        // into s54.
        state357.s91 ^= this.state.s126;
        final SpongeState state358 = this.state;
        state358.s32 ^= this.state.s91;
        final SpongeState state359 = this.state;
        state359.s91 = this.state.s39 & ~this.state.s61;
        final SpongeState state360 = this.state;
        state360.s91 ^= this.state.s7;
        this.state.s91 &= ~this.state.s15;
        final SpongeState state361 = this.state;
        state361.s91 ^= this.state.s48;
        final SpongeState state362 = this.state;
        state362.s143 ^= this.state.s91;
        final SpongeState state363 = this.state;
        state363.s111 ^= this.state.s143;
        final SpongeState state364 = this.state;
        state364.s54 ^= this.state.s111;
        final SpongeState state365 = this.state;
        state365.s111 = this.state.s54 | this.state.s164;
        // s155 loses the bits of s0, which still holds its entry value. It is then XORed with s17,
        // masked by s62, XORed with s66, and folded into s9.
        this.state.s155 &= ~this.state.s0;
        final SpongeState state366 = this.state;
        state366.s155 ^= this.state.s17;
        final SpongeState state367 = this.state;
        state367.s155 &= this.state.s62;
        final SpongeState state368 = this.state;
        state368.s155 ^= this.state.s66;
        final SpongeState state369 = this.state;
        state369.s9 ^= this.state.s155;
        final SpongeState state370 = this.state;
        // s155 is refilled with s148 XOR s9. Then s66 = s9 & ~s134 is split by s89: s17 takes the
        // bits inside s89, and s66 becomes the s89 bits outside it, XOR s157, masked by s112. s17
        // must be taken before s66 is replaced.
        state370.s155 = this.state.s148 ^ this.state.s9;
        final SpongeState state371 = this.state;
        state371.s66 = this.state.s9 & ~this.state.s134;
        final SpongeState state372 = this.state;
        state372.s17 = this.state.s89 & this.state.s66;
        final SpongeState state373 = this.state;
        state373.s66 = this.state.s89 & ~this.state.s66;
        final SpongeState state374 = this.state;
        state374.s66 ^= this.state.s157;
        final SpongeState state375 = this.state;
        state375.s66 &= this.state.s112;
        final SpongeState state376 = this.state;
        // s143 and s91 both start from s9 with the bits of one of s115 or s134 removed and the
        // other XORed in. s143 is then restricted to s89.
        state376.s143 = this.state.s9 & ~this.state.s115;
        final SpongeState state377 = this.state;
        state377.s143 ^= this.state.s134;
        final SpongeState state378 = this.state;
        state378.s143 &= this.state.s89;
        final SpongeState state379 = this.state;
        state379.s91 = this.state.s9 & ~this.state.s134;
        final SpongeState state380 = this.state;
        state380.s91 ^= this.state.s115;
        final SpongeState state381 = this.state;
        // s48 is first (s89 & s91) XOR s155, where s155 is still s148 XOR s9, and it goes into
        // s66. s48 is then refilled with (s89 | s91) & s112 for use below.
        state381.s48 = this.state.s89 & this.state.s91;
        final SpongeState state382 = this.state;
        state382.s48 ^= this.state.s155;
        final SpongeState state383 = this.state;
        state383.s66 ^= this.state.s48;
        final SpongeState state384 = this.state;
        state384.s48 = this.state.s89 | this.state.s91;
        final SpongeState state385 = this.state;
        state385.s48 &= this.state.s112;
        final SpongeState state386 = this.state;
        // s155 is refilled with (s9 & s134) XOR s81. s126 and s155 are both set to that value
        // restricted to s89, so they are equal after the &=.
        state386.s155 = this.state.s9 & this.state.s134;
        final SpongeState state387 = this.state;
        state387.s155 ^= this.state.s81;
        final SpongeState state388 = this.state;
        state388.s126 = this.state.s89 & this.state.s155;
        final SpongeState state389 = this.state;
        state389.s155 &= this.state.s89;
        final SpongeState state390 = this.state;
        state390.s103 = this.state.s9 & this.state.s134;
        final SpongeState state391 = this.state;
        state391.s103 ^= this.state.s115;
        final SpongeState state392 = this.state;
        state392.s103 = this.state.s89 & ~this.state.s103;
        final SpongeState state393 = this.state;
        // s64 = (s9 & ~s134) XOR s81 goes into s155, and the result is complemented under s112.
        // s64 is then rebuilt with s157 in place of s81, masked by s89 and complemented under
        // s112. s81 is still read at its entry value here.
        state393.s64 = this.state.s9 & ~this.state.s134;
        final SpongeState state394 = this.state;
        state394.s64 ^= this.state.s81;
        final SpongeState state395 = this.state;
        state395.s155 ^= this.state.s64;
        final SpongeState state396 = this.state;
        state396.s155 = this.state.s112 & ~this.state.s155;
        final SpongeState state397 = this.state;
        state397.s64 = this.state.s9 & ~this.state.s134;
        final SpongeState state398 = this.state;
        state398.s64 ^= this.state.s157;
        final SpongeState state399 = this.state;
        state399.s64 &= this.state.s89;
        final SpongeState state400 = this.state;
        state400.s64 = this.state.s112 & ~this.state.s64;
        final SpongeState state401 = this.state;
        // s81 = s157 XOR s9 is folded into s143 before the s89 bits are cleared from s81. s88 is
        // read at its entry value as s9 & ~s88, XORed with s157, and merged into s81. s81 is then
        // masked by s112, XORed with s143 and widened by s63.
        state401.s81 = this.state.s157 ^ this.state.s9;
        final SpongeState state402 = this.state;
        state402.s143 ^= this.state.s81;
        this.state.s81 &= ~this.state.s89;
        final SpongeState state403 = this.state;
        state403.s88 = this.state.s9 & ~this.state.s88;
        final SpongeState state404 = this.state;
        state404.s88 ^= this.state.s157;
        final SpongeState state405 = this.state;
        state405.s81 ^= this.state.s88;
        final SpongeState state406 = this.state;
        state406.s81 &= this.state.s112;
        final SpongeState state407 = this.state;
        state407.s81 ^= this.state.s143;
        final SpongeState state408 = this.state;
        state408.s81 |= this.state.s63;
        final SpongeState state409 = this.state;
        state409.s143 = this.state.s134 ^ this.state.s9;
        final SpongeState state410 = this.state;
        state410.s143 &= this.state.s89;
        final SpongeState state411 = this.state;
        state411.s143 ^= this.state.s88;
        final SpongeState state412 = this.state;
        // s88 changes again to s9 & ~s70 and goes into s17, which goes into s155; s155 is then
        // restricted to s63. s17 here is still s89 & s9 & ~s134 from above.
        state412.s88 = this.state.s9 & ~this.state.s70;
        final SpongeState state413 = this.state;
        state413.s17 ^= this.state.s88;
        final SpongeState state414 = this.state;
        state414.s155 ^= this.state.s17;
        this.state.s155 &= this.state.s63;
        final SpongeState state415 = this.state;
        // Two AND-NOT steps in a row: s139 = s63 & ~(s112 & ~t), where t = s139 XOR s148, which
        // equals s63 & (~s112 | t). Example: s63 = 1111, s112 = 1100 and t = 1000 give s112 & ~t =
        // 0100 and s139 = 1011, before the XOR with s66.
        state415.s148 = this.state.s9 & ~this.state.s148;
        final SpongeState state416 = this.state;
        state416.s148 ^= this.state.s70;
        final SpongeState state417 = this.state;
        state417.s139 ^= this.state.s148;
        final SpongeState state418 = this.state;
        state418.s139 = this.state.s112 & ~this.state.s139;
        final SpongeState state419 = this.state;
        state419.s139 = this.state.s63 & ~this.state.s139;
        final SpongeState state420 = this.state;
        state420.s139 ^= this.state.s66;
        final SpongeState state421 = this.state;
        state421.s40 ^= this.state.s139;
        final SpongeState state422 = this.state;
        // s126 still holds s89 & ((s9 & s134) XOR s81). It takes in s148, is masked by s112, XORed
        // with s143, and masked by s63.
        state422.s126 ^= this.state.s148;
        final SpongeState state423 = this.state;
        state423.s126 &= this.state.s112;
        final SpongeState state424 = this.state;
        state424.s126 ^= this.state.s143;
        this.state.s126 &= this.state.s63;
        final SpongeState state425 = this.state;
        // (s9 & s134) XOR s134 equals s134 & ~s9. s143 keeps the s89 bits outside that, XOR s91,
        // and then travels by XOR through s64 and s126 into s30.
        state425.s143 = this.state.s9 & this.state.s134;
        final SpongeState state426 = this.state;
        state426.s143 ^= this.state.s134;
        final SpongeState state427 = this.state;
        state427.s143 = this.state.s89 & ~this.state.s143;
        final SpongeState state428 = this.state;
        state428.s143 ^= this.state.s91;
        final SpongeState state429 = this.state;
        state429.s64 ^= this.state.s143;
        final SpongeState state430 = this.state;
        state430.s126 ^= this.state.s64;
        final SpongeState state431 = this.state;
        state431.s30 ^= this.state.s126;
        final SpongeState state432 = this.state;
        // s126 becomes s30 & ~s22, so s30 & ~s126 reduces to s30 & s22, and s143 ends as (s30 &
        // s22) XOR s14. Example: s30 = 1100 and s22 = 1010 give s126 = 0100 and s30 & s22 = 1000.
        state432.s126 = this.state.s30 & ~this.state.s22;
        final SpongeState state433 = this.state;
        state433.s143 = this.state.s30 & ~this.state.s126;
        this.state.s143 ^= this.state.s14;
        final SpongeState state434 = this.state;
        // The block below derives many fields from s14, s22, s30 and s164 only, with s54 also used
        // for s148. s66 = s30 & ~(s30 & ~s164) reduces to s30 & s164.
        state434.s91 = this.state.s164 | this.state.s30;
        final SpongeState state435 = this.state;
        state435.s148 = this.state.s54 | this.state.s91;
        final SpongeState state436 = this.state;
        state436.s139 = this.state.s30 & ~this.state.s164;
        final SpongeState state437 = this.state;
        state437.s66 = this.state.s30 & ~this.state.s139;
        final SpongeState state438 = this.state;
        // s70 = (s14 & ~s30) XOR (s30 & s22). s88 = s14 & s30 & s22 until it takes in s22 & ~s30
        // further down.
        state438.s70 = this.state.s14 & ~this.state.s30;
        final SpongeState state439 = this.state;
        state439.s17 = this.state.s30 & this.state.s22;
        final SpongeState state440 = this.state;
        state440.s70 ^= this.state.s17;
        final SpongeState state441 = this.state;
        state441.s88 = this.state.s14 & this.state.s17;
        final SpongeState state442 = this.state;
        state442.s157 = this.state.s164 ^ this.state.s30;
        final SpongeState state443 = this.state;
        state443.s65 = this.state.s14 & this.state.s30;
        final SpongeState state444 = this.state;
        state444.s65 ^= this.state.s126;
        final SpongeState state445 = this.state;
        // s133 and s90 use the same form, (s14 & s30) XOR s17, but with different s17 values: s30
        // & s22 for s133 and s22 & ~s30 for s90. Example: s14 = 1111, s30 = 1100 and s22 = 1010
        // give 0100 and 1110.
        state445.s133 = this.state.s14 & this.state.s30;
        final SpongeState state446 = this.state;
        state446.s133 ^= this.state.s17;
        final SpongeState state447 = this.state;
        state447.s17 = this.state.s22 & ~this.state.s30;
        final SpongeState state448 = this.state;
        // With s17 = s22 & ~s30, s17 | s30 equals s22 | s30, so s57 becomes (s22 | s30) XOR s14.
        state448.s57 = this.state.s17 | this.state.s30;
        this.state.s57 ^= this.state.s14;
        final SpongeState state449 = this.state;
        state449.s88 ^= this.state.s17;
        final SpongeState state450 = this.state;
        state450.s90 = this.state.s14 & this.state.s30;
        final SpongeState state451 = this.state;
        state451.s90 ^= this.state.s17;
        final SpongeState state452 = this.state;
        state452.s17 = this.state.s14 & ~this.state.s30;
        final SpongeState state453 = this.state;
        state453.s17 ^= this.state.s126;
        final SpongeState state454 = this.state;
        state454.s68 = this.state.s14 & ~this.state.s30;
        final SpongeState state455 = this.state;
        // s43 = s164 & ~s30 makes s125 equal to s30 | s164. With s96 = s22 XOR s30, (s14 & ~s96)
        // XOR s96 equals s14 | s96 for s150, and (s14 & s96) XOR s96 equals s96 & ~s14 for s87.
        state455.s43 = this.state.s164 & ~this.state.s30;
        final SpongeState state456 = this.state;
        state456.s125 = this.state.s30 | this.state.s43;
        final SpongeState state457 = this.state;
        state457.s96 = this.state.s22 ^ this.state.s30;
        final SpongeState state458 = this.state;
        state458.s150 = this.state.s14 & ~this.state.s96;
        final SpongeState state459 = this.state;
        state459.s150 ^= this.state.s96;
        final SpongeState state460 = this.state;
        state460.s87 = this.state.s14 & this.state.s96;
        final SpongeState state461 = this.state;
        state461.s87 ^= this.state.s96;
        final SpongeState state462 = this.state;
        state462.s68 ^= this.state.s96;
        final SpongeState state463 = this.state;
        state463.s146 = this.state.s14 & this.state.s96;
        final SpongeState state464 = this.state;
        state464.s146 ^= this.state.s30;
        final SpongeState state465 = this.state;
        state465.s113 = this.state.s14 & this.state.s30;
        final SpongeState state466 = this.state;
        state466.s113 ^= this.state.s22;
        final SpongeState state467 = this.state;
        state467.s127 = this.state.s164 & this.state.s30;
        final SpongeState state468 = this.state;
        // s81 takes in the rebuilt s64 and goes into s26. s85 is reduced to its s9 bits, XORed
        // with s134, and passed through s103, s48 and s155 into s12. s147 is still s4 & ~s122 when
        // it is next replaced by the s12 bits outside it.
        state468.s81 ^= this.state.s64;
        final SpongeState state469 = this.state;
        state469.s26 ^= this.state.s81;
        final SpongeState state470 = this.state;
        state470.s85 &= this.state.s9;
        final SpongeState state471 = this.state;
        state471.s85 ^= this.state.s134;
        final SpongeState state472 = this.state;
        state472.s103 ^= this.state.s85;
        final SpongeState state473 = this.state;
        state473.s48 ^= this.state.s103;
        final SpongeState state474 = this.state;
        state474.s155 ^= this.state.s48;
        final SpongeState state475 = this.state;
        state475.s12 ^= this.state.s155;
        final SpongeState state476 = this.state;
        state476.s147 = this.state.s12 & ~this.state.s147;
        // s16 loses the bits clear in s0, which still holds its entry value and is first rewritten
        // much further down. It then takes in s67, is widened by s8, and is carried by XOR into
        // s102 and then into s154.
        this.state.s16 &= this.state.s0;
        final SpongeState state477 = this.state;
        state477.s16 ^= this.state.s67;
        final SpongeState state478 = this.state;
        state478.s16 |= this.state.s8;
        final SpongeState state479 = this.state;
        state479.s102 ^= this.state.s16;
        this.state.s102 &= ~this.state.s62;
        final SpongeState state480 = this.state;
        state480.s102 ^= this.state.s128;
        final SpongeState state481 = this.state;
        state481.s154 ^= this.state.s102;
        final SpongeState state482 = this.state;
        // s102 becomes s154 & ~s161, and then s128 and s102 are both set to s19 | s102, so the two
        // hold the same value afterward.
        state482.s102 = this.state.s154 & ~this.state.s161;
        final SpongeState state483 = this.state;
        state483.s128 = this.state.s19 | this.state.s102;
        final SpongeState state484 = this.state;
        state484.s102 |= this.state.s19;
        final SpongeState state485 = this.state;
        // Many steps in this section take a field's incoming value, combine it with s154, XOR a
        // partner field, and complement the result under s75 or s121. The updated s154 is the
        // value they all share.
        state485.s94 &= this.state.s154;
        final SpongeState state486 = this.state;
        state486.s94 ^= this.state.s167;
        final SpongeState state487 = this.state;
        state487.s94 = this.state.s75 & ~this.state.s94;
        final SpongeState state488 = this.state;
        state488.s160 = this.state.s154 & ~this.state.s160;
        final SpongeState state489 = this.state;
        state489.s160 ^= this.state.s169;
        final SpongeState state490 = this.state;
        // (s154 & ~s161) XOR s161 equals s154 | s161, so s169 ends as (s154 | s161) & s19.
        // Example: s154 = 1100, s161 = 1010 and s19 = 0110 give 1110, then 0110.
        state490.s169 = this.state.s154 & ~this.state.s161;
        final SpongeState state491 = this.state;
        state491.s169 ^= this.state.s161;
        final SpongeState state492 = this.state;
        state492.s169 &= this.state.s19;
        final SpongeState state493 = this.state;
        state493.s100 = this.state.s154 & ~this.state.s100;
        final SpongeState state494 = this.state;
        // s114 is read with its incoming value inside s100 before it is replaced by s154 & ~s19 a
        // few lines below. s153 loses its s154 bits in between.
        state494.s100 ^= this.state.s114;
        final SpongeState state495 = this.state;
        state495.s100 = this.state.s75 & ~this.state.s100;
        this.state.s153 &= ~this.state.s154;
        final SpongeState state496 = this.state;
        state496.s114 = this.state.s154 & ~this.state.s19;
        final SpongeState state497 = this.state;
        state497.s167 = this.state.s154 & this.state.s161;
        final SpongeState state498 = this.state;
        state498.s16 = this.state.s154 & ~this.state.s77;
        final SpongeState state499 = this.state;
        state499.s16 ^= this.state.s101;
        final SpongeState state500 = this.state;
        state500.s8 = this.state.s154 & this.state.s156;
        final SpongeState state501 = this.state;
        state501.s8 ^= this.state.s145;
        final SpongeState state502 = this.state;
        state502.s8 = this.state.s75 & ~this.state.s8;
        final SpongeState state503 = this.state;
        state503.s28 = this.state.s154 & ~this.state.s28;
        final SpongeState state504 = this.state;
        state504.s28 ^= this.state.s72;
        final SpongeState state505 = this.state;
        state505.s28 = this.state.s75 & ~this.state.s28;
        final SpongeState state506 = this.state;
        state506.s28 ^= this.state.s160;
        final SpongeState state507 = this.state;
        // (s154 & s161) XOR s161 equals s161 & ~s154, so s160 ends as s161 & ~s154 & ~s19. It is
        // rebuilt only after s28 has absorbed the previous s160.
        state507.s160 = this.state.s154 & this.state.s161;
        final SpongeState state508 = this.state;
        state508.s160 ^= this.state.s161;
        this.state.s160 &= ~this.state.s19;
        final SpongeState state509 = this.state;
        // s72 = (s58 | s154) XOR s101 goes into s8, which already holds s75 & ~((s154 & s156) XOR
        // s145). s72 is then rebuilt through s101, s162, s75, s123 and s121, XORed with s28, and
        // folded into s46.
        state509.s72 = this.state.s58 | this.state.s154;
        final SpongeState state510 = this.state;
        state510.s72 ^= this.state.s101;
        final SpongeState state511 = this.state;
        state511.s8 ^= this.state.s72;
        final SpongeState state512 = this.state;
        state512.s72 = this.state.s154 & this.state.s101;
        final SpongeState state513 = this.state;
        state513.s72 ^= this.state.s162;
        final SpongeState state514 = this.state;
        state514.s72 &= this.state.s75;
        final SpongeState state515 = this.state;
        state515.s72 ^= this.state.s123;
        final SpongeState state516 = this.state;
        state516.s72 = this.state.s121 & ~this.state.s72;
        final SpongeState state517 = this.state;
        state517.s72 ^= this.state.s28;
        final SpongeState state518 = this.state;
        state518.s46 ^= this.state.s72;
        final SpongeState state519 = this.state;
        state519.s99 = this.state.s154 & ~this.state.s99;
        final SpongeState state520 = this.state;
        state520.s99 ^= this.state.s58;
        final SpongeState state521 = this.state;
        state521.s99 &= this.state.s75;
        final SpongeState state522 = this.state;
        state522.s99 ^= this.state.s16;
        final SpongeState state523 = this.state;
        state523.s130 = this.state.s154 & ~this.state.s130;
        final SpongeState state524 = this.state;
        state524.s130 ^= this.state.s162;
        final SpongeState state525 = this.state;
        state525.s94 ^= this.state.s130;
        final SpongeState state526 = this.state;
        // s156 is combined with s154, s158, s121 and s94 and goes into s20. The updated s20 then
        // drives the next block together with s4, s12 and s122.
        state526.s156 &= this.state.s154;
        final SpongeState state527 = this.state;
        state527.s156 ^= this.state.s158;
        final SpongeState state528 = this.state;
        state528.s156 = this.state.s121 & ~this.state.s156;
        final SpongeState state529 = this.state;
        state529.s156 ^= this.state.s94;
        final SpongeState state530 = this.state;
        state530.s20 ^= this.state.s156;
        final SpongeState state531 = this.state;
        state531.s156 = this.state.s20 | this.state.s4;
        final SpongeState state532 = this.state;
        state532.s94 = this.state.s20 & ~this.state.s122;
        final SpongeState state533 = this.state;
        // s158 = s20 XOR s4 is reused. s130 and s162 each keep the s12 bits outside (s158 & ~s122)
        // XOR another value: s20 for s130, and s156 = s20 | s4 for s162.
        state533.s158 = this.state.s20 ^ this.state.s4;
        final SpongeState state534 = this.state;
        state534.s130 = this.state.s158 & ~this.state.s122;
        final SpongeState state535 = this.state;
        state535.s130 ^= this.state.s20;
        final SpongeState state536 = this.state;
        state536.s130 = this.state.s12 & ~this.state.s130;
        final SpongeState state537 = this.state;
        state537.s162 = this.state.s158 & ~this.state.s122;
        final SpongeState state538 = this.state;
        state538.s162 ^= this.state.s156;
        final SpongeState state539 = this.state;
        state539.s162 = this.state.s12 & ~this.state.s162;
        final SpongeState state540 = this.state;
        // s156 is refilled three times: (s158 & ~s122) XOR s4, folded into s147; (s122 | s158) XOR
        // s20, folded into s162; and (s122 | s158) XOR s158, which equals s122 & ~s158.
        state540.s156 = this.state.s158 & ~this.state.s122;
        final SpongeState state541 = this.state;
        state541.s156 ^= this.state.s4;
        final SpongeState state542 = this.state;
        state542.s147 ^= this.state.s156;
        final SpongeState state543 = this.state;
        state543.s94 ^= this.state.s158;
        final SpongeState state544 = this.state;
        state544.s94 &= this.state.s12;
        final SpongeState state545 = this.state;
        state545.s156 = this.state.s122 | this.state.s158;
        final SpongeState state546 = this.state;
        state546.s156 ^= this.state.s20;
        final SpongeState state547 = this.state;
        state547.s162 ^= this.state.s156;
        final SpongeState state548 = this.state;
        state548.s156 = this.state.s122 | this.state.s158;
        final SpongeState state549 = this.state;
        state549.s156 ^= this.state.s158;
        final SpongeState state550 = this.state;
        // The last s156 is split by s12. s158 takes the bits inside s12 and s156 keeps the bits
        // outside, so the two never overlap and together equal s122 & ~(s20 XOR s4). Example: s156
        // = 0110 and s12 = 0011 give 0010 and 0100.
        state550.s158 = this.state.s156 & this.state.s12;
        this.state.s156 &= ~this.state.s12;
        final SpongeState state551 = this.state;
        // s16 = s4 & ~s20 seeds s58, s72, s158 and s28. s123 = (s122 | s20) XOR (s4 & s20), with
        // s145 holding s4 & s20 for that XOR.
        state551.s16 = this.state.s4 & ~this.state.s20;
        final SpongeState state552 = this.state;
        state552.s58 = this.state.s122 | this.state.s16;
        final SpongeState state553 = this.state;
        state553.s72 = this.state.s12 & ~this.state.s16;
        final SpongeState state554 = this.state;
        state554.s158 ^= this.state.s16;
        final SpongeState state555 = this.state;
        state555.s158 |= this.state.s36;
        final SpongeState state556 = this.state;
        state556.s28 = this.state.s16 & ~this.state.s122;
        final SpongeState state557 = this.state;
        state557.s123 = this.state.s122 | this.state.s20;
        final SpongeState state558 = this.state;
        state558.s145 = this.state.s4 & this.state.s20;
        final SpongeState state559 = this.state;
        state559.s123 ^= this.state.s145;
        final SpongeState state560 = this.state;
        state560.s94 ^= this.state.s123;
        final SpongeState state561 = this.state;
        state561.s158 ^= this.state.s94;
        final SpongeState state562 = this.state;
        // s94 is switched to s20 & ~s4, the mirror of s16, and s123 is rebuilt from it.
        state562.s94 = this.state.s20 & ~this.state.s4;
        final SpongeState state563 = this.state;
        state563.s123 = this.state.s94 & ~this.state.s122;
        final SpongeState state564 = this.state;
        state564.s123 ^= this.state.s16;
        final SpongeState state565 = this.state;
        state565.s72 ^= this.state.s123;
        final SpongeState state566 = this.state;
        state566.s72 |= this.state.s36;
        final SpongeState state567 = this.state;
        state567.s72 ^= this.state.s162;
        // s162 and s72 split s124 XOR s72: s162 takes the s124 bits outside s72, and s72 loses its
        // s124 bits. s162 must be taken first. Example: s124 = 1100 and s72 = 1010 give 0100 and
        // 0010.
        final SpongeState state568 = this.state;
        state568.s162 = this.state.s124 & ~this.state.s72;
        this.state.s72 &= ~this.state.s124;
        final SpongeState state569 = this.state;
        // s123 is rebuilt as (s12 & ~s94) XOR s28 without the s36 bits. It then absorbs s130,
        // after s130 has absorbed s58 and s58 has absorbed s94.
        state569.s123 = this.state.s12 & ~this.state.s94;
        final SpongeState state570 = this.state;
        state570.s123 ^= this.state.s28;
        this.state.s123 &= ~this.state.s36;
        final SpongeState state571 = this.state;
        state571.s58 ^= this.state.s94;
        final SpongeState state572 = this.state;
        state572.s130 ^= this.state.s58;
        final SpongeState state573 = this.state;
        state573.s123 ^= this.state.s130;
        final SpongeState state574 = this.state;
        // s130 = (s124 | s123) XOR s158 and the later s123 = (s124 & s123) XOR s158 start from the
        // same s123, so their XOR is s124 XOR s123. s11 takes in s130 between them, and s123 also
        // takes in s75 afterward.
        state574.s130 = this.state.s124 | this.state.s123;
        final SpongeState state575 = this.state;
        state575.s130 ^= this.state.s158;
        final SpongeState state576 = this.state;
        state576.s11 ^= this.state.s130;
        this.state.s123 &= this.state.s124;
        final SpongeState state577 = this.state;
        state577.s123 ^= this.state.s158;
        this.state.s123 ^= this.state.s75;
        final SpongeState state578 = this.state;
        // s156, left from the split above, takes in s94, is widened by s36 and XORed with s147. It
        // then feeds s72, which goes into s53, and s162, which goes into s63.
        state578.s156 ^= this.state.s94;
        final SpongeState state579 = this.state;
        state579.s156 |= this.state.s36;
        final SpongeState state580 = this.state;
        state580.s156 ^= this.state.s147;
        final SpongeState state581 = this.state;
        state581.s72 ^= this.state.s156;
        final SpongeState state582 = this.state;
        state582.s53 ^= this.state.s72;
        final SpongeState state583 = this.state;
        state583.s162 ^= this.state.s156;
        final SpongeState state584 = this.state;
        state584.s63 ^= this.state.s162;
        final SpongeState state585 = this.state;
        // s101 = (s154 & ~s101) XOR s82 reads s101 and s82 at their incoming values. It goes into
        // s100, which is complemented under s121, XORed with s99, and folded into s132.
        state585.s101 = this.state.s154 & ~this.state.s101;
        final SpongeState state586 = this.state;
        state586.s101 ^= this.state.s82;
        final SpongeState state587 = this.state;
        state587.s100 ^= this.state.s101;
        final SpongeState state588 = this.state;
        state588.s100 = this.state.s121 & ~this.state.s100;
        final SpongeState state589 = this.state;
        state589.s100 ^= this.state.s99;
        final SpongeState state590 = this.state;
        state590.s132 ^= this.state.s100;
        final SpongeState state591 = this.state;
        // Fields are rebuilt from s132, s122, s56 and s36. s99 and s101 both become s132 & ~s122;
        // then s82 and s101 both become that value restricted to s56, so they are equal here.
        state591.s100 = this.state.s132 | this.state.s92;
        final SpongeState state592 = this.state;
        state592.s99 = this.state.s132 & ~this.state.s122;
        final SpongeState state593 = this.state;
        state593.s101 = this.state.s132 & ~this.state.s122;
        final SpongeState state594 = this.state;
        state594.s82 = this.state.s101 & this.state.s56;
        this.state.s101 &= this.state.s56;
        final SpongeState state595 = this.state;
        state595.s162 = this.state.s56 | this.state.s132;
        this.state.s162 &= ~this.state.s36;
        final SpongeState state596 = this.state;
        // s156 = s122 | s132 gives s72 = s56 & ~s156 before s156 itself is restricted to s56. The
        // two results are disjoint and together equal s56.
        state596.s156 = this.state.s122 | this.state.s132;
        final SpongeState state597 = this.state;
        state597.s72 = this.state.s56 & ~this.state.s156;
        final SpongeState state598 = this.state;
        state598.s156 &= this.state.s56;
        final SpongeState state599 = this.state;
        // s77 goes through five steps with s154, s107, s75, s153, s121 and s8 and then goes into
        // s135. s153 lost its s154 bits earlier, and s8 holds the value that took in s72.
        state599.s77 &= this.state.s154;
        final SpongeState state600 = this.state;
        state600.s77 ^= this.state.s107;
        final SpongeState state601 = this.state;
        state601.s77 = this.state.s75 & ~this.state.s77;
        final SpongeState state602 = this.state;
        state602.s77 ^= this.state.s153;
        final SpongeState state603 = this.state;
        state603.s77 = this.state.s121 & ~this.state.s77;
        final SpongeState state604 = this.state;
        state604.s77 ^= this.state.s8;
        final SpongeState state605 = this.state;
        state605.s135 ^= this.state.s77;
        final SpongeState state606 = this.state;
        // The updated s135 drives the next block with s2, s26, s34, s105, s149 and s10. s77 keeps
        // the s135 bits that are clear in both s2 and s149.
        state606.s77 = this.state.s135 & ~this.state.s2;
        this.state.s77 &= ~this.state.s149;
        final SpongeState state607 = this.state;
        // s8 = s135 | s26, so (s2 | s8) XOR s8 equals s2 & ~s8, and s153 ends as s2 & s34 with the
        // s135 and s26 bits cleared. Example: s2 = 1111, s8 = 1010 and s34 = 0110 give 0101, then
        // 0100.
        state607.s8 = this.state.s135 | this.state.s26;
        final SpongeState state608 = this.state;
        state608.s153 = this.state.s2 | this.state.s8;
        final SpongeState state609 = this.state;
        state609.s153 ^= this.state.s8;
        final SpongeState state610 = this.state;
        state610.s153 &= this.state.s34;
        final SpongeState state611 = this.state;
        state611.s107 = this.state.s8 & ~this.state.s2;
        final SpongeState state612 = this.state;
        state612.s107 ^= this.state.s135;
        final SpongeState state613 = this.state;
        // s147 takes the s34 bits of s107 before the &= removes them from s107, so the two are
        // disjoint afterward.
        state613.s147 = this.state.s34 & this.state.s107;
        this.state.s107 &= ~this.state.s34;
        final SpongeState state614 = this.state;
        // s94 and s158 receive the same value, s8 & ~s2. Since s8 = s135 | s26, s8 & ~s26 equals
        // s135 & ~s26.
        state614.s94 = this.state.s8 & ~this.state.s2;
        final SpongeState state615 = this.state;
        state615.s158 = this.state.s8 & ~this.state.s2;
        final SpongeState state616 = this.state;
        state616.s130 = this.state.s8 & ~this.state.s26;
        final SpongeState state617 = this.state;
        state617.s58 = this.state.s2 | this.state.s130;
        final SpongeState state618 = this.state;
        state618.s58 ^= this.state.s135;
        final SpongeState state619 = this.state;
        state619.s130 |= this.state.s2;
        this.state.s130 |= this.state.s34;
        final SpongeState state620 = this.state;
        // s28 = s135 & ~s26 gives s16 = (s28 & ~s2) XOR s26 before s28 itself drops its s2 bits.
        // s145 keeps s135 & ~s2.
        state620.s28 = this.state.s135 & ~this.state.s26;
        final SpongeState state621 = this.state;
        state621.s16 = this.state.s28 & ~this.state.s2;
        final SpongeState state622 = this.state;
        state622.s16 ^= this.state.s26;
        this.state.s28 &= ~this.state.s2;
        final SpongeState state623 = this.state;
        state623.s145 = this.state.s135 & ~this.state.s2;
        final SpongeState state624 = this.state;
        // s67 = s135 XOR s26 seeds s155 and s158. s48 reads s155 before s155 loses its s34 bits
        // and takes in s16.
        state624.s67 = this.state.s135 ^ this.state.s26;
        final SpongeState state625 = this.state;
        state625.s155 = this.state.s67 & ~this.state.s2;
        final SpongeState state626 = this.state;
        state626.s48 = this.state.s34 | this.state.s155;
        final SpongeState state627 = this.state;
        state627.s48 ^= this.state.s58;
        this.state.s155 &= ~this.state.s34;
        final SpongeState state628 = this.state;
        state628.s155 ^= this.state.s16;
        final SpongeState state629 = this.state;
        state629.s158 ^= this.state.s67;
        this.state.s158 &= ~this.state.s34;
        final SpongeState state630 = this.state;
        state630.s158 ^= this.state.s58;
        this.state.s158 |= this.state.s105;
        final SpongeState state631 = this.state;
        // s107 and s28 absorb s67. s16 is built from s34 & s28 before s28 is replaced by (s34 &
        // ~s28) XOR s58, which then goes into s158.
        state631.s107 ^= this.state.s67;
        final SpongeState state632 = this.state;
        state632.s28 ^= this.state.s67;
        final SpongeState state633 = this.state;
        state633.s16 = this.state.s34 & this.state.s28;
        final SpongeState state634 = this.state;
        state634.s16 |= this.state.s105;
        final SpongeState state635 = this.state;
        state635.s16 ^= this.state.s48;
        final SpongeState state636 = this.state;
        state636.s28 = this.state.s34 & ~this.state.s28;
        final SpongeState state637 = this.state;
        state637.s28 ^= this.state.s58;
        final SpongeState state638 = this.state;
        state638.s158 ^= this.state.s28;
        final SpongeState state639 = this.state;
        // (s135 & ~s2) XOR s135 equals s135 & s2. s58 keeps its bits outside s34, and s153 takes
        // it in. Example: s135 = 1100 and s2 = 1010 give 0100, then 1000.
        state639.s28 = this.state.s135 & ~this.state.s2;
        final SpongeState state640 = this.state;
        state640.s28 ^= this.state.s135;
        final SpongeState state641 = this.state;
        state641.s58 = this.state.s28 & ~this.state.s34;
        final SpongeState state642 = this.state;
        state642.s153 ^= this.state.s28;
        final SpongeState state643 = this.state;
        // s48 goes through (s2 | s135) XOR s8, OR s34, XOR s2, OR s105 and XOR s107, where s107
        // still holds its value from the s67 update.
        state643.s48 = this.state.s2 | this.state.s135;
        final SpongeState state644 = this.state;
        state644.s48 ^= this.state.s8;
        this.state.s48 |= this.state.s34;
        final SpongeState state645 = this.state;
        state645.s48 ^= this.state.s2;
        final SpongeState state646 = this.state;
        state646.s48 |= this.state.s105;
        final SpongeState state647 = this.state;
        state647.s48 ^= this.state.s107;
        final SpongeState state648 = this.state;
        // s107 = s135 & s26, so s26 & ~s107 equals s26 & ~s135 and s8 becomes (s26 & ~s135) | s2.
        // s103 = s107 XOR s2 goes into s147, and s147 and s58 both lose their s105 bits.
        state648.s107 = this.state.s135 & this.state.s26;
        final SpongeState state649 = this.state;
        state649.s8 = this.state.s26 & ~this.state.s107;
        final SpongeState state650 = this.state;
        state650.s8 |= this.state.s2;
        final SpongeState state651 = this.state;
        state651.s103 = this.state.s107 ^ this.state.s2;
        final SpongeState state652 = this.state;
        state652.s147 ^= this.state.s103;
        this.state.s147 &= ~this.state.s105;
        final SpongeState state653 = this.state;
        state653.s58 ^= this.state.s107;
        this.state.s58 &= ~this.state.s105;
        final SpongeState state654 = this.state;
        // s107 is reused as s26 & ~s135. s85 nests it with s28, s105 and s153, and the result is
        // complemented under s10.
        state654.s107 = this.state.s26 & ~this.state.s135;
        final SpongeState state655 = this.state;
        state655.s85 = this.state.s107 & ~this.state.s34;
        final SpongeState state656 = this.state;
        state656.s85 ^= this.state.s28;
        this.state.s85 &= ~this.state.s105;
        final SpongeState state657 = this.state;
        state657.s85 ^= this.state.s153;
        final SpongeState state658 = this.state;
        state658.s85 = this.state.s10 & ~this.state.s85;
        final SpongeState state659 = this.state;
        // s153 is reassigned only after s85 has consumed its previous value. The new s153 = s107 &
        // ~s2 goes into s130, which is masked by s10, XORed with s158 and folded into s45.
        state659.s153 = this.state.s107 & ~this.state.s2;
        final SpongeState state660 = this.state;
        state660.s130 ^= this.state.s153;
        final SpongeState state661 = this.state;
        state661.s130 &= this.state.s10;
        final SpongeState state662 = this.state;
        state662.s130 ^= this.state.s158;
        final SpongeState state663 = this.state;
        state663.s45 ^= this.state.s130;
        final SpongeState state664 = this.state;
        // s8 is rebuilt from s107, s34 and s67 and then chained by XOR through s147 and s85, so a
        // change in s8 reaches s39.
        state664.s8 ^= this.state.s107;
        final SpongeState state665 = this.state;
        state665.s8 = this.state.s34 & ~this.state.s8;
        final SpongeState state666 = this.state;
        state666.s8 ^= this.state.s67;
        final SpongeState state667 = this.state;
        state667.s147 ^= this.state.s8;
        final SpongeState state668 = this.state;
        state668.s85 ^= this.state.s147;
        final SpongeState state669 = this.state;
        state669.s39 ^= this.state.s85;
        final SpongeState state670 = this.state;
        // The updated s39 is split by s63. (s39 & ~s63) XOR s63 equals s39 | s63 for s8. Example:
        // s39 = 1100 and s63 = 1010 give s85 = 1000, s147 = 0100 and s8 = 1110.
        state670.s85 = this.state.s39 & this.state.s63;
        final SpongeState state671 = this.state;
        state671.s147 = this.state.s39 & ~this.state.s63;
        final SpongeState state672 = this.state;
        state672.s8 = this.state.s39 & ~this.state.s63;
        final SpongeState state673 = this.state;
        state673.s8 ^= this.state.s63;
        final SpongeState state674 = this.state;
        // s94 takes in s107, loses its s34 bits and takes in s103. s58 absorbs it, is complemented
        // under s10, XORed with s48 and folded into s33.
        state674.s94 ^= this.state.s107;
        this.state.s94 &= ~this.state.s34;
        final SpongeState state675 = this.state;
        state675.s94 ^= this.state.s103;
        final SpongeState state676 = this.state;
        state676.s58 ^= this.state.s94;
        final SpongeState state677 = this.state;
        state677.s58 = this.state.s10 & ~this.state.s58;
        final SpongeState state678 = this.state;
        state678.s58 ^= this.state.s48;
        final SpongeState state679 = this.state;
        state679.s33 ^= this.state.s58;
        // s107 XOR s2 is complemented under s34, XORed with s2 again, widened by s105, XORed with
        // s155, masked by s10, and XORed with s16 before it goes into s134.
        this.state.s107 ^= this.state.s2;
        final SpongeState state680 = this.state;
        state680.s107 = this.state.s34 & ~this.state.s107;
        final SpongeState state681 = this.state;
        state681.s107 ^= this.state.s2;
        this.state.s107 |= this.state.s105;
        final SpongeState state682 = this.state;
        state682.s107 ^= this.state.s155;
        final SpongeState state683 = this.state;
        state683.s107 &= this.state.s10;
        final SpongeState state684 = this.state;
        state684.s107 ^= this.state.s16;
        final SpongeState state685 = this.state;
        state685.s134 ^= this.state.s107;
        final SpongeState state686 = this.state;
        // The entry value of s0 is consumed here by the statement that overwrites it; s131, s71,
        // s109 and s62 are read at their incoming values, s62 for the last time before it is
        // rewritten below. The result goes into s129, which drives the next block with s154, s161,
        // s19, s117 and s75.
        state686.s0 = this.state.s109 & ~this.state.s0;
        final SpongeState state687 = this.state;
        state687.s0 ^= this.state.s131;
        final SpongeState state688 = this.state;
        state688.s0 = this.state.s62 & ~this.state.s0;
        final SpongeState state689 = this.state;
        state689.s0 ^= this.state.s71;
        final SpongeState state690 = this.state;
        state690.s129 ^= this.state.s0;
        final SpongeState state691 = this.state;
        state691.s167 ^= this.state.s129;
        this.state.s167 |= this.state.s19;
        final SpongeState state692 = this.state;
        // s71 = s161 & s129, so s62 = s129 & ~s71 equals s129 & ~s161. (s154 & ~s62) XOR s62
        // equals s154 | s62, so s131 ends as s154 | s62 | s19.
        state692.s0 = this.state.s154 & this.state.s129;
        final SpongeState state693 = this.state;
        state693.s71 = this.state.s161 & this.state.s129;
        final SpongeState state694 = this.state;
        state694.s62 = this.state.s129 & ~this.state.s71;
        final SpongeState state695 = this.state;
        state695.s131 = this.state.s154 & ~this.state.s62;
        final SpongeState state696 = this.state;
        state696.s131 ^= this.state.s62;
        this.state.s131 |= this.state.s19;
        final SpongeState state697 = this.state;
        // (s154 & ~s71) XOR s71 equals s154 | s71, so s62 becomes (s154 | s71) without the s19
        // bits. s107 and s155 both get s154 & ~s71.
        state697.s62 = this.state.s154 & ~this.state.s71;
        final SpongeState state698 = this.state;
        state698.s62 ^= this.state.s71;
        this.state.s62 &= ~this.state.s19;
        final SpongeState state699 = this.state;
        state699.s109 = this.state.s19 & ~this.state.s71;
        final SpongeState state700 = this.state;
        state700.s107 = this.state.s154 & ~this.state.s71;
        final SpongeState state701 = this.state;
        state701.s16 = this.state.s19 & this.state.s71;
        final SpongeState state702 = this.state;
        state702.s155 = this.state.s154 & ~this.state.s71;
        final SpongeState state703 = this.state;
        state703.s58 = this.state.s154 & this.state.s71;
        final SpongeState state704 = this.state;
        state704.s58 ^= this.state.s129;
        final SpongeState state705 = this.state;
        state705.s102 ^= this.state.s58;
        final SpongeState state706 = this.state;
        state706.s102 &= this.state.s117;
        final SpongeState state707 = this.state;
        state707.s62 ^= this.state.s58;
        final SpongeState state708 = this.state;
        // s48 = s129 & ~s161. (s154 & s48) XOR s48 equals s48 & ~s154; that value feeds s109
        // before s94 drops its s19 bits.
        state708.s48 = this.state.s129 & ~this.state.s161;
        final SpongeState state709 = this.state;
        state709.s94 = this.state.s154 & this.state.s48;
        final SpongeState state710 = this.state;
        state710.s94 ^= this.state.s48;
        final SpongeState state711 = this.state;
        state711.s109 ^= this.state.s94;
        final SpongeState state712 = this.state;
        state712.s109 = this.state.s117 & ~this.state.s109;
        this.state.s94 &= ~this.state.s19;
        final SpongeState state713 = this.state;
        // s128 still equals s19 | (s154 & ~s161) from its earlier assignment. It takes in s103, is
        // complemented under s117, XORed with s94 and complemented under s75.
        state713.s103 = this.state.s154 & this.state.s48;
        final SpongeState state714 = this.state;
        state714.s103 ^= this.state.s161;
        final SpongeState state715 = this.state;
        state715.s128 ^= this.state.s103;
        final SpongeState state716 = this.state;
        state716.s128 = this.state.s117 & ~this.state.s128;
        final SpongeState state717 = this.state;
        state717.s128 ^= this.state.s94;
        final SpongeState state718 = this.state;
        state718.s128 = this.state.s75 & ~this.state.s128;
        final SpongeState state719 = this.state;
        // s0, which is s154 & s129 here, takes in s48 and goes into s167, which is complemented
        // under s117. s0 is then rebuilt as (s154 & s48) XOR s71.
        state719.s0 ^= this.state.s48;
        final SpongeState state720 = this.state;
        state720.s167 ^= this.state.s0;
        final SpongeState state721 = this.state;
        state721.s167 = this.state.s117 & ~this.state.s167;
        final SpongeState state722 = this.state;
        state722.s0 = this.state.s154 & this.state.s48;
        final SpongeState state723 = this.state;
        state723.s0 ^= this.state.s71;
        final SpongeState state724 = this.state;
        // s16, which is s19 & s71 here, takes in the new s0, is complemented under s117 and XORed
        // with s62. s62 is then rebuilt as (s19 & ~s0) XOR s58 and added to s167, which is masked
        // by s75.
        state724.s16 ^= this.state.s0;
        final SpongeState state725 = this.state;
        state725.s16 = this.state.s117 & ~this.state.s16;
        final SpongeState state726 = this.state;
        state726.s16 ^= this.state.s62;
        final SpongeState state727 = this.state;
        state727.s62 = this.state.s19 & ~this.state.s0;
        final SpongeState state728 = this.state;
        state728.s62 ^= this.state.s58;
        final SpongeState state729 = this.state;
        state729.s167 ^= this.state.s62;
        final SpongeState state730 = this.state;
        state730.s167 &= this.state.s75;
        final SpongeState state731 = this.state;
        // s58 = s161 XOR s129, and s94 = s58 XOR s154 is folded into s131. s94 is then rebuilt as
        // (s154 & ~s58) XOR s48 XOR s19, and s71 keeps s154 & ~s58.
        state731.s62 = this.state.s129 & ~this.state.s19;
        final SpongeState state732 = this.state;
        state732.s58 = this.state.s161 ^ this.state.s129;
        final SpongeState state733 = this.state;
        state733.s71 = this.state.s154 & ~this.state.s58;
        final SpongeState state734 = this.state;
        state734.s94 = this.state.s58 ^ this.state.s154;
        final SpongeState state735 = this.state;
        state735.s131 ^= this.state.s94;
        final SpongeState state736 = this.state;
        state736.s94 = this.state.s154 & ~this.state.s58;
        final SpongeState state737 = this.state;
        state737.s94 ^= this.state.s48;
        this.state.s94 ^= this.state.s19;
        final SpongeState state738 = this.state;
        // s107 still holds the value set from s154 and the earlier s71. It takes in s58 and passes
        // into s160 and s102, and s102 is complemented under s75.
        state738.s107 ^= this.state.s58;
        final SpongeState state739 = this.state;
        state739.s160 ^= this.state.s107;
        final SpongeState state740 = this.state;
        state740.s102 ^= this.state.s160;
        final SpongeState state741 = this.state;
        state741.s102 = this.state.s75 & ~this.state.s102;
        final SpongeState state742 = this.state;
        // s160 is rebuilt from s19, s129, s0 and s117. Then s0 = s129 | s161 is chained by XOR
        // through s155, s62, s160 and s167 into s24.
        state742.s160 = this.state.s19 & ~this.state.s129;
        final SpongeState state743 = this.state;
        state743.s160 ^= this.state.s0;
        final SpongeState state744 = this.state;
        state744.s160 &= this.state.s117;
        final SpongeState state745 = this.state;
        state745.s0 = this.state.s129 | this.state.s161;
        final SpongeState state746 = this.state;
        state746.s155 ^= this.state.s0;
        final SpongeState state747 = this.state;
        state747.s62 ^= this.state.s155;
        final SpongeState state748 = this.state;
        state748.s160 ^= this.state.s62;
        final SpongeState state749 = this.state;
        state749.s167 ^= this.state.s160;
        final SpongeState state750 = this.state;
        state750.s24 ^= this.state.s167;
        final SpongeState state751 = this.state;
        // (s24 & ~s86) XOR s24 equals s24 & s86, so s167 becomes (s24 & s86) | s76. Example: s24 =
        // 1100 and s86 = 1010 give 0100, then 1000, before the OR with s76.
        state751.s167 = this.state.s24 & ~this.state.s86;
        final SpongeState state752 = this.state;
        state752.s167 ^= this.state.s24;
        final SpongeState state753 = this.state;
        state753.s167 |= this.state.s76;
        final SpongeState state754 = this.state;
        // The updated s24 drives a block with s2, s135, s149 and s40. s160 = s24 XOR s2 supplies
        // s62, s155, s107 and s58, and s103 keeps the s135 bits clear of s2, s24 and s149.
        state754.s160 = this.state.s24 ^ this.state.s2;
        final SpongeState state755 = this.state;
        state755.s62 = this.state.s135 & this.state.s160;
        final SpongeState state756 = this.state;
        state756.s62 ^= this.state.s2;
        final SpongeState state757 = this.state;
        state757.s155 = this.state.s160 ^ this.state.s135;
        final SpongeState state758 = this.state;
        state758.s107 = this.state.s149 | this.state.s160;
        final SpongeState state759 = this.state;
        state759.s58 = this.state.s135 & this.state.s160;
        final SpongeState state760 = this.state;
        state760.s48 = this.state.s135 & this.state.s24;
        final SpongeState state761 = this.state;
        state761.s103 = this.state.s2 | this.state.s24;
        final SpongeState state762 = this.state;
        state762.s103 = this.state.s135 & ~this.state.s103;
        this.state.s103 &= ~this.state.s149;
        final SpongeState state763 = this.state;
        // s67 = s24 & s2, and (s135 & s67) XOR s67 equals s67 & ~s135. That s130 goes into s107,
        // which is complemented under s40 and widened by s32, before s130 loses its s149 bits.
        state763.s67 = this.state.s24 & this.state.s2;
        final SpongeState state764 = this.state;
        state764.s130 = this.state.s135 & this.state.s67;
        final SpongeState state765 = this.state;
        state765.s130 ^= this.state.s67;
        final SpongeState state766 = this.state;
        state766.s107 ^= this.state.s130;
        final SpongeState state767 = this.state;
        state767.s107 = this.state.s40 & ~this.state.s107;
        final SpongeState state768 = this.state;
        state768.s107 |= this.state.s32;
        this.state.s130 &= ~this.state.s149;
        final SpongeState state769 = this.state;
        // s158 reads s67 before s67 loses its s149 bits and is rebuilt as s40 & ~((s67 & ~s149)
        // XOR s62).
        state769.s158 = this.state.s149 | this.state.s67;
        final SpongeState state770 = this.state;
        state770.s158 ^= this.state.s155;
        this.state.s67 &= ~this.state.s149;
        final SpongeState state771 = this.state;
        state771.s67 ^= this.state.s62;
        final SpongeState state772 = this.state;
        state772.s67 = this.state.s40 & ~this.state.s67;
        final SpongeState state773 = this.state;
        // s155 = s24 & ~s159, so s81 = s159 | s155 reduces to s159 | s24. (s86 | s155) XOR s155
        // equals s86 & ~s155 for s28, which goes into s153.
        state773.s155 = this.state.s24 & ~this.state.s159;
        final SpongeState state774 = this.state;
        state774.s153 = this.state.s155 ^ this.state.s86;
        this.state.s153 &= ~this.state.s76;
        final SpongeState state775 = this.state;
        state775.s28 = this.state.s86 | this.state.s155;
        final SpongeState state776 = this.state;
        state776.s28 ^= this.state.s155;
        final SpongeState state777 = this.state;
        state777.s153 ^= this.state.s28;
        final SpongeState state778 = this.state;
        // s28 switches to the other side, s155 & ~s86. s64 and s18 are built from s81, and after
        // the &= below, s81 equals s64.
        state778.s28 = this.state.s155 & ~this.state.s86;
        final SpongeState state779 = this.state;
        state779.s81 = this.state.s159 | this.state.s155;
        final SpongeState state780 = this.state;
        state780.s64 = this.state.s81 & ~this.state.s86;
        final SpongeState state781 = this.state;
        state781.s18 = this.state.s81 ^ this.state.s86;
        final SpongeState state782 = this.state;
        state782.s119 = this.state.s76 | this.state.s18;
        final SpongeState state783 = this.state;
        state783.s119 ^= this.state.s64;
        this.state.s119 &= ~this.state.s32;
        this.state.s81 &= ~this.state.s86;
        final SpongeState state784 = this.state;
        // s140 and s97 both get s24 & ~s86 and differ later; s95 = s86 | s24. s74 = s2 & ~s24 goes
        // into s103 and then into s67, which loses its s32 bits.
        state784.s140 = this.state.s24 & ~this.state.s86;
        final SpongeState state785 = this.state;
        state785.s95 = this.state.s86 | this.state.s24;
        final SpongeState state786 = this.state;
        state786.s97 = this.state.s24 & ~this.state.s86;
        final SpongeState state787 = this.state;
        state787.s74 = this.state.s2 & ~this.state.s24;
        final SpongeState state788 = this.state;
        state788.s103 ^= this.state.s74;
        final SpongeState state789 = this.state;
        state789.s67 ^= this.state.s103;
        this.state.s67 &= ~this.state.s32;
        final SpongeState state790 = this.state;
        // s103 and s120 use s74 = s2 & ~s24 before s74 becomes s2 & ~s74, which equals s2 & s24.
        // That new s74 feeds s58, s25 and s48.
        state790.s103 = this.state.s135 & this.state.s74;
        this.state.s103 &= ~this.state.s149;
        final SpongeState state791 = this.state;
        state791.s120 = this.state.s149 & this.state.s74;
        final SpongeState state792 = this.state;
        state792.s74 = this.state.s2 & ~this.state.s74;
        final SpongeState state793 = this.state;
        state793.s58 ^= this.state.s74;
        final SpongeState state794 = this.state;
        state794.s25 = this.state.s135 & ~this.state.s74;
        final SpongeState state795 = this.state;
        state795.s25 ^= this.state.s160;
        final SpongeState state796 = this.state;
        state796.s25 |= this.state.s149;
        final SpongeState state797 = this.state;
        state797.s48 ^= this.state.s74;
        final SpongeState state798 = this.state;
        // s74 is reused as s135 & ~s24. s130 takes it in, is complemented under s40, XORed with
        // s158, and added to s67 together with s19.
        state798.s74 = this.state.s135 & ~this.state.s24;
        final SpongeState state799 = this.state;
        state799.s130 ^= this.state.s74;
        final SpongeState state800 = this.state;
        state800.s130 = this.state.s40 & ~this.state.s130;
        final SpongeState state801 = this.state;
        state801.s130 ^= this.state.s158;
        final SpongeState state802 = this.state;
        state802.s67 ^= this.state.s130;
        this.state.s67 ^= this.state.s19;
        final SpongeState state803 = this.state;
        // The updated s67 and s123 are combined several ways. (s67 & s123) XOR s123 equals s123 &
        // ~s67, and (s67 & ~s123) XOR s123 equals s67 | s123. Example: s67 = 1100 and s123 = 1010
        // give s130 = 0100, s158 = 0010, s74 = s171 = 1000 and s136 = 1110.
        state803.s130 = this.state.s67 & ~this.state.s123;
        final SpongeState state804 = this.state;
        state804.s158 = this.state.s67 & this.state.s123;
        final SpongeState state805 = this.state;
        state805.s158 ^= this.state.s123;
        final SpongeState state806 = this.state;
        state806.s74 = this.state.s67 & this.state.s123;
        final SpongeState state807 = this.state;
        state807.s136 = this.state.s67 & ~this.state.s123;
        final SpongeState state808 = this.state;
        state808.s136 ^= this.state.s123;
        final SpongeState state809 = this.state;
        state809.s171 = this.state.s67 & this.state.s123;
        final SpongeState state810 = this.state;
        // s83 = s24 XOR s159 goes into s97 (s24 & ~s86) to seed s170. It then takes in s86 and
        // goes into s49.
        state810.s83 = this.state.s24 ^ this.state.s159;
        final SpongeState state811 = this.state;
        state811.s97 ^= this.state.s83;
        final SpongeState state812 = this.state;
        state812.s170 = this.state.s97 & ~this.state.s76;
        final SpongeState state813 = this.state;
        state813.s170 |= this.state.s32;
        this.state.s83 ^= this.state.s86;
        final SpongeState state814 = this.state;
        state814.s49 ^= this.state.s83;
        final SpongeState state815 = this.state;
        // s83 = s159 & ~s24 goes into s168 and then s93. (s93 & ~s32) XOR s93 equals s93 & s32, so
        // s168 becomes s164 & ~(s93 & s32).
        state815.s83 = this.state.s159 & ~this.state.s24;
        final SpongeState state816 = this.state;
        state816.s168 = this.state.s86 | this.state.s83;
        final SpongeState state817 = this.state;
        state817.s93 ^= this.state.s168;
        final SpongeState state818 = this.state;
        state818.s168 = this.state.s93 & ~this.state.s32;
        final SpongeState state819 = this.state;
        state819.s168 ^= this.state.s93;
        final SpongeState state820 = this.state;
        state820.s168 = this.state.s164 & ~this.state.s168;
        final SpongeState state821 = this.state;
        // s140 takes in s83 and goes into s167, which is widened by s32, XORed with s49, added to
        // s168, and carried into s41.
        state821.s140 ^= this.state.s83;
        final SpongeState state822 = this.state;
        state822.s167 ^= this.state.s140;
        final SpongeState state823 = this.state;
        state823.s167 |= this.state.s32;
        final SpongeState state824 = this.state;
        state824.s167 ^= this.state.s49;
        final SpongeState state825 = this.state;
        state825.s168 ^= this.state.s167;
        final SpongeState state826 = this.state;
        state826.s41 ^= this.state.s168;
        final SpongeState state827 = this.state;
        // s140 is reset to the s76 bits outside it and widened by s32. It later takes in s168 =
        // (s76 & ~(s83 XOR s86)) XOR s97, and s81 takes in s83 in between.
        state827.s140 = this.state.s76 & ~this.state.s140;
        final SpongeState state828 = this.state;
        state828.s140 |= this.state.s32;
        final SpongeState state829 = this.state;
        state829.s81 ^= this.state.s83;
        final SpongeState state830 = this.state;
        state830.s168 = this.state.s83 ^ this.state.s86;
        final SpongeState state831 = this.state;
        state831.s168 = this.state.s76 & ~this.state.s168;
        final SpongeState state832 = this.state;
        state832.s168 ^= this.state.s97;
        final SpongeState state833 = this.state;
        state833.s140 ^= this.state.s168;
        final SpongeState state834 = this.state;
        // s28 takes in s83 and passes through s98 into s170. Because s83 is s159 & ~s24 here, s159
        // & ~s83 reduces to s159 & s24.
        state834.s28 ^= this.state.s83;
        final SpongeState state835 = this.state;
        state835.s98 ^= this.state.s28;
        final SpongeState state836 = this.state;
        state836.s170 ^= this.state.s98;
        final SpongeState state837 = this.state;
        state837.s83 = this.state.s159 & ~this.state.s83;
        final SpongeState state838 = this.state;
        // s1, which is s86 | s159 here, takes in s83, is masked by s76 and XORed with s64. It goes
        // into s119, which loses its s164 bits, takes in s140, and is carried into s154.
        state838.s1 ^= this.state.s83;
        final SpongeState state839 = this.state;
        state839.s1 &= this.state.s76;
        final SpongeState state840 = this.state;
        state840.s1 ^= this.state.s64;
        final SpongeState state841 = this.state;
        state841.s119 ^= this.state.s1;
        this.state.s119 &= ~this.state.s164;
        final SpongeState state842 = this.state;
        state842.s119 ^= this.state.s140;
        final SpongeState state843 = this.state;
        state843.s154 ^= this.state.s119;
        final SpongeState state844 = this.state;
        // s119 = s123 & ~s154 goes into s74 before s119 is replaced by s154 XOR s123. The next
        // three results share s67 & s119: XOR s154 for s1, XOR s123 for s64, and the plain value
        // for s98.
        state844.s119 = this.state.s123 & ~this.state.s154;
        final SpongeState state845 = this.state;
        state845.s74 ^= this.state.s119;
        final SpongeState state846 = this.state;
        state846.s119 = this.state.s154 ^ this.state.s123;
        final SpongeState state847 = this.state;
        state847.s1 = this.state.s67 & this.state.s119;
        final SpongeState state848 = this.state;
        state848.s1 ^= this.state.s154;
        final SpongeState state849 = this.state;
        state849.s64 = this.state.s67 & this.state.s119;
        final SpongeState state850 = this.state;
        state850.s64 ^= this.state.s123;
        final SpongeState state851 = this.state;
        state851.s98 = this.state.s67 & this.state.s119;
        final SpongeState state852 = this.state;
        // Fields are built from s67, s123, s154 and s33. s123 & ~(s154 & s123) equals s123 &
        // ~s154, so s167 becomes s67 & ~(s123 & ~s154). Example: s67 = 1111, s123 = 1010 and s154
        // = 1100 give 0010, then 1101.
        state852.s28 = this.state.s33 & ~this.state.s154;
        final SpongeState state853 = this.state;
        state853.s168 = this.state.s154 & this.state.s123;
        final SpongeState state854 = this.state;
        state854.s97 = this.state.s67 & ~this.state.s168;
        final SpongeState state855 = this.state;
        state855.s167 = this.state.s123 & ~this.state.s168;
        final SpongeState state856 = this.state;
        state856.s167 = this.state.s67 & ~this.state.s167;
        final SpongeState state857 = this.state;
        state857.s49 = this.state.s33 & this.state.s154;
        final SpongeState state858 = this.state;
        // s93 = s154 | s123, and s93 & ~s123 equals s154 & ~s123, so s174 becomes s67 & ~(s154 &
        // ~s123). s171, which is s67 & s123, takes in s93.
        state858.s93 = this.state.s154 | this.state.s123;
        final SpongeState state859 = this.state;
        state859.s60 = this.state.s67 & this.state.s93;
        final SpongeState state860 = this.state;
        state860.s60 ^= this.state.s119;
        final SpongeState state861 = this.state;
        state861.s171 ^= this.state.s93;
        final SpongeState state862 = this.state;
        state862.s6 = this.state.s67 & ~this.state.s93;
        final SpongeState state863 = this.state;
        state863.s172 = this.state.s67 & this.state.s93;
        final SpongeState state864 = this.state;
        state864.s172 ^= this.state.s123;
        final SpongeState state865 = this.state;
        state865.s173 = this.state.s93 ^ this.state.s67;
        final SpongeState state866 = this.state;
        state866.s97 ^= this.state.s93;
        final SpongeState state867 = this.state;
        state867.s174 = this.state.s93 & ~this.state.s123;
        final SpongeState state868 = this.state;
        state868.s174 = this.state.s67 & ~this.state.s174;
        final SpongeState state869 = this.state;
        state869.s175 = this.state.s67 & ~this.state.s93;
        final SpongeState state870 = this.state;
        state870.s175 ^= this.state.s154;
        final SpongeState state871 = this.state;
        // s176 = s154 & ~s123 goes into s98 and s167 and gives s177 = s67 & s176, before s176
        // itself is masked by s67 and XORed with s93.
        state871.s176 = this.state.s154 & ~this.state.s123;
        final SpongeState state872 = this.state;
        state872.s98 ^= this.state.s176;
        final SpongeState state873 = this.state;
        state873.s177 = this.state.s67 & this.state.s176;
        final SpongeState state874 = this.state;
        state874.s167 ^= this.state.s176;
        final SpongeState state875 = this.state;
        state875.s176 &= this.state.s67;
        final SpongeState state876 = this.state;
        state876.s176 ^= this.state.s93;
        final SpongeState state877 = this.state;
        // s95 takes in s83 (s159 & s24). s83 is rebuilt from s95 & ~s76 before s95 is masked the
        // same way, so both start from that value. s83 then takes in s81 and s32; s95 takes in
        // s86, s32, s153, s164 and s170 and goes into s84.
        state877.s95 ^= this.state.s83;
        final SpongeState state878 = this.state;
        state878.s83 = this.state.s95 & ~this.state.s76;
        final SpongeState state879 = this.state;
        state879.s83 ^= this.state.s81;
        final SpongeState state880 = this.state;
        state880.s83 |= this.state.s32;
        this.state.s95 &= ~this.state.s76;
        final SpongeState state881 = this.state;
        state881.s95 ^= this.state.s86;
        final SpongeState state882 = this.state;
        state882.s95 |= this.state.s32;
        final SpongeState state883 = this.state;
        state883.s95 ^= this.state.s153;
        final SpongeState state884 = this.state;
        state884.s95 &= this.state.s164;
        final SpongeState state885 = this.state;
        state885.s95 ^= this.state.s170;
        final SpongeState state886 = this.state;
        state886.s84 ^= this.state.s95;
        final SpongeState state887 = this.state;
        // s95 = s24 & ~s2. (s135 & s95) XOR s95 equals s95 & ~s135, which gives s170 and through
        // it s153, and s2 | s95 equals s2 | s24. Example: s24 = 1100, s2 = 1010 and s135 = 0110
        // give s95 = 0100 and s170 = 0000.
        state887.s95 = this.state.s24 & ~this.state.s2;
        final SpongeState state888 = this.state;
        state888.s170 = this.state.s135 & this.state.s95;
        final SpongeState state889 = this.state;
        state889.s170 ^= this.state.s95;
        final SpongeState state890 = this.state;
        state890.s153 = this.state.s40 & ~this.state.s170;
        final SpongeState state891 = this.state;
        // s81 is built from s149 | s95, XOR s48, masked by s40, XOR s170, OR s32. s48 here is s135
        // & s24 with s74 added from above.
        state891.s81 = this.state.s149 | this.state.s95;
        final SpongeState state892 = this.state;
        state892.s81 ^= this.state.s48;
        final SpongeState state893 = this.state;
        state893.s81 &= this.state.s40;
        final SpongeState state894 = this.state;
        state894.s81 ^= this.state.s170;
        final SpongeState state895 = this.state;
        state895.s81 |= this.state.s32;
        final SpongeState state896 = this.state;
        state896.s170 = this.state.s135 & ~this.state.s95;
        final SpongeState state897 = this.state;
        state897.s48 = this.state.s2 | this.state.s95;
        final SpongeState state898 = this.state;
        // s178 = (s2 | s24) XOR s135 goes into s103, which is masked by s40. s170 is rebuilt as
        // (s135 & ~s95) XOR s48, without the s149 bits, XOR s58.
        state898.s178 = this.state.s48 ^ this.state.s135;
        final SpongeState state899 = this.state;
        state899.s103 ^= this.state.s178;
        final SpongeState state900 = this.state;
        state900.s103 &= this.state.s40;
        final SpongeState state901 = this.state;
        state901.s170 ^= this.state.s48;
        this.state.s170 &= ~this.state.s149;
        final SpongeState state902 = this.state;
        state902.s170 ^= this.state.s58;
        final SpongeState state903 = this.state;
        // s77 takes in s48 before s48 is rebuilt. (s135 & ~s95) XOR s95 equals s135 | s95; it is
        // masked by s149, XORed with s160, and chained through s153 and s81 into s15.
        state903.s77 ^= this.state.s48;
        final SpongeState state904 = this.state;
        state904.s48 = this.state.s135 & ~this.state.s95;
        final SpongeState state905 = this.state;
        state905.s48 ^= this.state.s95;
        this.state.s48 &= this.state.s149;
        final SpongeState state906 = this.state;
        state906.s48 ^= this.state.s160;
        final SpongeState state907 = this.state;
        state907.s153 ^= this.state.s48;
        final SpongeState state908 = this.state;
        state908.s81 ^= this.state.s153;
        final SpongeState state909 = this.state;
        state909.s15 ^= this.state.s81;
        final SpongeState state910 = this.state;
        // The last statements rebuild s81 from s24, s86, s155, s76 and s18. s155 is still s24 &
        // ~s159, and s18 is the s81 XOR s86 formed earlier.
        state910.s81 = this.state.s24 & ~this.state.s86;
        final SpongeState state911 = this.state;
        state911.s81 ^= this.state.s155;
        final SpongeState state912 = this.state;
        state912.s81 |= this.state.s76;
        final SpongeState state913 = this.state;
        state913.s81 ^= this.state.s18;
    }
}
